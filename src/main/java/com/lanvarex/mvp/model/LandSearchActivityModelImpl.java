/*
 * Runs the keyword search by sending a KeysNamedForm through MemberApi.executeMethod under the
 * keysNamed key.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.news.KeysNamedForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class LandSearchActivityModelImpl implements LandSearchActivityModel {
    @Override
    public void keysNamed(SubscriberOnNextListener onNextListener, Context context, String keyString, String named) {
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener,context);
        // keyString and named go to the form constructor in that order. Neither is checked for
        // null or empty here.
        MemberApi.executeMethod(subscriber, "keysNamed", new KeysNamedForm(keyString,named));
    }
}
