/*
 * Fetches rural-land filter conditions and listings through MemberApi, creating a new subscriber
 * for each call that forwards results to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

/**
 * 农村土地列表
 */

public class RuralLandListModelImpl implements RuralLandListModel {
    @Override
    public void getCondition(SubscriberOnNextListener listener, Context context) {
        // Loading conditions uses a NoneProgressSubscriber, while the list load below uses a
        // ProgressSubscriber.
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(listener,context);
        // The form is built with the same method-name string that is passed to executeMethod, so
        // keep the two in step when renaming.
        MemberApi.executeMethod(subscriber,"ruralLandCondition",new NoParamsCacheForm("ruralLandCondition"));
    }

    @Override
    public void ruralLandList(SubscriberOnNextListener listener, Context context, DevelopLandQueryForm developLandQueryForm) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener, context);
        MemberApi.executeMethod(subscriber,"ruralLandList",developLandQueryForm);
    }
}
