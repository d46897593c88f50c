/*
 * Fetches coin deposit records for the pay center screen. getCoinRecord passes its int argument
 * and the context to the model, and the CoinRecordEntity result goes to the view's getCoinSuccess.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.CoinRecordEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.PayCenterActivityModel;
import com.lanvarex.mvp.model.PayCenterActivityModelImpl;
import com.lanvarex.mvp.view.PayCenterActivityView;

/**
 * 金币储蓄界面 实现类
 */
public class PayCenterActivityPresenterImpl implements PayCenterActivityPresenter {
    private PayCenterActivityModel payCenterActivityModel;
    private SubscriberOnNextListener onNextListener;//金币储蓄记录回调
    private Context context;
    private PayCenterActivityView payCenterActivityView;

    public PayCenterActivityPresenterImpl(Context context, final PayCenterActivityView payCenterActivityView) {
        this.context = context;
        this.payCenterActivityView=payCenterActivityView;
        payCenterActivityModel = new PayCenterActivityModelImpl();

        onNextListener = new SubscriberOnNextListener<CoinRecordEntity>() {

            @Override
            public void onNext(CoinRecordEntity coinRecordEntity) {
                // The callback uses the constructor's view parameter, the same object stored in
                // the field.
                payCenterActivityView.getCoinSuccess(coinRecordEntity);
            }
        };
    }

    @Override
    public void getCoinRecord(int i) {
        // The int is forwarded unchanged with no range check here, so any value, including zero or
        // a negative one, reaches the model.
        payCenterActivityModel.getCoinRecord(onNextListener, context, i);
    }
}
