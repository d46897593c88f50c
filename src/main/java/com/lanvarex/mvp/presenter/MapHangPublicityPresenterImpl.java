/*
 * Connects a map screen's view to its model. getCondition and getLandGeo forward to the model with
 * listeners built once in the constructor, plus the land type read from the view. Geometry results
 * go unchanged to requestGeoSuccess. Condition results are converted to HangConditionBean before
 * getConditionBack, and a failed condition request calls RequestError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.entity.main.map.HangGeoResultEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.MapHangPublicityActivityModel;
import com.lanvarex.mvp.model.MapHangPublicityModelImpl;
import com.lanvarex.mvp.view.HangPublicityActivityView;

public class MapHangPublicityPresenterImpl implements MapHangPublicityPresenter {
    private Context context;
    private MapHangPublicityActivityModel hangPublicityActivityModel;
    private SubscriberOnNextListener<HangGeoResultEntity> onNextListener;
    private HangPublicityActivityView hangPublicityActivityView;
    private ErrorSubscriberOnNextListener conditionOnNextListener;

    public MapHangPublicityPresenterImpl(Context context, final HangPublicityActivityView hangPublicityActivityView) {
        this.context = context;
        this.hangPublicityActivityView = hangPublicityActivityView;

        hangPublicityActivityModel = new MapHangPublicityModelImpl();
        // Defines only onNext here, so within this class no failure of the geometry request is
        // passed on to the view.
        onNextListener = new SubscriberOnNextListener<HangGeoResultEntity>() {
            @Override
            public void onNext(HangGeoResultEntity geoResultEntity) {
                hangPublicityActivityView.requestGeoSuccess(geoResultEntity);
            }
        };
        conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onNext(Object t) {
                // The result arrives as Object and is converted through ObjectUtil.retrunObj
                // rather than by a direct cast.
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
        // The land type is read from the view on each call rather than stored, so a type the view
        // changes takes effect on the next request.
        hangPublicityActivityModel.getCondition(conditionOnNextListener, context, hangPublicityActivityView.getLandType());

    }

    @Override
    public void getLandGeo(LandHangQueryForm queryForm) {
        // The query form is passed through unchanged; the presenter neither checks nor copies it.
        hangPublicityActivityModel.getLandGeo(onNextListener, context, queryForm, hangPublicityActivityView.getLandType());
    }
}
