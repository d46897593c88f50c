/*
 * Contract for the land listing list, combining paging, district and purpose selection with trade
 * and sort filters, a time range, and a more panel that passes price and area as strings. Trade
 * and sort each offer an option list, a getter for the selected index and a method that takes a
 * new index. Listing data comes through requestDataBack and publicity data through
 * requestDataPublicityBack.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.HanglistBean;
import com.lanvarex.http.entity.main.land.PublicitylistBean;

import java.util.ArrayList;

/**
 * 挂牌列表View接口
 */
public interface HangListView extends LoadMoreView,LanGardenView,LandPurposeView {
    /**
     * 更多页面返回结果回调
     */
    void moreSelectBack(String price, String area, boolean showEnd);

    /**
     * 时间选择回调
     */
    void timeSelectBack(String startTime, String endTime);

    /**
     * 请求数据回调方法
     * @param houseListEntity 挂牌列表实体
     */
    void requestDataBack(HanglistBean houseListEntity);

    /**
     * 请求数据异常回调方法
     */
    void RequestError();

    /**
     * 请求摆场数据回调方法
     */
    void requestDataPublicityBack(PublicitylistBean publicitylistBean);

     void tradeCondition(int position);

    void sortCondition(int position);

    ArrayList<KeyValueEntity> getConditionSort();

    int getSortConditionPosition();
    
    int tradeConditionPosition();

    ArrayList<KeyValueEntity> getConditionTrade();

    void getConditionBack(HangConditionBean conditionEntity);
    String getLandType();

}
