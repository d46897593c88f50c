/*
 * Code login callbacks: code sent, and login success with the user entity.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.LoginUserEntity;

/**
 * code登录View接口
 */
public interface LoginMobileCodeView {

    void sendCodeSuccess();

    void loginSuccess(LoginUserEntity entity);
}
