/*
 * Declares the workshop-listing remote calls: filter conditions by numeric type, the listing for
 * an office-building query form, and adverts for a location string and a proportion.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface WorkShopListModel {
    void getCondition(SubscriberOnNextListener listener, Context context, int type);

    void WorkShopList(SubscriberOnNextListener listener, Context context, OfficeBuildQueryForm officeBuildQueryForm);

    void getAdverts(SubscriberOnNextListener listener, Context context, String latCenter, int proportion);
}
