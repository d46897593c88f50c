/*
 * Two requests an office-building map screen makes: filter conditions, and geometry for a query
 * form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;

public interface MapHouseActivityPresenter {
    void getCondition();

    void getOfficeBuildGeo(OfficeBuildQueryForm queryForm);
}
