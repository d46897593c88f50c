/*
 * Runs both login steps through MemberApi.executeMethod, each with its own ProgressSubscriber
 * around the caller's listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.member.MobileCodeLoginEntity;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class LoginMobileCodeModelImpl implements LoginMobileCodeModel {
    @Override
    public void loginMobileCode(SubscriberOnNextListener onNextListener,Context context, MobileCodeLoginEntity entity) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // The interface method loginMobileCode maps to the server key mobileCodeLogin, and the
        // entity is passed as is.
        MemberApi.executeMethod(subscriber, "mobileCodeLogin",entity);
    }

    @Override
    public void sendMobileCode(SubscriberOnNextListener onNextListener, Context context, String mobile) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // The mobile number is sent as a raw String, with no form object and no format check here.
        MemberApi.executeMethod(subscriber, "sendMobileCode",mobile);
    }
}
