/*
 * Sends refreshPackage requests through CoinCenterActivityModelImpl. When the model emits a result
 * it calls the view's requestSuccess and ignores the BaseEntity body.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.CoinCenterActivityModel;
import com.lanvarex.mvp.model.CoinCenterActivityModelImpl;
import com.lanvarex.mvp.view.CoinCenterActivityView;

public class CoinCenterActivityPresenterImpl implements CoinCenterActivityPresenter {
    private Context context;
    private CoinCenterActivityView coinCenterActivityView;
    private CoinCenterActivityModel coinCenterActivityModel;
    private SubscriberOnNextListener onNextListener;

    public CoinCenterActivityPresenterImpl(Context context, final CoinCenterActivityView coinCenterActivityView) {
        this.context = context;
        this.coinCenterActivityView = coinCenterActivityView;
        this.coinCenterActivityModel = new CoinCenterActivityModelImpl();
        // Only onNext is overridden, so the view hears nothing from this class when the request
        // fails.
        this.onNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                coinCenterActivityView.requestSuccess();
            }
        };
    }

    @Override
    public void refreshPackage(int id) {
        // The int is forwarded unchanged with the reusable listener and the stored context; no
        // range check happens here.
        this.coinCenterActivityModel.refreshPackage(onNextListener, context, id);
    }
}
