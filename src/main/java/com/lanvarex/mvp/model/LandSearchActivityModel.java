/*
 * Contract for a keyword search within a named category, answered through the supplied listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface LandSearchActivityModel {
    void keysNamed(SubscriberOnNextListener onNextListener, Context context, String keyString, String named);
}
