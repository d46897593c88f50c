/*
 * Location demo screen contract with view and data setup methods.
 */
package com.lanvarex.mvp.view;

/**
 * 定位更新DemoView view
 */

public interface LocationDemoActivityView {
    /**
     * 初始化view
     */
    void initView();

    void initData();

}
