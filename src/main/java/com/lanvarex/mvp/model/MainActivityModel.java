/*
 * Contract for the main screen's startup data, enabled cities and an advertisement, each returned
 * through the supplied listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface MainActivityModel {
    void getEnableCities(SubscriberOnNextListener onNextListener, Context context);

    void requestAdvertisement(SubscriberOnNextListener onNextListener, Context daService);
}
