/*
 * Requests the boutique market index for the current location city through MemberApi.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.main.boutiquemarket.IndexForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

public class BoutiqueMarketModelImpl implements BoutiqueMarketModel{

    @Override
    public void index(Context context, SubscriberOnNextListener subscriberOnNextListener) {
        // The city id is read from preferences on each call, so a city change applies to the next
        // request.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "boutiqueMarketIndex", new IndexForm("boutiqueMarketIndex", LocationCitySharedPreferences.getCityId()));
    }
}
