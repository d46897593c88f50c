/*
 * Presenter for the demand-release screen. The constructor builds one model and two result
 * listeners, and each public method forwards a request to the model with the matching listener and
 * the stored context. The cities-tree listener passes the returned DistrictsEntity straight to the
 * view. All five submit methods share one listener, which only shows a short toast on success and
 * never calls back into the view.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.ReleaseDemandEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.model.ReleaseDemandModel;
import com.lanvarex.mvp.model.ReleaseDemandModelImpl;
import com.lanvarex.mvp.view.ReleaseDemandView;

/**
 * 发布求购求租
 */

public class ReleaseDemandPresenterImpl implements ReleaseDemandPresenter {

    /**
     * Both listeners are created once in the constructor and reused for every request. Because
     * releaseOnNext serves all five submit kinds, its success handler cannot tell which kind
     * finished.
     */
    private SubscriberOnNextListener citiesOnNext,releaseOnNext;
    private Context context;
    private ReleaseDemandModel demandModel;

    public ReleaseDemandPresenterImpl(Context context, final ReleaseDemandView releaseDemandView) {
        this.context = context;
        demandModel = new ReleaseDemandModelImpl();
        citiesOnNext = new SubscriberOnNextListener<DistrictsEntity>() {
            @Override
            public void onNext(DistrictsEntity entity) {
                releaseDemandView.enableCitiesTree(entity);
            }
        };
        releaseOnNext = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity entity) {

                // The success handler only shows a toast, so the view is not told that a submit
                // succeeded.
                ToastUtil.showShortToast("发布成功！");

            }
        };
    }


    @Override
    public void getEnableCitiesTree() {
        demandModel.getEnableCitiesTree(citiesOnNext,context);
    }

    @Override
    public void submitDemandOffice(ReleaseDemandEntity entity) {
        demandModel.submitDemandOffice(releaseOnNext,context,entity);
    }

    @Override
    public void submitDemandShops(ReleaseDemandEntity entity) {
        demandModel.submitDemandShops(releaseOnNext,context,entity);
    }

    @Override
    public void submitDemandWorkShop(ReleaseDemandEntity entity) {
        demandModel.submitDemandWorkShop(releaseOnNext,context,entity);
    }

    @Override
    public void submitDemandRuralland(ReleaseDemandEntity entity) {
        demandModel.submitDemandRuralland(releaseOnNext,context,entity);
    }

    @Override
    public void submitDemandDevelopLand(ReleaseDemandEntity entity) {
        demandModel.submitDemandDevelopLand(releaseOnNext,context,entity);
    }
}
