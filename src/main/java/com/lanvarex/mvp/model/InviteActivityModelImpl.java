/*
 * Requests invite records through MemberApi.executeMethod with a ProgressSubscriber around the
 * caller's listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class InviteActivityModelImpl implements InviteActivityModel {
    @Override
    public void inviteRecord(SubscriberOnNextListener onNextListener, Context context, int page) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // The page number is passed as a bare int and is not wrapped in a form.
        MemberApi.executeMethod(subscriber, "inviteRecord",page);
    }
}
