/*
 * Fetches enabled cities with a ProgressSubscriber and MemberApi.executeMethod.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class LocationActivityModelImpl implements LocationActivityModel {

    @Override
    public void getEnableCities(SubscriberOnNextListener onNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // Sends a NoParamsCacheForm keyed getEnableCities, while MainActivityModelImpl sends the
        // same key with a NoParamsNoCacheForm. The two screens therefore use different form types
        // for one server method.
        MemberApi.executeMethod(subscriber, "getEnableCities",new NoParamsCacheForm("getEnableCities"));
    }

}
