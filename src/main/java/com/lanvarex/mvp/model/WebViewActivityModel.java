/*
 * Declares the favorite-related calls behind a web view screen: adding an item to favorites, and
 * checking whether an origin and id pair is already a favorite.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.FavoriteFormEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface WebViewActivityModel {
    void addFavorite(SubscriberOnNextListener listener, Context context, FavoriteFormEntity favoriteFormEntity);

    void alreadyFavorite(SubscriberOnNextListener listener, Context context, String origin, int id);
}
