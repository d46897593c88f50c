/*
 * Sends each demand request through MemberApi.executeMethod under an operation name equal to the
 * Java method name, with a new ProgressSubscriber over the listener and context on every call. The
 * five deletes differ only in that string. Adding another kind therefore means adding one more
 * method with its own string. The load call has no input and passes a new NoParamsNoCacheForm as
 * its argument.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.NoParamsNoCacheForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;

public class MenageDemandModelImpl implements MenageDemandModel {

    @Override
    public void menageUserRequire(SubscriberOnNextListener subscriberOnNextListener, Context context) {
        // A new NoParamsNoCacheForm is built on each call and is the only argument sent.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "menageUserRequire", new NoParamsNoCacheForm());
    }

    @Override
    public void deleteDemandOffice(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds) {
        // The caller's list is handed over as it is. For example, ids [12, 15] go out under
        // deleteDemandOffice. An empty list is forwarded too, since nothing here checks its size.
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "deleteDemandOffice", demandIds);
    }

    @Override
    public void deleteDemandShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "deleteDemandShops", demandIds);
    }

    @Override
    public void deleteDemandWorkShops(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "deleteDemandWorkShops", demandIds);
    }

    @Override
    public void deleteDemandRuralland(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "deleteDemandRuralland", demandIds);
    }

    @Override
    public void deleteDemandDevelopLand(SubscriberOnNextListener subscriberOnNextListener, Context context, ArrayList<Integer> demandIds) {
        MemberApi.executeMethod(new ProgressSubscriber<>(subscriberOnNextListener,context), "deleteDemandDevelopLand", demandIds);
    }
}
