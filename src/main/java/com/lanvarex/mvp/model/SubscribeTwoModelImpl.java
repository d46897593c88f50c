/*
 * Loads enabled cities and submits a subscription demand through MemberApi, with each call
 * building its own subscriber around the caller's listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.subscribe.SubmitDemandEntity;
import com.lanvarex.http.subscribers.MapProgressSubscriber;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.HashMap;

public class SubscribeTwoModelImpl implements SubscribeTwoModel{
    @Override
    public void requestEnableCity(SubscriberOnNextListener listener, Context context) {
        NoneProgressSubscriber<String> subscriber = new NoneProgressSubscriber<>(listener,context);
        // The form repeats the method name "enableCitiesTree", and the two strings must stay
        // identical.
        MemberApi.executeMethod(subscriber,"enableCitiesTree",new NoParamsCacheForm("enableCitiesTree"));
    }

    @Override
    public void submitDemand(SubscriberOnNextListener listener, Context context, SubmitDemandEntity submitDemandEntity) {
        // A MapProgressSubscriber typed to HashMap<String, Object> is used here, and it receives a
        // fixed Chinese waiting text as its third argument.
        MapProgressSubscriber<HashMap<String, Object>> subscriber = new MapProgressSubscriber<>(listener,context,"提交等待中...");
        MemberApi.executeMethod(subscriber,"submitDemand",submitDemandEntity);

    }


}
