/*
 * Shop management view joining LoadMoreView and AgentMenageHouseBaseView contracts.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;

/**
 * 商铺-经纪人管理
 */

public interface MenageShopsFragmentView  extends LoadMoreView,AgentMenageHouseBaseView {
    /**
     * Receives the fetched shop list.
     */
    void  getOfficeListOnNext(OfficeBuildListEntity houses);
}
