/*
 * One generic call serves several endpoints: the caller's methodName and NewsForm go straight to
 * MemberApi.executeMethod through a new ProgressSubscriber. The name is not checked here, so any
 * string the caller passes is forwarded.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class NoticeCityplanFragmentModelImpl implements NoticeCityplanFragmentModel {
    @Override
    public void getBeans(SubscriberOnNextListener subscriberOnNextListener, Context context,String methodName,NewsForm newsForm) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,methodName,newsForm);
    }
}
