/*
 * Declares the boutique requests: one for filter conditions and one for a list queried by a
 * BoutiqueQueryForm, both reporting to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface BoutiqueListModel {

    void getCondition(SubscriberOnNextListener subscriberOnNextListener, Context context);

    void getEstateList(SubscriberOnNextListener subscriberOnNextListener, Context context, BoutiqueQueryForm estateQueryForm);
}
