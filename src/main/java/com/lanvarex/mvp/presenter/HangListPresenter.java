/*
 * Contract for loading land-hang filter conditions and a queried hang list.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.land.LandHangQueryForm;

public interface HangListPresenter {
    void landHangCondition();
    void landHangList(LandHangQueryForm landHangQueryForm);
}
