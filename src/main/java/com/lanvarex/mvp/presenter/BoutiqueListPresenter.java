/*
 * Contract for fetching filter conditions and a list filtered by BoutiqueQueryForm.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueQueryForm;

public interface BoutiqueListPresenter {
    void getCondition();

    void getEstateList(BoutiqueQueryForm form);
}
