/*
 * Issues the two remote calls of the password-recovery flow through MemberApi. Each call wraps the
 * caller's listener in a new ProgressSubscriber, and since both methods return nothing, results
 * reach the caller only through that listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.member.RetrievePasswordEntity;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class RetrievePasswordModelImpl implements RetrievePasswordModel {


    @Override
    public void sendMobileCode(SubscriberOnNextListener listener, Context context, String mobile) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener, context);
        // The phone number goes to "sendMobileCode" as a bare string, not inside a form object.
        MemberApi.executeMethod(subscriber, "sendMobileCode", mobile);

    }

    @Override
    public void retrievePassword(SubscriberOnNextListener listener, Context context, RetrievePasswordEntity entity) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener, context);
        MemberApi.executeMethod(subscriber, "retrievePassword", entity);
    }
}
