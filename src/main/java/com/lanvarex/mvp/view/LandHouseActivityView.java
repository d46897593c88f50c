/*
 * Map version of the development land contract: it inherits every list and filter method and adds
 * view setup and two kinds of map markers.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.map.GeoPointInfo;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.GeoResultEntity;

import java.util.List;

/**
 * 地图土地页面View接口
 */
public interface LandHouseActivityView extends DevelopLandListView {
    void initView();

    void initData();

    int returnRegionPosition();

    int returnStreetPosition();


    /**
     * initmark takes GeoPolymerizeInfo lists and initDetailmark takes GeoPointInfo lists, the same
     * point type that insertDetail takes.
     */
    void initmark(List<GeoPolymerizeInfo> geoPolymerizeInfos);
    void initDetailmark(List<GeoPointInfo> geoSubPointInfos);
    void insertDetail(GeoPointInfo item);

    void InitialState();

    void initHouseDetail(ItemProjectEntity itemProjectEntity);

    /**
     * Receives the map query result as a GeoResultEntity.
     */
    void requestGeoSuccess(GeoResultEntity geoResultEntity);
}
