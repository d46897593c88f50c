/*
 * Contract for the publicity land map: condition data with no arguments and geo results for a
 * LandPublicityQueryForm, both returned through the supplied listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface MapPublicityActivityModel {
    void getCondition(SubscriberOnNextListener onNextListener, Context context);

    void getLandGeo(SubscriberOnNextListener onNextListener,Context context, LandPublicityQueryForm form);

}
