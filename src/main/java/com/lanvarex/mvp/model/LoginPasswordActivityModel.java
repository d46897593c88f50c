/*
 * Contract for password login and third-party login, with results returned through the supplied
 * listener.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.LoginPasswordEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface LoginPasswordActivityModel {
    void loginMobilePassword(SubscriberOnNextListener onNextListener, Context context, LoginPasswordEntity entity);

    /**
     * loginThird takes an ErrorSubscriberOnNextListener in place of the plain listener type,
     * together with a login code string.
     */
    void loginThird(ErrorSubscriberOnNextListener onNextListener, Context context, String onLogin_code);
}
