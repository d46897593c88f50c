/*
 * Declares the single port-spread call, which takes a UserPortFormEntity and reports back through
 * the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.UserPortFormEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface PortSpreadActivityModel {
    void portUaf(SubscriberOnNextListener listener, Context context, UserPortFormEntity entity);
}
