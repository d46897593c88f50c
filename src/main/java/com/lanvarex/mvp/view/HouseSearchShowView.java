/*
 * Single callback that shows one GeoPointInfo entry in the search list.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.map.GeoPointInfo;

/**
 * 楼盘搜索列表显示View层
 */
public interface HouseSearchShowView {
    void insertDetail(GeoPointInfo item);
}
