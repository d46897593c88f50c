package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.AdvertsEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildConditionEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;

import java.util.ArrayList;

/**
 * Same filter contract as OfficeBuildListView minus the level filter. There is no
 * getLevelConditionPosition or getConditionLevels, and moreSelectBack has no level argument. area
 * and type are boxed Integer and may be null. Neither interface extends the other, so a change
 * meant for both listing screens must be made in both.
 */
public interface ShopsListView extends ConditionView, LoadMoreView {
    /**
     * 联盟广告的数据请求成功后回调
     *
     * @param adverts
     */
    void advertsDataBack(AdvertsEntity adverts);

    /**
     * 更新条件回调   主要是拿到更新条件后 初始化bar 的适配器
     *
     * @param conditions
     */
    void getConditionBack(OfficeBuildConditionEntity conditions);

    /**
     * 请求失败了
     */
    void RequestError();

    /**
     * 得到价格解析器
     *
     * @return
     */
    ArrayList<MinMaxValueEntity> getConditionPrice();

    /**
     * 得到面积解析区
     *
     * @return
     */
    ArrayList<MinMaxValueEntity> getConditionArea();

    /**
     * 回调区域不同条件选中
     *
     * @param position
     */
    void checkAreaCondition(int position);

    /**
     * 回调来源不同条件选中
     *
     * @param position
     */
    void checkFromCondition(int position);

    /**
     * 回调价格不同条件选中
     *
     * @param position
     */
    void checkPriceCondition(int position);

    /**
     * 回调类型不同条件选中
     *
     * @param position
     */
    void checkTypeCondition(int position);

    /**
     * 回调的不同类型条件选中
     *
     * @param position
     */
    void checkSortCondition(int position);

    /**
     * 当前回来的是哪一种类型
     * @return
     */
    String getLandType();

    /**
     * 初始化搜索列表
     *
     * @param houses
     */
    void requestDataBack(OfficeBuildsEntity houses);

    /**
     * 返回筛选项
     *
     * @return
     */
    ArrayList<KeyValueIntegerEntity> getConditionSources();

    /**
     * 返回类型项
     *
     * @return
     */
    ArrayList<KeyValueIntegerEntity> getConditionType();

    /**
     * Sort options are KeyValueEntity, unlike the KeyValueIntegerEntity lists for sources and
     * types.
     */
    ArrayList<KeyValueEntity> getConditionSort();

    /**
     * The price range chosen on the seek bar arrives as a single MinMaxValueEntity.
     */
    void priceSeekBarSelectBack(MinMaxValueEntity priceSeek);

    /**
     * 返回条件项
     *
     * @param price
     * @param area
     * @param type
     * @param from
     * @param isPublicity
     */
    void moreSelectBack(MinMaxValueEntity price,Integer area, Integer type, String from, boolean isPublicity);

    /**
     * 得到价格选项
     *
     * @return
     */
    int getPriceConditionPosition();

    /**
     * 面积选项
     *
     * @return
     */
    int getAreaConditionPosition();

    /**
     * 得到来源选项
     *
     * @return
     */
    int getSoucesConditionPosition();

    /**
     * 类型选项
     *
     * @return
     */
    int getTypeConditionPosition();

    /**
     * 当前的数据排序位置
     *
     * @return
     */
    int getSortConditionPosition();
}
