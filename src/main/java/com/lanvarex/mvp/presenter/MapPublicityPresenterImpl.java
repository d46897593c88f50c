/*
 * Connects a map view to its model with two listeners that the constructor builds once. Unlike the
 * land and house presenters, neither request passes a land type or city: getCondition sends only
 * the listener and context, and getLandGeo adds the query form. Geometry results go unchanged to
 * requestGeoPublicitySuccess. Condition results are converted to HangConditionBean before
 * getConditionBack, and a failed condition request calls RequestError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.entity.main.map.PublicityGeoResultEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.MapPublicityActivityModel;
import com.lanvarex.mvp.model.MapPublicityModelImpl;
import com.lanvarex.mvp.view.MapPublicityActivityView;

public class MapPublicityPresenterImpl implements MapPublicityPresenter {
    private Context context;
    private MapPublicityActivityModel hangPublicityActivityModel;
    private SubscriberOnNextListener<PublicityGeoResultEntity> publicityOnNextListener;
    private MapPublicityActivityView hangPublicityActivityView;
    private ErrorSubscriberOnNextListener conditionOnNextListener;

    public MapPublicityPresenterImpl(Context context, final MapPublicityActivityView hangPublicityActivityView) {
        this.context = context;
        this.hangPublicityActivityView = hangPublicityActivityView;

        hangPublicityActivityModel = new MapPublicityModelImpl();
        // Defines only onNext here, so in this class a failed geometry request never reaches the
        // view.
        publicityOnNextListener = new SubscriberOnNextListener<PublicityGeoResultEntity>() {
            @Override
            public void onNext(PublicityGeoResultEntity geoResultEntity) {
                hangPublicityActivityView.requestGeoPublicitySuccess(geoResultEntity);
            }
        };
        conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onNext(Object t) {
                // The raw listener receives Object, so the result is converted with
                // ObjectUtil.retrunObj before the view sees it.
                HangConditionBean conditionBean= ObjectUtil.retrunObj(t,HangConditionBean.class);
                hangPublicityActivityView.getConditionBack(conditionBean);
            }

            @Override
            public void onError() {
                hangPublicityActivityView.RequestError();
            }
        };

    }

    @Override
    public void getCondition() {
        // Takes no parameters from the view, so the conditions requested do not depend on the
        // view's state.
        hangPublicityActivityModel.getCondition(conditionOnNextListener, context);
    }

    @Override
    public void getLandGeo(LandPublicityQueryForm queryForm) {
        hangPublicityActivityModel.getLandGeo(publicityOnNextListener, context, queryForm);
    }
}
