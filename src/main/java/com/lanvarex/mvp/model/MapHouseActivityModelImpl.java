/*
 * Serves map requests for three property types, picking the server method from the type string.
 * Condition calls use NoneProgressSubscriber and pass the raw int id. Geo calls use
 * MapProgressSubscriber and pass the query form.
 */
package com.lanvarex.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.subscribers.MapProgressSubscriber;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class MapHouseActivityModelImpl implements MapHouseActivityModel {
    @Override
    public void getCondition(SubscriberOnNextListener onNextListener, Context context, int id, String type) {
        // officebuild must match exactly, but shops and workshop are substring tests checked in
        // that order. A type such as "workshops" contains "shops" and so reaches the shops branch.
        // Unmatched types send nothing, and a null type throws NullPointerException.
        if (type.equals("officebuild")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "officeCondition",id);
        } else if (type.contains("shops")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "shopsCondition",id);
        } else if (type.contains("workshop")){
            NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "workshopCondition",id);
        }
    }

    @Override
    public void getOfficeBuildGeo(SubscriberOnNextListener onNextListener, Context context, OfficeBuildQueryForm form, String type) {
        // A non-empty keyword sets zoom 16 on the passed form, changing the caller's object,
        // before the type is checked.
        if (!TextUtils.isEmpty(form.getKeyWord())){
            form.setZoom(16);
        }
        // Branch order and matching rules are the same as in getCondition.
        if (type.equals("officebuild")){
            MapProgressSubscriber<Object> subscriber = new MapProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "getOfficeBuildGeo",form);
        } else if (type.contains("shops")){
            MapProgressSubscriber<Object> subscriber = new MapProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "getShopsGeo",form);
        } else if (type.contains("workshop")){
            MapProgressSubscriber<Object> subscriber = new MapProgressSubscriber<>(onNextListener,context);
            MemberApi.executeMethod(subscriber, "getWorkShopGeo",form);
        }
    }
}
