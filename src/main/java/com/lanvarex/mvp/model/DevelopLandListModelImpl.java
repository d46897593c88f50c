/*
 * Sends development land requests through MemberApi.executeMethod; conditions load without a
 * progress subscriber and the list loads with one.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class DevelopLandListModelImpl implements DevelopLandListModel{
    @Override
    public void getCondition(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        // Sends a NoParamsCacheForm keyed by the developLandCondition name, with no city id,
        // unlike the estate and boutique condition requests.
        MemberApi.executeMethod(new NoneProgressSubscriber<>(subscriberOnNextListener, context), "developLandCondition", new NoParamsCacheForm("developLandCondition"));
    }

    @Override
    public void developLandList(SubscriberOnNextListener subscriberOnNextListener, Context context, DevelopLandQueryForm developLandQueryForm) {
        // The list request passes the caller's query form unchanged under ProgressSubscriber.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "developLandList", developLandQueryForm);
    }
}
