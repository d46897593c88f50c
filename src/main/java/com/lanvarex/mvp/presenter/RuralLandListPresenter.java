/*
 * Rural-land list requests: load the filter conditions and load the listings for a query form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;

/**
 * 农村用地列表presenter接口
 */

public interface RuralLandListPresenter {

    void getCondition();

    void ruralLandList(DevelopLandQueryForm form);
}
