/*
 * Loads park-industry data through MemberApi.executeMethod. The class and city lookups send a
 * NoParamsCacheForm whose constructor argument repeats the method name, and the list call forwards
 * the caller's IndustryListForm. Each call builds its own subscriber: a NoneProgressSubscriber for
 * the classes and a ProgressSubscriber for the other two.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.park.IndustryListForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class ParkIndustryModelImpl implements ParkIndustryModel {
    @Override
    public void initClasses(Context context, SubscriberOnNextListener subscriberOnNextListener) {
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"parkIndustryClass",new NoParamsCacheForm("parkIndustryClass"));
    }

    @Override
    public void getEnableCities(SubscriberOnNextListener subscriberOnNextListener,Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // The account-settings model sends getEnableCities with a NoParamsNoCacheForm, but this
        // call uses a NoParamsCacheForm.
        MemberApi.executeMethod(subscriber,"getEnableCities",new NoParamsCacheForm("getEnableCities"));
    }

    @Override
    public void initList(Context context, SubscriberOnNextListener subscriberOnNextListener, IndustryListForm industryListForm) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"parkIndustryDatas",industryListForm);
    }
}
