/*
 * Declares the remote calls for managing pushed subscription houses: cancelling the subscription,
 * paging through pushed houses, marking them read and deleting one, each reporting back through
 * the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.subscribe.DeleteSubHouseForm;
import com.lanvarex.http.entity.subscribe.SetReadForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface SubscribeThreeModel {
    void unSubscribe(SubscriberOnNextListener listener, Context context);

    void requestPushHouses(SubscriberOnNextListener listener, Context context, int page);

    void setReadState(SubscriberOnNextListener listener, Context context, SetReadForm setReadForm);

    void deleteSubHouse(SubscriberOnNextListener listener, Context context, DeleteSubHouseForm deleteSubHouseForm);
}
