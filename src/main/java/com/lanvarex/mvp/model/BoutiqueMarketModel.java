/*
 * Declares one request for the boutique market index; the context comes before the listener here.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface BoutiqueMarketModel {

    void index(Context context, SubscriberOnNextListener subscriberOnNextListener);
}
