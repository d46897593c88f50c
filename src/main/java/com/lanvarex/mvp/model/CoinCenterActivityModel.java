/*
 * Declares one request for a refresh package sized by payNumber, reported to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface CoinCenterActivityModel {
    void refreshPackage(SubscriberOnNextListener subscriberOnNextListener, Context context, int payNumber);
}
