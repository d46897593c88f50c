/*
 * Contract for the map view of office buildings, extending region selection and search list
 * display. The type, sort, level, price and area filters each offer an option list, a getter for
 * the selected index and a check method that takes a new index. Sources has an option list and an
 * index getter. The more panel returns price, levels, type, sources and area in one moreSelectBack
 * call.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildConditionEntity;
import com.lanvarex.http.entity.main.map.GeoPointInfo;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.GeoResultEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图楼盘视图层抽象接口
 */
public interface MapHouseActivityView extends ConditionView,HouseSearchShowView {
    void InitialState();

    int getTypeConditionPosition();

    int getSortConditionPosition();

    int getLevelConditionPosition();

    int getPriceConditionPosition();

    ArrayList<KeyValueIntegerEntity> getConditionLevels();

    ArrayList<MinMaxValueEntity> getConditionPrice();

    ArrayList<MinMaxValueEntity> getConditionArea();

    ArrayList<KeyValueEntity> getConditionSort();

    ArrayList<KeyValueIntegerEntity> getConditionType();

    ArrayList<KeyValueIntegerEntity> getConditionSources();

    int getSoucesConditionPosition();

    void checkSortCondition(int position);

    void checkAreaCondition(int position);

    void checkLevelCondition(int position);

    void checkTypeCondition(int position);

    void checkFromCondition(int position);

    void checkPriceCondition(int position);

    /**
     * Takes price as a MinMaxValueEntity but area as a String, even though getConditionArea lists
     * area options as MinMaxValueEntity.
     */
    void moreSelectBack(MinMaxValueEntity price, Integer levels, Integer type, Integer sources, String area, boolean showEnd);

    void initData();

    void getConditionBack(OfficeBuildConditionEntity officeBuildConditionEntity);

    /**
     * 价格选择回调
     */
    void priceSeekBarSelectBack(MinMaxValueEntity price);

    /**
     * 返回面积条件位置
     */
    int getAreaConditionPosition();
    /**
     * Named landType here, whereas the other land-type getters in this package are named
     * getLandType.
     */
    String landType();

    /**
     * Markers come in two kinds: GeoPolymerizeInfo lists here, and through initDetailmark
     * GeoPointInfo lists, the same type that insertDetail from HouseSearchShowView takes.
     */
    void initmark(List<GeoPolymerizeInfo> geoPolymerizeInfos);
    void initDetailmark(List<GeoPointInfo> geoSubPointInfos);
    void initHouseDetail(ItemProjectEntity itemProjectEntity);
    void requestGeoSuccess(GeoResultEntity geoResultEntity);

    void RequestError();

    void initView();
}
