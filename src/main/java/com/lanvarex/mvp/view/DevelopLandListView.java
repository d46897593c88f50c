/*
 * Contract for the development land list, combining paging and the RuralLandAddView, LandPriceView
 * and LandAreaView contracts with class, sort, area and price filters. Each of these filters
 * offers an option list, a getter for the selected index and a check method that takes a new
 * index. Area and price also accept a seek-bar range as a LandMinMaxValueEntity. Page data arrives
 * through requestDataBack and failures through RequestError.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.DevelopLandConditionEntity;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;

import java.util.ArrayList;

/**
 * 开发用地列表页面View接口
 */
public interface DevelopLandListView extends LoadMoreView, RuralLandAddView, LandPriceView, LandAreaView
{
    /**
     * 更多页面返回结果回调
     */
    void moreSelectBack(Integer classes, Integer sortType, String match, boolean showEnd);


    /**
     * Receives the list page as an OfficeBuildsEntity, the same type the asset list uses.
     */
    void requestDataBack(OfficeBuildsEntity houseListEntity);

    /**
     * 请求数据异常回调方法
     */
    void RequestError();

    ArrayList<KeyValueIntegerEntity> getConditionClasses();

    int getClassesConditionPosition();

    int getSortConditionPosition();

    ArrayList<KeyValueEntity> getConditionSort();

    void getConditionBack(DevelopLandConditionEntity conditionEntity);

    /**
     * 选择类型回掉
     */
    void checkClassesCondition(int position);

    /**
     * 选择排序回掉
     */
    void checkSortCondition(int position);

    /**
     * Returns the current query as a DevelopLandQueryForm.
     */
    DevelopLandQueryForm returnOfficeBuildQueryForm();

    void citySelectBack(ItemDistrictsInfo city, String districts, ItemDistrictsInfo street);
    String getLandType();

    void areaSeekBarSelectBack(LandMinMaxValueEntity value);

    int getAreaConditionPosition();

    ArrayList<LandMinMaxValueEntity> getConditionArea();

    void priceSeekBarSelectBack(LandMinMaxValueEntity value);

    int getPriceConditionPosition();

    ArrayList<LandMinMaxValueEntity> getConditionPrice();
}
