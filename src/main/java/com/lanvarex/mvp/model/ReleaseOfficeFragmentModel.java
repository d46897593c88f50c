/*
 * Declares the calls for releasing an office listing: loading the available cities, loading the
 * form for a given type, submitting the filled office form, and an onCanLineOfficeBuild request
 * that takes a list of integers.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.ReleaseOfficeBaseFormEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface ReleaseOfficeFragmentModel {
    void getEnableCitiesTree(SubscriberOnNextListener listener, Context context);

    void getOfficeBuildForm(SubscriberOnNextListener listener, Context context,int type);

    void releaseUserOfficeBuild(SubscriberOnNextListener listener, Context context, ReleaseOfficeBaseFormEntity entity);

    void onCanLineOfficeBuild(SubscriberOnNextListener listener, Context context, ArrayList<Integer> orders);
}
