/*
 * Contract for sending a mobile verification code and logging in with one.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.MobileCodeLoginEntity;

public interface LoginMobileCodePresenter {
    void loginMobileCode(MobileCodeLoginEntity mobileCodeLoginEntity);
    void sendMobileCode(String sendCodeDto);
}
