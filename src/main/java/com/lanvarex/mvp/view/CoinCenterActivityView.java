package com.lanvarex.mvp.view;

/**
 * 金币中心activityView层
 *
 */

public interface CoinCenterActivityView {

    /**
     * 请求成功回调
     */
    void requestSuccess();

}
