package com.lanvarex.mvp.view;

/**
 * 发布信息View层接口
 */
public interface ReleaseCityView {
    /**
     * 更新界面显示地点控件值
     */
    void selectCities(int provinceId, String provinceName, int cityId, String cityName, int districtId, String districtName);
}
