/*
 * Serves the land map for two listing types, choosing the server method from a type string.
 * Condition requests use NoneProgressSubscriber and geo requests use MapProgressSubscriber. Both
 * go through MemberApi.executeMethod.
 */
package com.lanvarex.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.subscribers.MapProgressSubscriber;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class MapHangPublicityModelImpl implements MapHangPublicityActivityModel {
    @Override
    public void getCondition(SubscriberOnNextListener onNextListener, Context context, String type) {
        // The hang branch needs an exact match, but publicity is a substring test, so
        // "landpublicity" also reaches the second branch. Any other type sends nothing, and a null
        // type throws NullPointerException.
        if (type.equals("hang")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "landHangCondition",new NoParamsCacheForm("landHangCondition"));
        } else if (type.contains("publicity")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "landPublicityCondition",new NoParamsCacheForm("landPublicityCondition"));
        }
    }

    @Override
    public void getLandGeo(SubscriberOnNextListener onNextListener, Context context, LandHangQueryForm form, String type) {
        // A non-empty keyword forces zoom 16 on the caller's own form object before dispatch. This
        // happens even when the type matches no branch.
        if (!TextUtils.isEmpty(form.getKeyWord())){
            form.setZoom(16);
        }
        if (type.equals("hang")){
            MapProgressSubscriber<Object> subscriber = new MapProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "landHangGeoList",form);
        } else if (type.contains("publicity")){
            MapProgressSubscriber<Object> subscriber = new MapProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "landPublicityGeoList",form);
        }
    }
}
