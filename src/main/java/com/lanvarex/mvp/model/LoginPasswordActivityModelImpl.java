/*
 * Performs password and third-party login by wrapping each listener in a ProgressSubscriber and
 * calling MemberApi.executeMethod with a method key.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.member.LoginPasswordEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class LoginPasswordActivityModelImpl implements LoginPasswordActivityModel {
    @Override
    public void loginMobilePassword(SubscriberOnNextListener onNextListener, Context context, LoginPasswordEntity entity) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // The LoginPasswordEntity goes out unchanged under loginMobilePassword.
        MemberApi.executeMethod(subscriber, "loginMobilePassword",entity);
    }

    @Override
    public void loginThird(ErrorSubscriberOnNextListener onNextListener, Context context, String onLogin_code) {
        // The ErrorSubscriberOnNextListener goes to the same ProgressSubscriber constructor used
        // for plain listeners.
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // The code string is sent raw, without a form.
        MemberApi.executeMethod(subscriber, "loginThird",onLogin_code);
    }
}
