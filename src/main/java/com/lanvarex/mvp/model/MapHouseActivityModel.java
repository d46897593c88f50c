/*
 * Contract for the office, shops and workshop map: condition data by id and geo results from a
 * query form, chosen by a type string.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface MapHouseActivityModel {
    void getCondition(SubscriberOnNextListener onNextListener, Context context, int id,String type);

    void getOfficeBuildGeo(SubscriberOnNextListener onNextListener,Context context, OfficeBuildQueryForm form,String type);

}
