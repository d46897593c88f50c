/*
 * Sends entrust requests through MemberApi.executeMethod with a ProgressSubscriber on each call.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.entrust.EntrustForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class EntrustNativeFragmentModelImpl implements EntrustNativeFragmentModel{
    @Override
    public void sendMobileCode(SubscriberOnNextListener subscriberOnNextListener, Context context, String mobile) {
        // The mobile string goes to executeMethod as it is, with no wrapping form.
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "sendMobileCode", mobile);
    }

    @Override
    public void businessEntrust(SubscriberOnNextListener subscriberOnNextListener, Context context, EntrustForm entrustForm) {
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "businessEntrust", entrustForm);
    }
}
