/*
 * Declares one request for basic office building data, reported to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface BasicBuildActivityModel {
    void getBasicOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context);
}
