/*
 * Declares the entrust requests: send a verification code to a mobile number and submit an
 * EntrustForm, each reporting to the listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.entrust.EntrustForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface EntrustNativeFragmentModel {
    void sendMobileCode(SubscriberOnNextListener subscriberOnNextListener, Context context, String mobile);

    void businessEntrust(SubscriberOnNextListener subscriberOnNextListener, Context context, EntrustForm entrustForm);
}
