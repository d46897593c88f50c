/*
 * Issues two land-listing requests through MemberApi.executeMethod. Each wraps the caller's
 * listener and context in a new ProgressSubscriber, so the result comes back through that
 * listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class HangListModelImpl implements HangListModel {
    @Override
    public void landHangCondition(SubscriberOnNextListener onNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // The form carries only the method name, which matches the key passed beside it.
        MemberApi.executeMethod(subscriber, "landHangCondition",new NoParamsCacheForm("landHangCondition"));
    }

    @Override
    public void landHangList(SubscriberOnNextListener onNextListener, Context context, LandHangQueryForm form) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // The caller's query form is sent unchanged.
        MemberApi.executeMethod(subscriber, "landHangList",form);
    }
}
