/*
 * Contract for the news search screen's model: one call taking two String values, named keys and
 * name, in that order.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface NewsSearchActivityModel {
    public void keysNamed(SubscriberOnNextListener subscriberOnNextListener, Context context, String keys,String name);
}
