/*
 * Region and trade selection contract: callbacks for a chosen trade or for a city, district and
 * street, plus getters for the current trade, query form and positions.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;

/**
 * 区域选择View接
 * 口
 */
public interface ConditionView {
    void tradeSelectBack(String trade);

    void citySelectBack(ItemDistrictsInfo city, String districts, ItemDistrictsInfo street);

    String getTrade();

    OfficeBuildQueryForm returnOfficeBuildQueryForm();

    /**
     * 返回地区位置
     */
    int returnRegionPosition();

    /**
     * 返回街道位置
     */
    int returnStreetPosition();
}
