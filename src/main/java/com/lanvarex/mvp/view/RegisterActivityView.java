package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.LoginUserEntity;

/**
 * 注册Activity中，加载token，或者username，password等.
 */

public interface RegisterActivityView {
    /**
     * 发送验证码成功
     */
    void sendCodeSuccess();

    /**
     * 注册成功
     */
    void registerSuccess(LoginUserEntity userEntity);

    /**
     * 手机已经存在
     */
    void mobileDemand();
}
