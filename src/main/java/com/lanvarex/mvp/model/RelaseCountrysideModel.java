/*
 * Declares the calls behind releasing a rural land listing: loading the available cities, loading
 * the form for a region, submitting the filled form, and an onCanLineRuralLand request that takes
 * a list of integers.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.RuralLandFormBaseEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface RelaseCountrysideModel {
    void releaseUserRuralland(SubscriberOnNextListener listener, Context context, RuralLandFormBaseEntity entity);

    void getEnableCitiesTree(SubscriberOnNextListener listener, Context context);

    void getRUrallandForm(SubscriberOnNextListener listener, Context context,int region);

    void onCanLineRuralLand(SubscriberOnNextListener listener, Context context, ArrayList<Integer> primary);
}
