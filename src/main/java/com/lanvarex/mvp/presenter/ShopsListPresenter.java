/*
 * Shops list requests: adverts, filter conditions, and listings for a query form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;

/**
 * 商业列表presenter
 */

public interface ShopsListPresenter {

    void getAdverts();

    void getCondition();

    void shopsList(OfficeBuildQueryForm form);

}
