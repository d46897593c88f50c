/*
 * Two requests a land map screen makes: filter conditions, and geometry for a query form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;

public interface MapLandActivityPresenter {
    void getCondition();

    void getLandGeo(DevelopLandQueryForm queryForm);
}
