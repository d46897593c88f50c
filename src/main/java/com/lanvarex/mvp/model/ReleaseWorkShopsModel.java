/*
 * Declares the calls for releasing a workshop listing: loading the available cities, loading the
 * workshop form for a rent-or-sale value, submitting the filled form, and an onCanLineWorkShops
 * request that takes a list of integers.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.ReleaseWorkshopBaseFormEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface ReleaseWorkShopsModel {

    void getEnableCitiesTree(SubscriberOnNextListener listener, Context context);

    void getWorkShopsForm(SubscriberOnNextListener listener, Context context,int rentSale);

    void releaseWorkShops(SubscriberOnNextListener listener, Context context,ReleaseWorkshopBaseFormEntity entity);

    void onCanLineWorkShops(SubscriberOnNextListener listener, Context context, ArrayList<Integer> orders);
}
