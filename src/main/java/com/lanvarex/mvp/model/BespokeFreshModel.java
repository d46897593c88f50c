/*
 * Declares the scheduled refresh requests: create, fetch and delete timing entries, and create a
 * refresh order from a timings string and an entity, each reporting to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.CreatUafFreshEntity;
import com.lanvarex.http.entity.member.CreateTimingTplFormEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface BespokeFreshModel {
    void creatUafTiming(SubscriberOnNextListener subscriberOnNextListener, Context context, CreateTimingTplFormEntity createTimingTplFormEntity);

    void getUafTiming(SubscriberOnNextListener subscriberOnNextListener, Context context);

    void deleteUafTiming(SubscriberOnNextListener subscriberOnNextListener, Context context, int uafTimingId);

    void creatUafFresh(SubscriberOnNextListener subscriberOnNextListener, Context context, String uafTimings, CreatUafFreshEntity creatUafFreshEntity);
}
