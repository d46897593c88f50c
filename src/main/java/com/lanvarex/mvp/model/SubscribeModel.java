/*
 * Declares the one remote call that loads the user's subscription demand.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface SubscribeModel {
    void getSubscribeDemand(SubscriberOnNextListener listener, Context context);
}
