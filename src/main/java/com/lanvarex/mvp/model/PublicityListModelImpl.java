/*
 * Issues the land publicity requests through MemberApi, each with a fresh ProgressSubscriber
 * around the caller's listener and context. The condition lookup builds its own form, while the
 * list lookup passes the caller's query form through unchanged.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class PublicityListModelImpl implements PublicityListModel {
    @Override
    public void landHangCondition(SubscriberOnNextListener listener, Context context) {
        // The condition call needs no input, so it builds a NoParamsCacheForm whose name argument
        // repeats the method name sent on the next line.
        NoParamsCacheForm noParamsCacheForm = new NoParamsCacheForm("landPublicityCondition");
        MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "landPublicityCondition", noParamsCacheForm);
    }

    @Override
    public void landHangList(SubscriberOnNextListener listener, Context context,LandPublicityQueryForm form) {
        MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "landPublicityList", form);
    }
}
