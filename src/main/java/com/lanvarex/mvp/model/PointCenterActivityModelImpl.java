/*
 * Forwards the point-center requests to MemberApi. Each method wraps the caller's listener and
 * context in a new ProgressSubscriber and passes the caller's form, unchanged, under a fixed
 * method name: one for score records and one for exchanging score for coin.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.api.MemberApi;
import com.lanvarex.http.entity.member.ScoreExchangeCoinForm;
import com.lanvarex.http.entity.member.ScoreRecordForm;
import com.lanvarex.http.subscribers.ProgressSubscriber;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public class PointCenterActivityModelImpl implements PointCenterActivityModel {


    @Override
    public void getCoinRecord(SubscriberOnNextListener listener, Context context,ScoreRecordForm form) {
        // The name sent is getScoreRecord, not this method's own name, getCoinRecord; MemberApi
        // receives only the string given here.
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"getScoreRecord",form);
    }

    @Override
    public void scoreExchangeCoin(SubscriberOnNextListener listener, Context context, ScoreExchangeCoinForm form) {
        MemberApi.executeMethod(new ProgressSubscriber<>(listener,context),"scoreExchangeCoin",form);
    }
}
