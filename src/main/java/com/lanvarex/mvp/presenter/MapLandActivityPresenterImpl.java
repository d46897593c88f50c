/*
 * Connects a land map view to its model. The constructor builds one geometry listener and one
 * condition listener, and both requests reuse them. Each request passes the view's current land
 * type. Geometry results reach requestGeoSuccess unchanged. Condition results are converted to
 * DevelopLandConditionEntity before getConditionBack, and a failed condition request calls
 * RequestError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.land.DevelopLandConditionEntity;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.entity.main.map.GeoResultEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.MapLandActivityModel;
import com.lanvarex.mvp.model.MapLandActivityModelImpl;
import com.lanvarex.mvp.view.LandHouseActivityView;

public class MapLandActivityPresenterImpl implements MapLandActivityPresenter {
    private Context context;
    private MapLandActivityModel mapHouseActivityModel;
    private SubscriberOnNextListener<GeoResultEntity> onNextListener;
    private LandHouseActivityView landHouseActivityView;
    private ErrorSubscriberOnNextListener conditionOnNextListener;

    public MapLandActivityPresenterImpl(Context context, final LandHouseActivityView landHouseActivityView) {
        this.context = context;
        this.landHouseActivityView = landHouseActivityView;

        mapHouseActivityModel = new MapLandActivityModelImpl();
        // Defines only onNext here, so within this class a failed geometry request produces no
        // call on the view.
        onNextListener = new SubscriberOnNextListener<GeoResultEntity>() {
            @Override
            public void onNext(GeoResultEntity geoResultEntity) {
                landHouseActivityView.requestGeoSuccess(geoResultEntity);
            }
        };
        conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onNext(Object t) {
                // Converts through ObjectUtil.retrunObj, since the listener is raw and receives
                // the result as Object.
                DevelopLandConditionEntity conditionEntity= ObjectUtil.retrunObj(t,DevelopLandConditionEntity.class);
                landHouseActivityView.getConditionBack(conditionEntity);
            }

            @Override
            public void onError() {
                landHouseActivityView.RequestError();
            }
        };

    }


    @Override
    public void getCondition() {
        // The land type comes from the view on every call rather than being fixed at construction.
        mapHouseActivityModel.getCondition(conditionOnNextListener, context, landHouseActivityView.getLandType());

    }

    @Override
    public void getLandGeo(DevelopLandQueryForm queryForm) {
        // The same land type goes with the geometry request, so conditions and geometry are
        // requested for the type the view currently shows.
        mapHouseActivityModel.getLandGeo(onNextListener, context, queryForm, landHouseActivityView.getLandType());
    }
}
