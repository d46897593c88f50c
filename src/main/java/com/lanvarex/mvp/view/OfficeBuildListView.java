package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.houseList.AdvertsEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildConditionEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;

import java.util.ArrayList;

/**
 * Filter and list callbacks for the office listing screen. Most filters pair a
 * check...Condition(position) callback with a get...ConditionPosition getter. That position should
 * stay a valid index into the list from the matching getCondition... method. moreSelectBack takes
 * area, type and level as boxed Integer, so they can arrive null and need care when unboxed. The
 * level parameter and the level getters are absent from ShopsListView.
 */
public interface OfficeBuildListView extends ConditionView, LoadMoreView {
    /**
     * 联盟广告的数据请求成功后回调
     *
     * @param adverts
     */
    void advertsDataBack(AdvertsEntity adverts);

    /**
     * 级别选项
     *
     * @return
     */
    int getLevelConditionPosition();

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
     * 当前回来的是哪一种类型
     * @return
     */
    String getLandType();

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
     * @param position
     */
    void checkTypeCondition(int position);

    /**
     * 回调级别条件选中
     * @param position
     */
    void checkLevelCondition(int position);

    /**
     * 回调的不同类型条件选中
     * @param position
     */
    void checkSortCondition(int position);

    /**
     * 初始化搜索列表
     * @param houses
     */
    void  requestDataBack(OfficeBuildsEntity houses);

    /**
     * 获取级别项
     * @return
     */
    ArrayList<KeyValueIntegerEntity> getConditionLevels();

    /**
     * 返回筛选项
     * @return
     */
    ArrayList<KeyValueIntegerEntity> getConditionSources();

    /**
     * 返回类型项
     * @return
     */
    ArrayList<KeyValueIntegerEntity> getConditionType();

    /**
     * 返回排序项
     * @return
     */
    ArrayList<KeyValueEntity> getConditionSort();

    /**
     * 价格搜索
     * @param priceSeek
     */
    void priceSeekBarSelectBack(MinMaxValueEntity priceSeek);

    /**
     * 确认按钮
     * @param price
     * @param area
     * @param type
     * @param level
     * @param from
     * @param isPublicity
     */
    void moreSelectBack(MinMaxValueEntity price,Integer area, Integer type , Integer level, String from , boolean isPublicity);

    /**
     * 得到价格选项
     * @return
     */
    int getPriceConditionPosition();

    /**
     * 面积选项
     * @return
     */
    int getAreaConditionPosition();

    /**
     * 得到来源选项
     * @return
     */
    int getSoucesConditionPosition();
    /**
     * 类型选项
     * @return
     */
    int getTypeConditionPosition();
    /**
     * 当前的数据排序位置
     * @return
     */
    int getSortConditionPosition();
}
