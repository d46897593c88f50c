/*
 * Mirrors the house-management model for land. Every call builds a new ProgressSubscriber from the
 * listener and Context and forwards to MemberApi.executeMethod under a remote name identical to
 * the Java method name. The delete, onLine and offline calls pass the caller's id list directly.
 * The list fetch and both onCanLine calls pass an empty NoParamsNoCacheForm. No fields are kept
 * between calls.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public class PersonalLandMenageActivityModelImpl implements PersonalLandMenageActivityModel {

    /**
     * Sends "getUserLandList" with no arguments beyond the empty form.
     */
    @Override
    public void getUserLandList(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"getUserLandList",new NoParamsNoCacheForm());
    }

    /**
     * Sends the ids under "deleteRuralland". An empty or null list is forwarded unchanged, because
     * no check is made here.
     */
    @Override
    public void deleteRuralland(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"deleteRuralland",ids);
    }

    /**
     * Sends the ids under "deleteDevelopLand", in the same shape as deleteRuralland.
     */
    @Override
    public void deleteDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"deleteDevelopLand",ids);
    }

    /**
     * Sends the ids under "onLineRuralLand".
     */
    @Override
    public void onLineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onLineRuralLand",ids);
    }

    /**
     * Sends the ids under "onLineDevelopLand".
     */
    @Override
    public void onLineDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onLineDevelopLand",ids);
    }

    /**
     * Sends the ids under "offlineDevelopLand".
     */
    @Override
    public void offlineDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"offlineDevelopLand",ids);
    }

    /**
     * Sends the ids under "offlineRuralLand".
     */
    @Override
    public void offlineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"offlineRuralLand",ids);
    }

    /**
     * Sends "onCanLineRuralLand" with an empty NoParamsNoCacheForm.
     */
    @Override
    public void onCanLineRuralLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onCanLineRuralLand",new NoParamsNoCacheForm());
    }

    /**
     * Sends "onCanLineDevelopLand" with an empty NoParamsNoCacheForm.
     */
    @Override
    public void onCanLineDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onCanLineDevelopLand",new NoParamsNoCacheForm());
    }
}
