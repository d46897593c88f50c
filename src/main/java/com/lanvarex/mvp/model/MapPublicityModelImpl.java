/*
 * Serves the publicity land map without any type switch. Conditions go out with a
 * NoneProgressSubscriber and geo results with a MapProgressSubscriber, both through
 * MemberApi.executeMethod.
 */
package com.lanvarex.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.subscribers.MapProgressSubscriber;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class MapPublicityModelImpl implements MapPublicityActivityModel {
    @Override
    public void getCondition(SubscriberOnNextListener onNextListener, Context context) {
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
        // Uses the same landPublicityCondition key and form as the publicity branch of
        // MapHangPublicityModelImpl.
        MemberApi.executeMethod(subscriber, "landPublicityCondition",new NoParamsCacheForm("landPublicityCondition"));
    }

    @Override
    public void getLandGeo(SubscriberOnNextListener onNextListener, Context context, LandPublicityQueryForm form) {
        // When the keyword is non-empty, zoom is set to 16 on the caller's form. A null or empty
        // keyword leaves zoom untouched by this method.
        if (!TextUtils.isEmpty(form.getKeyWord())){
            form.setZoom(16);
        }
        MapProgressSubscriber<Object> subscriber = new MapProgressSubscriber<>(onNextListener,context);
        MemberApi.executeMethod(subscriber, "landPublicityGeoList",form);
    }
}
