/*
 * Requests of the password-recovery screen: send a mobile code and submit the recovery form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.RetrievePasswordEntity;

/**
 * 找回密码界面
 */

public interface RetrievePasswordPresenter {

    void sendMobileCode(String mobileCode);

    void retrievePassword(RetrievePasswordEntity entity);
}
