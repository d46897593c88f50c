/*
 * Listing management view joining LoadMoreView and AgentMenageHouseBaseView.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;

public interface MenageOfficeFragmentView  extends LoadMoreView,AgentMenageHouseBaseView{
    /**
     * Receives the fetched list result.
     */
    void  getOfficeListOnNext(OfficeBuildListEntity houses);
}
