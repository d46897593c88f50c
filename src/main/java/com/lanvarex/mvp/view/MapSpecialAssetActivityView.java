/*
 * Declares the callbacks a map asset-search screen implements so its presenter can push results
 * back. These include marker lists for aggregated and single points, geo-publicity results, house
 * lists and details, and condition options with a selection callback. It extends AssetCityView,
 * AssetAreaView, AssetPriceView and HouseSearchShowView. getLandType carries @Override, so it is
 * also declared in one of those parents.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.boutiquemarket.AssetConditionBean;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.map.GeoPointInfo;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.GeoResultEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图找资产界面的一些回调
 */

public interface MapSpecialAssetActivityView extends AssetCityView,AssetAreaView,AssetPriceView,HouseSearchShowView {
    /**
     * Widget set-up hook with no arguments or result; data loading is declared separately in
     * initData.
     */
    void initView();
    void initData();
    /**
     * 己方得到公示地图 自然村的值
     * @param items
     */
    void initmark(List<GeoPolymerizeInfo> items);
    /**
     * 己方得到公示地图 公示地理值
     * @param items
     */
    void  initPublicityDetailmark(List<GeoPointInfo> items);
    /**
     * 当前回来的是哪一种类型
     * @return
     */
    @Override
    String getLandType();

    /**
     * 成功的请求了
     * @param resultEntity
     */
    void requestGeoPublicitySuccess(GeoResultEntity resultEntity);

    /**
     * 房源数据成功回调
     * @param houses
     */
    void  requestDataBack(OfficeBuildsEntity houses);

    /**
     * 请求失败了
     */
    void RequestError();

    /**
     * 请求回来房源详情
     * @param house
     */
    void initHouseDetail(ItemProjectEntity house);
    /**
     * 更新条件回调   主要是拿到更新条件后 初始化listview 的适配器
     * @param conditions
     */
    void getConditionBack(AssetConditionBean conditions);

    /**
     * 取更新的条件选项
     * @return
     */
    ArrayList<KeyValueIntegerEntity> getConditionClasses();
    /**
     * 选中某一个回调
     */
    void classesSureBack(KeyValueIntegerEntity keyValueEntity);

}
