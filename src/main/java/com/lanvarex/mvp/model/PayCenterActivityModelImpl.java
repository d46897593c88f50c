/*
 * Fetches coin records by passing MemberApi.executeMethod a ProgressSubscriber, "getCoinRecord"
 * and the page number.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class PayCenterActivityModelImpl implements PayCenterActivityModel {

    @Override
    public void getCoinRecord(SubscriberOnNextListener subscriberOnNextListener, Context context,int page) {
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<>(subscriberOnNextListener, context);
        // The page goes as a bare int, not inside a form, whereas PointCenterActivityModel's
        // getCoinRecord takes a ScoreRecordForm.
        MemberApi.executeMethod(subscriber,"getCoinRecord",page);
    }
}
