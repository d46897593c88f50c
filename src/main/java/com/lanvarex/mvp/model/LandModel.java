/*
 * Contract for loading the land index, with the result returned through the supplied listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface LandModel {
    void landIndex(Context context, SubscriberOnNextListener onNextListener);
}
