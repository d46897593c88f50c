/*
 * Contract for the partners screen: a single call that takes the listener, Context and a NewsForm.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface PartnersModel {
    public void getBeans(SubscriberOnNextListener subscriberOnNextListener, Context context,NewsForm newsForm);
}
