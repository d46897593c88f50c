/*
 * Relays message-center requests to MemberApi.executeMethod, each with a new ProgressSubscriber
 * over the caller's listener and context, and keeps no state.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.member.UserMessageQueryForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public class MessageActivityModelImpl implements MessageActivityModel {

    @Override
    public void getMessages(SubscriberOnNextListener subscriberOnNextListener, Context context, UserMessageQueryForm form) {
        // getMessages maps to the operation name getUserMessage. The caller's UserMessageQueryForm
        // is passed through as it is.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "getUserMessage", form);
    }

    @Override
    public void deleteMessage(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> messages) {
        // Delete and read both take a list of message ids, such as [2, 5], and send it unchanged
        // under their own operation names.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "deleteMessage", messages);
    }

    @Override
    public void readMessage(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> messages) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener, context), "readMessage", messages);
    }
}
