/*
 * Two requests a map screen makes: filter conditions, and geometry for an asset query form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.land.AssetQueryForm;

public interface MapSpecialAssetPresenter {
    void getCondition();

    void getLandGeo(AssetQueryForm queryForm);
}
