/*
 * Adds favorites and checks favorite status through MemberApi. The status check runs only for a
 * logged-in user, as read from UserSharedPreferences.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.member.AlreadyFavoriteForm;
import com.lanvarex.http.entity.member.FavoriteFormEntity;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import java.util.HashMap;

public class WebViewActivityModelImpl implements WebViewActivityModel {


    @Override
    public void addFavorite(SubscriberOnNextListener listener, Context context, FavoriteFormEntity favoriteFormEntity) {
        // This subscriber is typed to HashMap<String, String>, while the check below expects a
        // Boolean.
        ProgressSubscriber<HashMap<String, String>> subscriber1 = new ProgressSubscriber<>(listener, context);
        MemberApi.executeMethod(subscriber1, "addFavorite", favoriteFormEntity);
    }

    @Override
    public void alreadyFavorite(SubscriberOnNextListener listener, Context context, String origin, int id) {
        // When no user is logged in, the method returns before making any request, so the listener
        // is never called and the caller must not wait for a result.
        if (!UserSharedPreferences.isLogin()) {
            return;
        }
        NoneProgressSubscriber<Boolean> subscriber = new NoneProgressSubscriber<>(listener, context);
        MemberApi.executeMethod(subscriber, "alreadyFavorite", new AlreadyFavoriteForm(origin, id));
    }
}
