/*
 * Forwards demand publishing to MemberApi, one request per call, each with a new
 * ProgressSubscriber around the caller's listener and context. The five submit methods differ only
 * in the method name they send. Because they all take the same ReleaseDemandEntity type, the
 * property kind is chosen by which method the caller invokes.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.member.ReleaseDemandEntity;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class ReleaseDemandModelImpl implements ReleaseDemandModel {
    @Override
    public void getEnableCitiesTree(SubscriberOnNextListener listener, Context context) {
        // This city lookup does not check the user's role. It always sends enableCitiesTree with
        // an empty NoParamsNoCacheForm, not the named NoParamsCacheForm the release models use.
        MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "enableCitiesTree", new NoParamsNoCacheForm());
    }

    @Override
    public void submitDemandOffice(SubscriberOnNextListener listener, Context context, ReleaseDemandEntity entity) {
        // The entity is passed through unchanged, so any checks on it must happen before this
        // call.
        MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "submitDemandOffice", entity);
    }

    @Override
    public void submitDemandShops(SubscriberOnNextListener listener, Context context, ReleaseDemandEntity entity) {
        MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "submitDemandShops", entity);
    }

    @Override
    public void submitDemandWorkShop(SubscriberOnNextListener listener, Context context, ReleaseDemandEntity entity) {
        MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "submitDemandWorkShop", entity);
    }

    @Override
    public void submitDemandRuralland(SubscriberOnNextListener listener, Context context, ReleaseDemandEntity entity) {
        MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "submitDemandRuralland", entity);
    }

    @Override
    public void submitDemandDevelopLand(SubscriberOnNextListener listener, Context context, ReleaseDemandEntity entity) {
        MemberApi.executeMethod(new ProgressSubscriber<>(listener, context), "submitDemandDevelopLand", entity);
    }
}
