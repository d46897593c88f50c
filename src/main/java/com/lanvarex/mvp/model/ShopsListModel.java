/*
 * Declares the shop-listing screen's remote calls: filter conditions for a numeric type, the
 * listing for an office-building query form, and adverts for a location string and a proportion.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

/**
 *
 * 商铺
 */

public interface ShopsListModel {
    void getCondition(SubscriberOnNextListener listener, Context context, int type);

    void ShopsList(SubscriberOnNextListener listener, Context context, OfficeBuildQueryForm officeBuildQueryForm);

    void getAdverts(SubscriberOnNextListener listener, Context context, String latCenter, int proportion);

}
