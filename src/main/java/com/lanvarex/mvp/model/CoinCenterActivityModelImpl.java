/*
 * Requests a refresh package through MemberApi with a progress subscriber.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.member.RefreshPackageForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class CoinCenterActivityModelImpl implements CoinCenterActivityModel{

    @Override
    public void refreshPackage(SubscriberOnNextListener subscriberOnNextListener, Context context, int payNumber) {
        // payNumber is wrapped in a RefreshPackageForm and sent as the refreshpackage method.
        MemberApi.executeMethod(new ProgressSubscriber<Object>(subscriberOnNextListener, context), "refreshpackage", new RefreshPackageForm(payNumber));
    }
}
