/*
 * Declares the park lookup requests: industry categories, enabled cities, and a data list filtered
 * by an IndustryListForm.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.park.IndustryListForm;

/**
 * 园区查询 接口
 */
public interface ParkIndustryPresenter {
    void initIndustryClasses();
    void getEnableCities();
    void requestDatalist(IndustryListForm form);
}
