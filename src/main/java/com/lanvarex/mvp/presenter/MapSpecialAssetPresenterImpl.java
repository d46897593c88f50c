/*
 * Connects a map view to its model through two listeners created once in the constructor.
 * getCondition sends only the listener and context, and getLandGeo adds the asset query form, with
 * no land type or city. Geometry results, of the general GeoResultEntity type, go unchanged to
 * requestGeoPublicitySuccess. Condition results are converted to AssetConditionBean before
 * getConditionBack, and a failed condition request calls RequestError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.boutiquemarket.AssetConditionBean;
import com.lanvarex.http.entity.main.land.AssetQueryForm;
import com.lanvarex.http.entity.main.map.GeoResultEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.MapSpecialAssetModel;
import com.lanvarex.mvp.model.MapSpecialAssetModelImpl;
import com.lanvarex.mvp.view.MapSpecialAssetActivityView;

public class MapSpecialAssetPresenterImpl implements MapSpecialAssetPresenter {
    private Context context;
    private MapSpecialAssetModel hangPublicityActivityModel;
    private SubscriberOnNextListener<GeoResultEntity> publicityOnNextListener;
    private MapSpecialAssetActivityView hangPublicityActivityView;
    private ErrorSubscriberOnNextListener conditionOnNextListener;

    public MapSpecialAssetPresenterImpl(Context context, final MapSpecialAssetActivityView hangPublicityActivityView) {
        this.context = context;
        this.hangPublicityActivityView = hangPublicityActivityView;

        hangPublicityActivityModel = new MapSpecialAssetModelImpl();
        // Defines only onNext here, so a failed geometry request produces no call on the view from
        // this class.
        publicityOnNextListener = new SubscriberOnNextListener<GeoResultEntity>() {
            @Override
            public void onNext(GeoResultEntity geoResultEntity) {
                hangPublicityActivityView.requestGeoPublicitySuccess(geoResultEntity);
            }
        };
        conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onNext(Object t) {
                // Converted with ObjectUtil.retrunObj because the raw listener's onNext receives
                // Object.
                AssetConditionBean conditionBean= ObjectUtil.retrunObj(t,AssetConditionBean.class);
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
        hangPublicityActivityModel.getCondition(conditionOnNextListener, context);
    }

    @Override
    public void getLandGeo(AssetQueryForm queryForm) {
        // The form is forwarded as given; the presenter adds nothing to it.
        hangPublicityActivityModel.getLandGeo(publicityOnNextListener, context, queryForm);
    }
}
