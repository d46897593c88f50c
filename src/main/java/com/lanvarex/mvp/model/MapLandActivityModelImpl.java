/*
 * Serves the land map for developed and rural land, choosing the server method from a type string.
 * Condition calls send a NoParamsCacheForm under a NoneProgressSubscriber. Geo calls send the
 * query form under a MapProgressSubscriber.
 */
package com.lanvarex.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.subscribers.MapProgressSubscriber;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class MapLandActivityModelImpl implements MapLandActivityModel {
    @Override
    public void getCondition(SubscriberOnNextListener onNextListener, Context context, String type) {
        // developland needs an exact match, but ruralland is a substring test, so "oldruralland"
        // still reaches the rural branch. Other types send nothing, and a null type throws
        // NullPointerException.
        if (type.equals("developland")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "developLandCondition",new NoParamsCacheForm("developLandCondition"));
        } else if (type.contains("ruralland")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "ruralLandCondition",new NoParamsCacheForm("ruralLandCondition"));
        }
    }

    @Override
    public void getLandGeo(SubscriberOnNextListener onNextListener, Context context, DevelopLandQueryForm form, String type) {
        // A non-empty keyword sets zoom 16 on the caller's form before dispatch, whatever the
        // type.
        if (!TextUtils.isEmpty(form.getKeyWord())){
            form.setZoom(16);
        }
        if (type.equals("developland")){
            MapProgressSubscriber<Object> subscriber = new MapProgressSubscriber<>(onNextListener,context);
            // The same form instance, zoom included, is sent for either type.
            MemberApi.executeMethod(subscriber, "developLandGeo",form);
        } else if (type.contains("ruralland")){
            MapProgressSubscriber<Object> subscriber = new MapProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "ruralLandGeo",form);
        }
    }
}
