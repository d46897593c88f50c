/*
 * Pairs a getter for building search results with a callback that checks one chosen record.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.ItemHouseBuildingDetailInfo;

import java.util.List;

/**
 * 校验view
 */

public interface CheckBasicView {
    List<ItemHouseBuildingDetailInfo> returnSearchInfos();

    void checkBasic(ItemHouseBuildingDetailInfo itemHouseBuildingDetailInfo);
}
