/*
 * Carries out house-listing management by forwarding each call to MemberApi.executeMethod with a
 * new ProgressSubscriber around the caller's listener and Context. The delete, onLine and offline
 * calls send the caller's id list directly as the parameter. The list fetch and the three
 * onCanLine calls send an empty NoParamsNoCacheForm. The class keeps no fields, so calls can run
 * in any order and each call gets its own subscriber.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public class PersonalHouseMenageActivityModelImpl implements PersonalHouseMenageActivityModel {
    /**
     * Sends "getUserHouseList" with an empty NoParamsNoCacheForm, since the call carries no
     * arguments.
     */
    @Override
    public void getUserHouseList(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"getUserHouseList",new NoParamsNoCacheForm());
    }

    /**
     * Sends the ids under "deleteUserOfficebuild". In the delete group the remote name differs
     * from the Java method name, so searching for one will not find the other.
     */
    @Override
    public void deleteOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // The list is forwarded unchanged; nothing here checks it for null or empty.
        MemberApi.executeMethod(subscriber,"deleteUserOfficebuild",ids);
    }

    /**
     * Sends the ids under "deleteUserShops".
     */
    @Override
    public void deleteShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"deleteUserShops",ids);
    }

    /**
     * Sends the ids under "deleteUserWorkshop".
     */
    @Override
    public void deleteWorkshop(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"deleteUserWorkshop",ids);
    }

    /**
     * Sends the ids under "onLineOfficebuild". In the onLine and offline groups the remote name
     * matches the Java method name exactly.
     */
    @Override
    public void onLineOfficebuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onLineOfficebuild",ids);
    }

    /**
     * Sends the ids under "onLineShops".
     */
    @Override
    public void onLineShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onLineShops",ids);
    }

    /**
     * Sends the ids under "onLineWorkShop", with a capital S as in the Java name.
     */
    @Override
    public void onLineWorkShop(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onLineWorkShop",ids);
    }

    /**
     * Sends the ids under "offlineWorkshop", with a lower-case s, unlike onLineWorkShop.
     */
    @Override
    public void offlineWorkshop(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"offlineWorkshop",ids);
    }

    /**
     * Sends the ids under "offlineShops".
     */
    @Override
    public void offlineShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"offlineShops",ids);
    }

    /**
     * Sends the ids under "offlineOfficeBuild", with a capital B, unlike onLineOfficebuild.
     */
    @Override
    public void offlineOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"offlineOfficeBuild",ids);
    }

    /**
     * Sends "onCanLineOfficeBuild" with an empty NoParamsNoCacheForm.
     */
    @Override
    public void onCanLineOfficeBuild(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onCanLineOfficeBuild",new NoParamsNoCacheForm());
    }

    /**
     * Sends "onCanLineShops" with an empty NoParamsNoCacheForm.
     */
    @Override
    public void onCanLineShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onCanLineShops",new NoParamsNoCacheForm());
    }

    /**
     * Sends "onCanLineWorkShops" with an empty NoParamsNoCacheForm; this name is plural, unlike
     * onLineWorkShop.
     */
    @Override
    public void onCanLineWorkShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> ids) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"onCanLineWorkShops",new NoParamsNoCacheForm());
    }
}
