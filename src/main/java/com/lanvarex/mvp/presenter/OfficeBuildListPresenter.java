/*
 * Declares the office building list requests: filter conditions, top adverts and a filtered list
 * query.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;

public interface OfficeBuildListPresenter {
    void getCondition();
    void getAdverts();
    void officebuildList(OfficeBuildQueryForm officeBuildQueryForm);
}
