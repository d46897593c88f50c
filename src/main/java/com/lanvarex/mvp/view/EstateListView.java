/*
 * Contract for the property list, combining paging and the RuralLandAddView, LandPriceView and
 * LandAreaView contracts with trade, property type, sort, area and price filters. Each filter
 * offers an option list, a getter for the selected index and a check method that takes a new
 * index. Area and price also take a seek-bar range as a LandMinMaxValueEntity. Results arrive
 * through requestDataBack, and failures through RequestError.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateConditionEntity;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateListEntity;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateQueryForm;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;

import java.util.ArrayList;

/**
 * 物业列表页面View接口
 */
public interface EstateListView extends LoadMoreView, RuralLandAddView, LandPriceView, LandAreaView {
    /**
     * 更多页面返回结果回调
     */
    void moreSelectBack(Integer classes, Integer sortType, String match, boolean showEnd);


    /**
     * BoutiqueListView adds a requestDataBack overload that takes a BoutiqueListEntity, so its
     * implementations must provide both.
     */
    void requestDataBack(EstateListEntity estateListEntity);

    /**
     * 请求数据异常回调方法
     */
    void RequestError();

    /**
     * Uses integer-keyed entries, unlike the string-keyed sort options from getConditionSort.
     */
    ArrayList<KeyValueIntegerEntity> getConditionTrades();

    int getTradeConditionPosition();

    int getSortConditionPosition();

    ArrayList<KeyValueEntity> getConditionSort();

    void getConditionBack(EstateConditionEntity conditionEntity);

    /**
     * 选择类型回掉
     */
    void checkTradesCondition(int position);

    /**
     * 选择排序回掉
     */
    void checkSortCondition(int position);

    /**
     * BoutiqueListView overrides this with a narrower return type, so a subtype may return a more
     * specific form.
     */
    EstateQueryForm returnEstateQueryForm();

    void citySelectBack(ItemDistrictsInfo city, String districts, ItemDistrictsInfo street);

    String getLandType();

    /**
     * 物业类型回掉
     */
    void checkTypedCondition(int position);

    ArrayList<KeyValueIntegerEntity> getConditionTyped();

    int getTypeConditionPosition();

    void areaSeekBarSelectBack(LandMinMaxValueEntity value);

    int getAreaConditionPosition();

    ArrayList<LandMinMaxValueEntity> getConditionArea();

    void priceSeekBarSelectBack(LandMinMaxValueEntity value);

    int getPriceConditionPosition();

    ArrayList<LandMinMaxValueEntity> getConditionPrice();
}
