/*
 * Implements the home-screen contract by building a subscriber around each listener and handing
 * it, with a method key and a form, to MemberApi.executeMethod.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.main.UpdateAppForm;
import com.lanvarex.http.entity.main.home.HomeForm;
import com.lanvarex.http.subscribers.NoneProgressSubscriber;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.utils.VersionUtil;

public class HomeFragmentModelImpl implements HomeFragmentModel {
    @Override
    public void homeIndex(Context context, SubscriberOnNextListener onNextListener,int id,boolean userId) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(onNextListener,context);
        // The id and userId flag are passed to HomeForm as given, with no checking here.
        MemberApi.executeMethod(subscriber, "homeIndex",new HomeForm(id,userId));
    }

    @Override
    public void updateApp(Context context, SubscriberOnNextListener onNextListener) {
        // Uses a NoneProgressSubscriber here, unlike homeIndex, which uses a ProgressSubscriber.
        NoneProgressSubscriber<Object> subscriber = new NoneProgressSubscriber<>(onNextListener, context);
        // The form pairs the fixed platform label "android" with the installed version name read
        // from the context.
        MemberApi.executeMethod(subscriber, "updateApp", new UpdateAppForm("android", VersionUtil.getVersionName(context)));
    }
}
