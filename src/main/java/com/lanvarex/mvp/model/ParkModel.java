/*
 * Contract for the park index screen: one call that takes Context before the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface ParkModel {
    public void landIndex(Context context, SubscriberOnNextListener subscriberOnNextListener);
}
