/*
 * Fetches main-screen data through MemberApi.executeMethod. Both calls send an argument-free
 * NoParamsNoCacheForm.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class MainActivityModelImpl implements MainActivityModel {

    @Override
    public void getEnableCities(SubscriberOnNextListener onNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // Unlike LocationActivityModelImpl, this getEnableCities request uses NoParamsNoCacheForm
        // and carries no method key.
        MemberApi.executeMethod(subscriber, "getEnableCities",new NoParamsNoCacheForm());
    }

    @Override
    public void requestAdvertisement(SubscriberOnNextListener onNextListener, Context daService) {
        // The Context parameter named daService is used only to build the NoneProgressSubscriber.
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,daService);
        // The server key requestAdvert differs from the interface method name
        // requestAdvertisement.
        MemberApi.executeMethod(subscriber, "requestAdvert",new NoParamsNoCacheForm());
    }
}
