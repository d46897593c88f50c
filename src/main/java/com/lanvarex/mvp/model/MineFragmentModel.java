/*
 * Contract for the profile fragment's model: a single user-info call taking a listener and
 * Context.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface MineFragmentModel {
    public void userPortal(SubscriberOnNextListener subscriberOnNextListener,Context context);
}
