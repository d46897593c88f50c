/*
 * Declares favorite requests: list a user's favorites of one type and delete a checked list of
 * favorite ids, each reporting to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface CollectionActivityModel {

    void getUserFavorite(SubscriberOnNextListener subscriberOnNextListener, Context context, int type);

    void deleteFavorite(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> checkList);
}
