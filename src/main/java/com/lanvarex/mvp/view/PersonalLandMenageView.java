/*
 * Personal rural land management combining LoadMoreView, MenageHouseBaseView and EmptyView with a
 * single list callback.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.OfficeBuildListEntity;

public interface PersonalLandMenageView  extends LoadMoreView, MenageHouseBaseView,EmptyView {
    /**
     * 获取农村自用地列表成功的回调
     * @param result
     */
    void getUserLandListOnNext(OfficeBuildListEntity result);
}
