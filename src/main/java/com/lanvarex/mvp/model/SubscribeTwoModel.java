/*
 * Declares the subscription setup calls: loading the enabled-city tree and submitting a filled-in
 * demand entity.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.subscribe.SubmitDemandEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface SubscribeTwoModel {
    void requestEnableCity(SubscriberOnNextListener listener, Context context);

    void submitDemand(SubscriberOnNextListener listener, Context context, SubmitDemandEntity submitDemandEntity);
}
