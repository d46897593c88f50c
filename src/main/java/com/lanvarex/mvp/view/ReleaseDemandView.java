package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.DistrictsEntity;

/**
 * 发布需求View.
 */

public interface ReleaseDemandView {
    /**
     * 显示使用单位.
     */
    void priceUnitChoice();

    /**
     * 选择位置.
     */
    void showCities();

    /**
     * 默认加载值
     * @param enableCitiesEntity
     */
    void enableCitiesTree(DistrictsEntity enableCitiesEntity);
}
