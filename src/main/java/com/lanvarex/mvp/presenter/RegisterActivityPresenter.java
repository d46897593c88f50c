/*
 * Declares the registration screen's requests: create an account, send a code to a mobile number,
 * and check a mobile number.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.RegisterEntity;

public interface RegisterActivityPresenter {
    void registerAccount(RegisterEntity registerEntity);
    void sendMobileCode(String mobile);
    void mobileDemand(String mobile);
}
