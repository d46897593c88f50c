/*
 * Password login callbacks: success with the user entity, and a third-party login error.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.LoginUserEntity;

/**
 * 登录页面View接口
 */
public interface LoginMobilePasswordView {

    void loginSuccess(LoginUserEntity entity);

    void loginThirdError();
}
