/*
 * Contract for matching and contact requests over three property types, office buildings, shops
 * and workshops. Each type pairs a match call on a list of integers with a contact call on one id.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public interface MatchingModel {
    void officeBuildMatch(SubscriberOnNextListener onNextListener, Context context, ArrayList<Integer> array);

    void officeBuildContact(SubscriberOnNextListener onNextListener, Context context, int ob_id);

    void ShopsMatch(SubscriberOnNextListener onNextListener, Context context,ArrayList<Integer> array);

    void shopsContact(SubscriberOnNextListener onNextListener, Context context, int ob_id);

    void workShopMatch(SubscriberOnNextListener onNextListener,Context context, ArrayList<Integer> array);

    void workShopContact(SubscriberOnNextListener onNextListener,Context context, int ob_id);

}
