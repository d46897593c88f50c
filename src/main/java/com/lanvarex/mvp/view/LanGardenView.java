/*
 * District selection contract for land screens, with a callback for the chosen city, district and
 * street, and getters for their positions and the district list.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.land.ItemLandDistrictsInfo;

import java.util.ArrayList;

/**
 * 地区选择View接口
 */
public interface LanGardenView {
    void districtsSelectBack(ItemLandDistrictsInfo city, String districts, ItemLandDistrictsInfo street);

    /**
     * 返回地区位置
     */
    int returnRegionPosition();

    /**
     * 返回街道位置
     */
    int returnStreetPosition();

    /**
     * 返回地区
     */
    ArrayList<ItemLandDistrictsInfo> getConditionDistricts();
}
