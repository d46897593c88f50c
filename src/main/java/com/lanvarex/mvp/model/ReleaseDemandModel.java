/*
 * Declares the calls for publishing a demand: loading the available cities, plus one submit call
 * per property kind (office, shops, workshop, rural land and development land), each taking the
 * same ReleaseDemandEntity type.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.ReleaseDemandEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface ReleaseDemandModel {
    void getEnableCitiesTree(SubscriberOnNextListener listener, Context context);

    void submitDemandOffice(SubscriberOnNextListener listener, Context context,ReleaseDemandEntity entity);

    void submitDemandShops(SubscriberOnNextListener listener, Context context,ReleaseDemandEntity entity);

    void submitDemandWorkShop(SubscriberOnNextListener listener, Context context,ReleaseDemandEntity entity);

    void submitDemandRuralland(SubscriberOnNextListener listener, Context context,ReleaseDemandEntity entity);

    void submitDemandDevelopLand(SubscriberOnNextListener listener, Context context,ReleaseDemandEntity entity);
}
