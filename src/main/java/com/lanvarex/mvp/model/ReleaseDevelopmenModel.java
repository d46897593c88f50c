/*
 * Declares the calls for releasing a development land listing: loading the form for a sale-or-rent
 * value, loading the available cities, submitting the filled form, and an onCanLineDevelopLand
 * request that takes a list of integers.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.ReleaseDevelopBaseFormEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface ReleaseDevelopmenModel {
    void getDevelopLandForm(SubscriberOnNextListener listener, Context context,int saleOrRent);

    void releaseUserDevelopLand(SubscriberOnNextListener listener, Context context, ReleaseDevelopBaseFormEntity entity);

    void getEnableCitiesTree(SubscriberOnNextListener listener, Context context);

    void onCanLineDevelopLand(SubscriberOnNextListener listener, Context context, ArrayList<Integer> primary);
}
