/*
 * Declares the rural-land list screen's two remote calls: one loads the filter conditions, and the
 * other fetches the list for a query form.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface RuralLandListModel {

    void getCondition(SubscriberOnNextListener listener, Context context);
    void ruralLandList(SubscriberOnNextListener listener, Context context, DevelopLandQueryForm developLandQueryForm);


}
