/*
 * Declares the registration steps: checking a mobile number, sending a code to it and registering
 * the account, each reporting back through the given listener with the given context.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.RegisterEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface RegisterActivityModel {
    void registerAccount(SubscriberOnNextListener listener, Context context,RegisterEntity entity);

    void mobileDemand(SubscriberOnNextListener listener, Context context,String mobile);

    void sendMobileCode(SubscriberOnNextListener listener, Context context,String mobile);
}
