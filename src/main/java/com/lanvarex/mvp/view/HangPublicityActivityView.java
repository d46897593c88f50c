/*
 * Contract for the map view of land listings, with district and purpose selection. Markers come in
 * two kinds: GeoPolymerizeInfo lists through initmark, and HangGeoPointInfo lists through
 * initDetailmark. insertDetail takes one HangGeoPointInfo and initHouseDetail one Hang. Filter
 * options arrive as a HangConditionBean and the geo result as a HangGeoResultEntity.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.Hang;
import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.HangGeoPointInfo;
import com.lanvarex.http.entity.main.map.HangGeoResultEntity;

import java.util.List;

/**
 * 挂牌摆场View 接口
 */
public interface HangPublicityActivityView extends LanGardenView,LandPurposeView {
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
    void initDetailmark(List<HangGeoPointInfo> geoSubPointInfos);
    void insertDetail(HangGeoPointInfo item);
    void initHouseDetail(Hang hang);
    void initView();
    void initData();
    void getConditionBack(HangConditionBean conditionEntity);
    String getLandType();

    void requestGeoSuccess(HangGeoResultEntity hangGeoResultEntity);

    /**
     * Returns the current query as a LandHangQueryForm.
     */
    LandHangQueryForm returnQueryForm();

}
