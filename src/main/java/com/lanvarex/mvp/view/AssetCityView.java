/*
 * Single callback that returns the chosen city, district name and street together.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.ItemDistrictsInfo;

/**
 * 地区选择接口
 */
public interface AssetCityView {
    void citySelectBack(ItemDistrictsInfo city, String districts, ItemDistrictsInfo street);
}
