package com.lanvarex.mvp.view;

/**
 * 忘记密码页面View.
 */

public interface RetrievePasswordView {
    /**
     * 发送验证码成功.
     */
    public void sendCodeSuccess();

    /**
     * 密码重置成功.
     */
    void retrieceSuccess();
}
