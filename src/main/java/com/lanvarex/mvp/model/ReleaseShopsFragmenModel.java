/*
 * Declares the calls for releasing a shop listing: loading the available cities, loading the shop
 * form for a rent-or-sale value, submitting the filled shop form, and an onCanLineShops request
 * that takes a list of integers.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.ReleaseShopsBaseFormEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface ReleaseShopsFragmenModel {

    void getEnableCitiesTree(SubscriberOnNextListener listener, Context context);

    void getShopsForm(SubscriberOnNextListener listener, Context context, int rentSale);

    void releaseShops(SubscriberOnNextListener listener, Context context, ReleaseShopsBaseFormEntity releaseShopsBaseFormEntity);

    void onCanLineShops(SubscriberOnNextListener listener, Context context, ArrayList<Integer> orders);
}
