/*
 * Contract for the point center: a records call taking a ScoreRecordForm and an exchange call
 * taking a ScoreExchangeCoinForm, each form built by the caller.
 */
package com.lanvarex.mvp.model;

import android.content.Context;

import com.lanvarex.http.entity.member.ScoreExchangeCoinForm;
import com.lanvarex.http.entity.member.ScoreRecordForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;

public interface PointCenterActivityModel {
    public void getCoinRecord(SubscriberOnNextListener subscriberOnNextListener, Context context, ScoreRecordForm form);
    public void scoreExchangeCoin(SubscriberOnNextListener subscriberOnNextListener, Context context, ScoreExchangeCoinForm form);
}
