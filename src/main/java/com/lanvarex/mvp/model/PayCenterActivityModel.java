/*
 * Contract for the pay center screen: one call fetching coin records for a page number.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface PayCenterActivityModel {
    public void getCoinRecord(SubscriberOnNextListener subscriberOnNextListener,Context context,int page);
}
