/*
 * Declares the single request a subscription screen's presenter must offer.
 */
package com.lanvarex.mvp.presenter;

public interface SubscribePresenter
{
    /**
     * 请求订阅列表
     *
     * */
    void requestSubscribeDemand();
}
