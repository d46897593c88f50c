package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;

/**
 * 个人模块房源代租管理的View接口.
 */

public interface PersonalHouseMenageView  extends LoadMoreView,MenageHouseBaseView,EmptyView{
    /**
     * 获取到房源列表成功的回调
     * @param result
     */
    void getHouseListOnNext(OfficeBuildListEntity result);
}
