/*
 * Routes each subscription-house action to a named MemberApi method, with a new subscriber for
 * each call. Cancelling and paging use ProgressSubscriber, while marking read and deleting use
 * NoneProgressSubscriber.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.subscribe.DeleteSubHouseForm;
import com.lanvarex.http.entity.subscribe.SetReadForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class SubscribeThreeModelImpl implements SubscribeThreeModel {
    @Override
    public void unSubscribe(SubscriberOnNextListener listener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener, context);
        // The remote method takes no arguments, so an empty NoParamsNoCacheForm is sent.
        MemberApi.executeMethod(subscriber, "unSubscribe", new NoParamsNoCacheForm());
    }

    @Override
    public void requestPushHouses(SubscriberOnNextListener listener, Context context, int page) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener, context);
        // The page number is passed as a bare int rather than inside a form. No range check
        // happens here, so zero or negative pages go through unchanged.
        MemberApi.executeMethod(subscriber, "requestPushHouses", page);
    }

    @Override
    public void setReadState(SubscriberOnNextListener listener, Context context, SetReadForm setReadForm) {
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(listener, context);
        // The interface name setReadState maps to the remote name "setSubscribeRead", so search
        // for that string when tracing the server call.
        MemberApi.executeMethod(subscriber, "setSubscribeRead", setReadForm);
    }

    @Override
    public void deleteSubHouse(SubscriberOnNextListener listener, Context context, DeleteSubHouseForm deleteSubHouseForm) {
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(listener, context);
        MemberApi.executeMethod(subscriber, "deleteSubHouse", deleteSubHouseForm);
    }


}
