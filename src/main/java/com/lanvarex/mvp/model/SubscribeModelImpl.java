/*
 * Loads the subscription demand from the remote "getSubscribeDemand" method, passing an empty
 * NoParamsNoCacheForm and a NoneProgressSubscriber so results arrive through the given listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class SubscribeModelImpl implements SubscribeModel {
    @Override
    public void getSubscribeDemand(SubscriberOnNextListener listener, Context context) {
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(listener,context);
        MemberApi.executeMethod(subscriber,"getSubscribeDemand", new NoParamsNoCacheForm());
    }
}
