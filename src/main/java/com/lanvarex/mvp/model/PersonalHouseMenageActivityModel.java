/*
 * Contract for managing a user's office buildings, shops and workshops. Apart from the list fetch,
 * each method takes an ArrayList<Integer> of ids and covers one action (delete, onLine, offline or
 * onCanLine) for one of the three kinds. That gives four actions for three kinds, twelve methods
 * in addition to the list fetch.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface PersonalHouseMenageActivityModel {
    /**
     * This is the only call without an ids argument.
     */
    public void getUserHouseList(SubscriberOnNextListener subscriberOnNextListener, Context context);
    public void deleteOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void deleteShops(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void deleteWorkshop(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    /**
     * Capitalization varies across the kinds (onLineOfficebuild, onLineWorkShop, offlineWorkshop),
     * so callers and overrides must match each spelling exactly.
     */
    public void onLineOfficebuild(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void onLineShops(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void onLineWorkShop(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void offlineWorkshop(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void offlineShops(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void offlineOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void onCanLineOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void onCanLineShops(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
    public void onCanLineWorkShops(SubscriberOnNextListener subscriberOnNextListener, Context context,ArrayList<Integer> ids);
}
