/*
 * Contract for fetching estate filter conditions and a list by EstateQueryForm.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateQueryForm;

public interface EstateListPresenter {
    void getCondition();

    void getEstateList(EstateQueryForm form);
}
