/*
 * Contract for managing a user's rural and development land listings: one list fetch, plus delete,
 * onLine, offline and onCanLine actions for each of the two land kinds. Each action takes an
 * ArrayList<Integer> of ids.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface PersonalLandMenageActivityModel {
    public void getUserLandList(SubscriberOnNextListener subscriberOnNextListener, Context context);
    /**
     * Spelled deleteRuralland with a lower-case l, unlike onLineRuralLand and offlineRuralLand, so
     * overrides must match this spelling.
     */
    public void deleteRuralland(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids);
    public void deleteDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void onLineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void onLineDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void offlineDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void offlineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void onCanLineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void onCanLineDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
}
