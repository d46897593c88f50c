/*
 * Loads the park index by passing MemberApi.executeMethod a ProgressSubscriber, the method name
 * "parkIndex" and a NoParamsCacheForm that carries that same name.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class ParkModelImpl implements ParkModel {
    @Override
    public void landIndex(Context context, SubscriberOnNextListener subscriberOnNextListener) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"parkIndex",new NoParamsCacheForm("parkIndex"));
    }
}
