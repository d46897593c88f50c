package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.subscribe.SubscribeDemandEntity;

/**
 * 智能订阅 View层接口，主要是执行reQeustError请求失败结果，和得到网络请求后的业务逻辑的回调.
 */

public interface  SubscribeView {
    /**
     *请求开户查询请求错误.
     */
    public void getDemandError();

    /**
     * 判断智能订阅页当前用户是否开户，开户的跳首页，没开户的到订阅第一个页面
     */
    public void  getDemandResponse(SubscribeDemandEntity subscribeDemandEntity);
}
