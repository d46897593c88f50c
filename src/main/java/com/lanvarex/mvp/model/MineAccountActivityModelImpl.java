/*
 * Issues the account screen's member calls. Each method wraps the caller's listener and Context in
 * a fresh ProgressSubscriber and hands it to MemberApi.executeMethod, together with a method-name
 * string and a parameter object. The class holds no fields, so its methods can be called in any
 * order and no subscriber is shared between calls.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class MineAccountActivityModelImpl implements MineAccountActivityModel {
    @Override
    public void userPortal(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // The method name reaches MemberApi as a plain string, so the compiler cannot catch a
        // misspelling and it only shows up at run time.
        MemberApi.executeMethod(subscriber,"freshUserInfo",new NoParamsNoCacheForm());
    }

    @Override
    public void updateAgent(SubscriberOnNextListener subscriberOnNextListener, Context context, UpdateAgentEntity entity) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"updateUser",entity);
    }

    @Override
    public void userSignout(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"userSignout",new NoParamsNoCacheForm());

    }
}
