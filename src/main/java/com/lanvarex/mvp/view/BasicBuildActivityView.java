package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.HouseBuildingInfo;

/**
 * 发布首页View接口，获取基础楼盘
 */
public interface BasicBuildActivityView extends CheckBasicView{
    /**
     * 初始化View
     */
    void initView();

    /**
     * 获取基础楼盘数据
     */
     void getBasicOfficeBuild(HouseBuildingInfo houseBuildingInfo);


}
