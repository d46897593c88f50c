/*
 * Declares one call that loads the user's demands and five deletes that each take a list of demand
 * ids, all reporting through the given listener and context.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface MenageDemandModel {

    /**
     * Takes no argument beyond the listener and context. The implementation sends an empty
     * NoParamsNoCacheForm in its place.
     */
    void menageUserRequire(SubscriberOnNextListener subscriberOnNextListener, Context context);

    void deleteDemandOffice(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds);

    void deleteDemandShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds);

    void deleteDemandWorkShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds);

    void deleteDemandRuralland(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds);

    void deleteDemandDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds);
}
