package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;

/**
 * 订阅上层请求结果回掉.
 */

public interface SubscribeThreeFragmentView extends LoadMoreView {
    /**
     *请求错误.
     */
    public void RequestError();

    /**
     *删除一条数据.
     */
    void deleteHouseResponse();

    /**
     * 请求推送房源.
     * @param houses
     */
    void requestPushHouses(OfficeBuildsEntity houses);
    /**
     * 一点取消关注的执行.
     */
    void unSubscribeResponse();
}
