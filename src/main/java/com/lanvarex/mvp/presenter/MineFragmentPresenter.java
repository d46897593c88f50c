/*
 * Declares the single request the Mine screen makes: loading the user's profile.
 */
package com.lanvarex.mvp.presenter;

/**
 * 我的 接口
 */
public interface MineFragmentPresenter {
    void userPortal();
}
