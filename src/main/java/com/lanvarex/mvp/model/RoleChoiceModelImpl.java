/*
 * Sends the chosen role to the remote "roleChoice" method through MemberApi, with a fresh
 * ProgressSubscriber per call relaying the outcome to the given listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class RoleChoiceModelImpl implements RoleChoiceModel {
    @Override
    public void choiceRole(SubscriberOnNextListener listener, Context context, String role) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(listener,context);
        MemberApi.executeMethod(subscriber,"roleChoice",role);
    }
}
