/*
 * Declares estate requests: one for filter conditions and one for a list queried by an
 * EstateQueryForm, each reporting to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface EstateListModel {

    void getCondition(SubscriberOnNextListener subscriberOnNextListener, Context context);

    void getEstateList(SubscriberOnNextListener subscriberOnNextListener, Context context, EstateQueryForm estateQueryForm);
}
