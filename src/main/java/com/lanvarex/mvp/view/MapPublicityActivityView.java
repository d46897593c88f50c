/*
 * Contract for the map of investment publicity notices, with district and purpose selection.
 * Markers come as GeoPolymerizeInfo lists through initmark and as PublicityGeoPointInfo lists
 * through initPublicityDetailmark. insertDetail and initHouseDetail show one notice. Filter
 * options arrive as a HangConditionBean, the same type the land listing views use.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.entity.main.land.Publicity;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.PublicityGeoPointInfo;
import com.lanvarex.http.entity.main.map.PublicityGeoResultEntity;

import java.util.List;

/**
 * 招商公示activity View接口
 */
public interface MapPublicityActivityView extends LanGardenView,LandPurposeView {
    /**
     * 请求数据回调方法
     * @param houseListEntity 资产招租和信托实体
     */
    void requestDataBack(OfficeBuildsEntity houseListEntity);
    /**
     * 请求数据异常回调方法
     */
    void RequestError();
    void initmark(List<GeoPolymerizeInfo> geoPolymerizeInfos);
    void initPublicityDetailmark(List<PublicityGeoPointInfo> geoSubPointInfos);
    void insertDetail(PublicityGeoPointInfo item);
    void initHouseDetail(Publicity publicity);
    void initView();
    void initData();
    void getConditionBack(HangConditionBean conditionEntity);
    String getLandType();
    void requestGeoPublicitySuccess(PublicityGeoResultEntity publicityGeoResultEntity);

    /**
     * Returns the current query as a LandPublicityQueryForm.
     */
    LandPublicityQueryForm returnQueryForm();
}
