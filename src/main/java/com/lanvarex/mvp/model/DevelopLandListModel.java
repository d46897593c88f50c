/*
 * Declares development land requests: one for filter conditions and one for a list queried by a
 * DevelopLandQueryForm, each reporting to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface DevelopLandListModel {

    void getCondition(SubscriberOnNextListener subscriberOnNextListener, Context context);

    void developLandList(SubscriberOnNextListener subscriberOnNextListener, Context context, DevelopLandQueryForm developLandQueryForm);
}
