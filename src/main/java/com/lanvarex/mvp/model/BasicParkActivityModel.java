/*
 * Declares one request for basic park data, reported to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface BasicParkActivityModel {

    void getBasicPark(SubscriberOnNextListener subscriberOnNextListener, Context context);
}
