/*
 * Contract for the office-building list screen: filter conditions for a city id, a list query
 * driven by an OfficeBuildQueryForm, and adverts for a tab name plus a city id.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface OfficeBuildListModel {
    public void getCondition(SubscriberOnNextListener subscriberOnNextListener, Context context, int cityId);
    public void officebuildList(SubscriberOnNextListener subscriberOnNextListener, Context context, OfficeBuildQueryForm officeBuildQueryForm);
    public void getAdverts(SubscriberOnNextListener getSubscriberOnNextListener, Context context, String tabName, int cityId);
}
