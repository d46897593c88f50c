/*
 * Two requests a map screen makes: filter conditions, and geometry for a query form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.land.LandHangQueryForm;

public interface MapHangPublicityPresenter {
    void getCondition();

    void getLandGeo(LandHangQueryForm queryForm);
}
