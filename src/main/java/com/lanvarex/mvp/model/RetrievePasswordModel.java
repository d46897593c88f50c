/*
 * Declares the password recovery steps: sending a code to a mobile number and submitting a
 * RetrievePasswordEntity, each answered through the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.RetrievePasswordEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface RetrievePasswordModel {
    void retrievePassword(SubscriberOnNextListener listener, Context context, RetrievePasswordEntity entity);

    void sendMobileCode(SubscriberOnNextListener listener, Context context, String mobile);
}
