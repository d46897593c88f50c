/*
 * Contract for fetching land filter conditions and a list filtered by DevelopLandQueryForm.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;

public interface DevelopLandListPresenter {
    void getCondition();

    void developLandList(DevelopLandQueryForm form);
}
