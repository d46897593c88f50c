/*
 * Contract for loading the list of enabled cities through the supplied listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface LocationActivityModel {
    void getEnableCities(SubscriberOnNextListener onNextListener, Context context);
}
