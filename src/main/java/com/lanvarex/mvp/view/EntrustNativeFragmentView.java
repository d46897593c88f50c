/*
 * Callbacks for the platform entrust form: code sent, and submission succeeded.
 */
package com.lanvarex.mvp.view;

/**
 * 本平台委托页面View接口
 */
public interface EntrustNativeFragmentView {
    void sendCodeSuccess();

    void submitSuccess();
}
