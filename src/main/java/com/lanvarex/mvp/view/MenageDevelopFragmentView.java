/*
 * Developable-land management view combining LoadMoreView and AgentMenageHouseBaseView.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;

/**
 * 我的模块-可开发土地
 */

public interface MenageDevelopFragmentView extends LoadMoreView,AgentMenageHouseBaseView {
    /**
     * Receives the fetched list result.
     */
    void  getOfficeListOnNext(OfficeBuildListEntity houses);
}
