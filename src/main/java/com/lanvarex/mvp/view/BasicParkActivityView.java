package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.HouseBuildingInfo;

/**
 * 创建园区logicview 基础实现的接口
 */

public interface BasicParkActivityView extends CheckBasicView{

    /**
     * 更新view
     */
    void initView();

    /**
     * 获取基础楼盘数据
     */
    void getBasicPark(HouseBuildingInfo houseBuildingInfo);



}
