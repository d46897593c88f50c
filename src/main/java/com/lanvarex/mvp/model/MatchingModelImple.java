/*
 * Sends each matching or contact request to MemberApi.executeMethod under a fixed operation name,
 * wrapping the caller's listener and context in a new ProgressSubscriber for every call. The class
 * has no fields, so nothing carries over from one call to the next. The methods return nothing, so
 * the caller sees the outcome only through that listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public class MatchingModelImple implements MatchingModel {
    @Override
    public void officeBuildMatch(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds) {
        // The id list is passed on unchanged as the single argument. For example, ids [4, 9] go
        // out as that list under officeBuildMatch.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "officeBuildMatch", demandIds);
    }

    @Override
    public void officeBuildContact(SubscriberOnNextListener subscriberOnNextListener, Context context, int demandId) {
        // Each contact variant takes one demand id, such as 4, instead of a list.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "officeBuildContact", demandId);
    }

    @Override
    public void ShopsMatch(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds) {
        // The operation string starts with a capital S, as the Java method name does. MemberApi
        // receives this string exactly as written.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "ShopsMatch", demandIds);
    }

    @Override
    public void shopsContact(SubscriberOnNextListener subscriberOnNextListener, Context context, int demandId) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "shopsContact", demandId);
    }

    @Override
    public void workShopMatch(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "workShopMatch", demandIds);
    }

    @Override
    public void workShopContact(SubscriberOnNextListener subscriberOnNextListener, Context context, int demandId) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "workShopContact", demandId);
    }
}
