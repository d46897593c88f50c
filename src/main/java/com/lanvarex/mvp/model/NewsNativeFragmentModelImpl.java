/*
 * Backs the news fragment by forwarding three calls to MemberApi.executeMethod, each through a new
 * ProgressSubscriber around the caller's listener and Context. The focus and tab requests send an
 * empty NoParamsNoCacheForm. The article request forwards the caller's NewsForm unchanged, so
 * whatever the form holds must be set before the call.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class NewsNativeFragmentModelImpl implements NewsNativeFragmentModel {

    @Override
    public void getNewFocusSuccess(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // The remote names differ from the Java names; for example, getNewFocusSuccess sends
        // "getNewsFocus".
        MemberApi.executeMethod(subscriber,"getNewsFocus",new NoParamsNoCacheForm());
    }

    @Override
    public void getArticleTabsSuccess(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"getArticleTabs",new NoParamsNoCacheForm());
    }

    @Override
    public void getArticleNews(SubscriberOnNextListener subscriberOnNextListener,Context context,NewsForm form) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"getArticleNews",form);
    }
}
