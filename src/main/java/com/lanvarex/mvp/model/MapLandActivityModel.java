/*
 * Contract for the developed and rural land map: condition data and geo results, with the type
 * string choosing which server method is called.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface MapLandActivityModel {
    void getCondition(SubscriberOnNextListener onNextListener, Context context,String type);

    void getLandGeo(SubscriberOnNextListener onNextListener,Context context, DevelopLandQueryForm form,String mapType);

}
