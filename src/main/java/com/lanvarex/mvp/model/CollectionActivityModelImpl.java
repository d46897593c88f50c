/*
 * Sends favorite requests through MemberApi.executeMethod, with ProgressSubscriber on each call.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public class CollectionActivityModelImpl implements CollectionActivityModel{

    @Override
    public void getUserFavorite(SubscriberOnNextListener subscriberOnNextListener, Context context, int type) {
        // The type goes to executeMethod as a bare int, with no wrapping form.
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "getUserFavorite", type);
    }

    @Override
    public void deleteFavorite(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> checkList) {
        // The checked id list is passed as given; no copy is made here.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "deleteFavorite", checkList);
    }
}
