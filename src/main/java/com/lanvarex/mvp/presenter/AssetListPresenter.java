/*
 * Contract for fetching asset filter conditions and an asset list by query form.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.main.land.AssetQueryForm;

public interface AssetListPresenter {
    void assetCondition();
    void assetList(AssetQueryForm form);

}
