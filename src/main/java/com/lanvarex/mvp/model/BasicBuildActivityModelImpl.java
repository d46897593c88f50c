/*
 * Requests basic office building data through MemberApi's basicData method, with a
 * ProgressSubscriber around the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.main.BasicDataForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class BasicBuildActivityModelImpl implements BasicBuildActivityModel{

    @Override
    public void getBasicOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        // Sends the dataofficebuild type with a fixed region of 0, whereas the park request
        // computes its region.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "basicData", new BasicDataForm("dataofficebuild", 0));
    }
}
