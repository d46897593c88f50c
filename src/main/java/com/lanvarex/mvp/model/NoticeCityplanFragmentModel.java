/*
 * Contract for a fragment model in which the caller picks the remote method by name and supplies a
 * NewsForm for it.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface NoticeCityplanFragmentModel {
    public void getBeans(SubscriberOnNextListener subscriberOnNextListener,Context context,String methodName,NewsForm newsForm);
}
