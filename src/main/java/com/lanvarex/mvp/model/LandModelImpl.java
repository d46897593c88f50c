/*
 * Loads the land index by wrapping the listener in a ProgressSubscriber and calling
 * MemberApi.executeMethod with the landIndex key.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class LandModelImpl implements LandModel {
    @Override
    public void landIndex(Context context, SubscriberOnNextListener onNextListener) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // The payload is a NoParamsCacheForm carrying the same landIndex key.
        MemberApi.executeMethod(subscriber, "landIndex",new NoParamsCacheForm("landIndex"));
    }
}
