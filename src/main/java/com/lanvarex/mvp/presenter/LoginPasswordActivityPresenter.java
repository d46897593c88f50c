/*
 * Contract for password login and login with an external token.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.LoginPasswordEntity;

public interface LoginPasswordActivityPresenter {
    void loginMobilePassword(LoginPasswordEntity loginPasswordEntity);
    void loginThird(String cx_token);
}
