/*
 * Contract for the park industry screen: industry classes, enabled cities, and a list filtered by
 * an IndustryListForm. initClasses and initList take Context before the listener, the reverse of
 * getEnableCities.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.park.IndustryListForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface ParkIndustryModel {
    public void initClasses(Context context, SubscriberOnNextListener subscriberOnNextListener);
    public void getEnableCities(SubscriberOnNextListener subscriberOnNextListener,Context context);
    public void initList(Context context, SubscriberOnNextListener subscriberOnNextListener, IndustryListForm industryListForm);
}
