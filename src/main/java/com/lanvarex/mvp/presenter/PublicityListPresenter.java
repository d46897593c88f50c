/*
 * Declares the two requests of the land publicity list screen: load the hang conditions, and load
 * a list for a LandPublicityQueryForm.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;

public interface PublicityListPresenter {
    void landHangCondition();
    void landHangList(final LandPublicityQueryForm queryForm);
}
