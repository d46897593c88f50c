/*
 * Fetches partners by sending the caller's NewsForm under the fixed method name
 * "boutique_partners" to MemberApi.executeMethod through a new ProgressSubscriber. The form type
 * is shared with the news models.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class PartnersModelImpl implements PartnersModel {
    @Override
    public void getBeans(SubscriberOnNextListener subscriberOnNextListener, Context context, NewsForm newsForm) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"boutique_partners",newsForm);
    }
}
