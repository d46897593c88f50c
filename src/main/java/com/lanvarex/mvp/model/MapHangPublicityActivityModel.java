/*
 * Contract for the hang and publicity land map: loading condition data and geo results, with a
 * type string choosing the server method.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface MapHangPublicityActivityModel {
    void getCondition(SubscriberOnNextListener onNextListener, Context context,String type);

    void getLandGeo(SubscriberOnNextListener onNextListener,Context context, LandHangQueryForm form,String mapType);

}
