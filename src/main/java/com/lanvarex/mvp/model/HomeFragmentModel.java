/*
 * Contract for the home screen's two requests, the index content and an app-update check, each
 * answering through the supplied listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface HomeFragmentModel {
    void homeIndex(Context context, SubscriberOnNextListener onNextListener, int id, boolean userId);


    void updateApp(Context context, SubscriberOnNextListener onNextListener);
}
