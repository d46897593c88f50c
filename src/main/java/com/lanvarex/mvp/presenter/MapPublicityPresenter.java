/*
 * Two requests a map screen makes: filter conditions, and geometry for a query form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;

public interface MapPublicityPresenter {
    void getCondition();

    void getLandGeo(LandPublicityQueryForm queryForm);
}
