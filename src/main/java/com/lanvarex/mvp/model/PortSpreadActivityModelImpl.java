/*
 * Submits the UserPortFormEntity through MemberApi under the name portUaf, but only while the
 * stored user state reports a logged-in session.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.member.UserPortFormEntity;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

public class PortSpreadActivityModelImpl implements PortSpreadActivityModel {
    @Override
    public void portUaf(SubscriberOnNextListener listener, Context context, UserPortFormEntity entity) {
        // When no one is logged in, the method returns at once: no request is made, and the
        // listener is never called, so the caller gets no result at all.
        if(!UserSharedPreferences.isLogin()) return;
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"portUaf",entity);
    }
}
