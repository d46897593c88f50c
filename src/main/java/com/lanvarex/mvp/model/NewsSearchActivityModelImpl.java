/*
 * Sends a search request to MemberApi.executeMethod with a NoneProgressSubscriber and a
 * KeysNamedForm built from the two strings.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.news.KeysNamedForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class NewsSearchActivityModelImpl implements NewsSearchActivityModel {

    /**
     * The parameters are named name, keys here but keys, name in the interface. Java binds
     * arguments by position, so the interface's first argument becomes KeysNamedForm's first
     * argument.
     */
    @Override
    public void keysNamed(SubscriberOnNextListener subscriberOnNextListener, Context context, String name, String keys) {
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(subscriberOnNextListener, context);
        MemberApi.executeMethod(subscriber,"keysNamed",new KeysNamedForm(name,keys));
    }
}
