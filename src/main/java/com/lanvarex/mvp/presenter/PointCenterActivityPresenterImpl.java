/*
 * Links the point-center view to PointCenterActivityModelImpl. Each request passes a form and the
 * stored Context to the model along with a success listener created once in the constructor. That
 * listener forwards the typed reply to the view. Record queries and exchanges use separate
 * listeners, so their replies reach separate view methods.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.ScoreExchangeCoinEntity;
import com.lanvarex.http.entity.member.ScoreExchangeCoinForm;
import com.lanvarex.http.entity.member.ScoreRecordEntity;
import com.lanvarex.http.entity.member.ScoreRecordForm;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.PointCenterActivityModel;
import com.lanvarex.mvp.model.PointCenterActivityModelImpl;
import com.lanvarex.mvp.view.PointCenterActivityView;

public class PointCenterActivityPresenterImpl implements PointCenterActivityPresenter{
    private Context context;
    /**
     * 抽取出对应的功能接口
     */
    private PointCenterActivityModel payCenterActivityModel;
    /**
     * 抽取出对应Subscriber的成功回调接口
     */
    private SubscriberOnNextListener onNextListener;
    /**
     * Kept apart from onNextListener so that an exchange reply goes to exchangeSuccess rather than
     * getCoinSuccess.
     */
    private SubscriberOnNextListener exchangeOnNextListener;

    public PointCenterActivityPresenterImpl(Context context,final PointCenterActivityView pointCenterActivityView) {
        this.context = context;
        payCenterActivityModel = new PointCenterActivityModelImpl();
        onNextListener = new SubscriberOnNextListener<ScoreRecordEntity>() {
            @Override
            public void onNext(ScoreRecordEntity entity) {
                pointCenterActivityView.getCoinSuccess(entity);
            }
        };

        exchangeOnNextListener = new SubscriberOnNextListener<ScoreExchangeCoinEntity>() {
            @Override
            public void onNext(ScoreExchangeCoinEntity entity) {
                pointCenterActivityView.exchangeSuccess(entity);
            }
        };
    }

    @Override
    public void getCoinRecord(ScoreRecordForm recordForm) {
        // The form is passed on unchanged, and no field of it is read or checked here.
        payCenterActivityModel.getCoinRecord(onNextListener,context, recordForm);
    }

    @Override
    public void scoreExchangeCoin(ScoreExchangeCoinForm coinForm) {
        // The exchange request uses the same argument order as getCoinRecord: listener, then
        // context, then form.
        payCenterActivityModel.scoreExchangeCoin(exchangeOnNextListener,context,coinForm);
    }

}
