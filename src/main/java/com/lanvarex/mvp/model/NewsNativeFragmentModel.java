/*
 * Contract for the native news fragment: the focus and tab fetches take only a listener and
 * Context, while the article fetch also takes a NewsForm that the caller fills in.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface NewsNativeFragmentModel {
    public void getNewFocusSuccess(SubscriberOnNextListener subscriberOnNextListener, Context context);
    public void getArticleTabsSuccess(SubscriberOnNextListener subscriberOnNextListener, Context context);
    public void getArticleNews(SubscriberOnNextListener subscriberOnNextListener,Context context,NewsForm form);
}
