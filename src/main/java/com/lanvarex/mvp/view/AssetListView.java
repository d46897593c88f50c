/*
 * Combines the paging, city, area and price contracts with class and sort filters for the asset
 * rental and trust list. The class, sort, area and price filters each offer an option list, a
 * getter for the selected index and a check method that takes a new index. Page data arrives
 * through requestDataBack and failures through RequestError.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.boutiquemarket.AssetConditionBean;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;

import java.util.ArrayList;

/**
 * 资产招租和信托列表页面View接口
 */
public interface AssetListView extends LoadMoreView,AssetCityView,AssetAreaView,AssetPriceView {
    /**
     * 更多页面返回结果回调
     */
    void moreSelectBack(Integer classes, Integer sortType, String match, boolean my);
    /**
     * 请求数据回调方法
     * @param houseListEntity 资产招租和信托实体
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

    /**
     * Receives an AssetConditionBean carrying the filter options.
     */
    void getConditionBack(AssetConditionBean conditionEntity);

    /**
    * 选择类型回掉
    */
    void checkClassesCondition(int position);

    /**
     * 选择排序回掉
     */
    void checkSortCondition(int position);
}
