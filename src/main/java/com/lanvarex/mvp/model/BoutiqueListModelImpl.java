/*
 * Sends boutique requests through MemberApi.executeMethod; conditions load quietly and the list
 * shows progress.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueQueryForm;
import com.lanvarex.http.entity.main.boutiquemarket.IndexForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

public class BoutiqueListModelImpl implements BoutiqueListModel{
    @Override
    public void getCondition(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        // Uses NoneProgressSubscriber and an IndexForm keyed by the method name and by the
        // location city id, which is read from preferences at call time.
        MemberApi.executeMethod(new NoneProgressSubscriber<>(subscriberOnNextListener, context), "boutiqueCondition", new IndexForm("boutiqueCondition", LocationCitySharedPreferences.getCityId()));
    }

    @Override
    public void getEstateList(SubscriberOnNextListener subscriberOnNextListener, Context context, BoutiqueQueryForm estateQueryForm) {
        // The list request uses ProgressSubscriber and passes the query form unchanged.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "boutiqueList", estateQueryForm);
    }
}
