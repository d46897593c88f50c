package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.entity.member.ItemEnableCitiesEntity;
import com.lanvarex.http.entity.park.IndustryClassBean;
import com.lanvarex.http.entity.park.ItemIndustryClasses;
import com.lanvarex.http.entity.park.ParkJudgeBean;

import java.util.ArrayList;

/**
 * 首页城市弹出去返回data
 */

public interface ParkIndustryView {
    /**
     * 得到集合
     * @return
     */
    ArrayList<ItemEnableCitiesEntity> returnCities();

    /**
     * 得到集合
     * @return
     */
    ArrayList<ItemIndustryClasses> returnClasses();

    /**
     * 城市选项点击事件
     * @param city
     */
    void  citySelectEnvent(ItemEnableCitiesEntity city);

    /**
     * 分类选项点击事件
     * @param classes
     */
    void  classSelectEnvent(ItemIndustryClasses classes);

    /**
     * 园区工业返回结果
     * @param resultEntity
     */
    void requestDataListSuccess(ParkJudgeBean resultEntity);
    /**
     * 园区工业返回结果
     */
    void requestDataListFail();

    /**
     * 得到城市列表
     * @param enableCitiesEntity
     */
    void getDistrictsOnNext(EnableCitiesEntity enableCitiesEntity);

    //园区首页工业分类
    void requestClassSuccess(IndustryClassBean industryClassBean);
}
