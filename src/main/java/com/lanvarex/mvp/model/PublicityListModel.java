/*
 * Declares the two land publicity calls: one fetches the list conditions and takes no input, and
 * the other fetches list entries for a query form.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface PublicityListModel {
    void landHangCondition(SubscriberOnNextListener listener,Context context);

    void landHangList(SubscriberOnNextListener listener, Context context,LandPublicityQueryForm form);
}
