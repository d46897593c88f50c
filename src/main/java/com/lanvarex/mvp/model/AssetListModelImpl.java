/*
 * Sends asset requests through MemberApi.executeMethod, naming the remote method by string and
 * wrapping the listener in a ProgressSubscriber tied to the context.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.main.land.AssetQueryForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class AssetListModelImpl implements AssetListModel{
    @Override
    public void assetCondition(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        // The condition request sends a NoParamsCacheForm keyed by its own method name, while the
        // list request passes the caller's form unchanged.
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "assetCondition", new NoParamsCacheForm("assetCondition"));
    }

    @Override
    public void assetList(SubscriberOnNextListener subscriberOnNextListener, Context context, AssetQueryForm assetQueryForm) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "assetList", assetQueryForm);
    }
}
