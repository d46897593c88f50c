/*
 * Declares two asset requests, one for filter conditions and one for a list queried by an
 * AssetQueryForm, each delivering results to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.land.AssetQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface AssetListModel {

    void assetCondition(SubscriberOnNextListener subscriberOnNextListener, Context context);

    void assetList(SubscriberOnNextListener subscriberOnNextListener, Context context, AssetQueryForm assetQueryForm);
}
