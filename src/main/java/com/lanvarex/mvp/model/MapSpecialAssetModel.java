/*
 * Contract for the special asset map: condition data with no arguments and geo results for an
 * AssetQueryForm.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.land.AssetQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface MapSpecialAssetModel {
    void getCondition(SubscriberOnNextListener onNextListener, Context context);

    void getLandGeo(SubscriberOnNextListener onNextListener, Context context, AssetQueryForm form);
}
