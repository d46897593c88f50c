/*
 * Contract for mobile-code login: requesting a code for a mobile number, then logging in with the
 * entity that carries it.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.MobileCodeLoginEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface LoginMobileCodeModel {
    void loginMobileCode(SubscriberOnNextListener onNextListener, Context context,MobileCodeLoginEntity entity);

    void sendMobileCode(SubscriberOnNextListener onNextListener, Context context,String mobile);
}
