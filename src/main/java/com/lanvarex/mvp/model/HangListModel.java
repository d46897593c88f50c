/*
 * Declares land hang requests: one for filter conditions and one for a list queried by a
 * LandHangQueryForm, each reporting to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface HangListModel {
    void landHangCondition(SubscriberOnNextListener subscriberOnNextListener, Context context);

    void landHangList(SubscriberOnNextListener subscriberOnNextListener, Context context, LandHangQueryForm landHangQueryForm);
}
