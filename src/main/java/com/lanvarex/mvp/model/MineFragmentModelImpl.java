/*
 * Refreshes user info for the profile fragment by passing MemberApi.executeMethod a
 * NoneProgressSubscriber that wraps the listener, the name "refreshUserInfo" and an empty
 * NoParamsNoCacheForm.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class MineFragmentModelImpl implements MineFragmentModel {
    @Override
    public void userPortal(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        // This uses a NoneProgressSubscriber, whereas the account activity's userPortal uses a
        // ProgressSubscriber.
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"refreshUserInfo",new NoParamsNoCacheForm());
    }
}
