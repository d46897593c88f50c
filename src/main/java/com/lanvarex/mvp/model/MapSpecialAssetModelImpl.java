/*
 * Serves the asset map in two calls. Condition data goes through a NoneProgressSubscriber with an
 * assetCondition NoParamsCacheForm. Geo results go through a MapProgressSubscriber with the
 * caller's form.
 */
package com.lanvarex.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsCacheForm;
import com.lanvarex.http.entity.main.land.AssetQueryForm;
import com.lanvarex.http.subscribers.MapProgressSubscriber;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class MapSpecialAssetModelImpl implements MapSpecialAssetModel {

    @Override
    public void getCondition(SubscriberOnNextListener onNextListener, Context context) {
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
        MemberApi.executeMethod(subscriber, "assetCondition",new NoParamsCacheForm("assetCondition"));
    }

    @Override
    public void getLandGeo(SubscriberOnNextListener onNextListener, Context context, AssetQueryForm form) {
        // A non-empty keyword sets zoom to 16 on the passed form before it is sent, and the change
        // stays on the caller's object afterwards.
        if (!TextUtils.isEmpty(form.getKeyWord())){
            form.setZoom(16);
        }
        MapProgressSubscriber<Object> subscriber = new MapProgressSubscriber<>(onNextListener,context);
        // Despite the method name getLandGeo, the request key is assetGeoList.
        MemberApi.executeMethod(subscriber, "assetGeoList",form);
    }
}
