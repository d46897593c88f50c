/*
 * Connects an office-building map view to its model, reusing listeners that the constructor builds
 * once. getCondition sends the stored city id and the view's land type. getOfficeBuildGeo sends
 * the query form and the land type. Geometry results go unchanged to requestGeoSuccess, condition
 * results go to getConditionBack, and a failed condition request calls RequestError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.houseList.OfficeBuildConditionEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.entity.main.map.GeoResultEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MapHouseActivityModel;
import com.lanvarex.mvp.model.MapHouseActivityModelImpl;
import com.lanvarex.mvp.view.MapHouseActivityView;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

public class MapHouseActivityPresenterImpl implements MapHouseActivityPresenter {
    private Context context;
    private MapHouseActivityModel mapHouseActivityModel;
    private SubscriberOnNextListener<GeoResultEntity> onNextListener;
    private MapHouseActivityView mapHouseActivityView;
    private ErrorSubscriberOnNextListener conditionOnNextListener;

    public MapHouseActivityPresenterImpl(Context context, final MapHouseActivityView mapHouseActivityView) {
        this.context = context;
        this.mapHouseActivityView = mapHouseActivityView;

        mapHouseActivityModel = new MapHouseActivityModelImpl();
        onNextListener = new SubscriberOnNextListener<GeoResultEntity>() {
            @Override
            public void onNext(GeoResultEntity geoResultEntity) {
                mapHouseActivityView.requestGeoSuccess(geoResultEntity);
            }
        };
        conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onNext(Object t) {
                // A plain cast, so a result of any other type throws ClassCastException at this
                // line before the view is called.
                OfficeBuildConditionEntity conditionEntity= (OfficeBuildConditionEntity) t;
                mapHouseActivityView.getConditionBack(conditionEntity);
            }

            @Override
            public void onError() {
                mapHouseActivityView.RequestError();
            }
        };

    }


    @Override
    public void getCondition() {
        // The city id is read from the location preferences at call time, so the conditions follow
        // the currently stored city. Only this request sends it; the geometry request below does
        // not.
        mapHouseActivityModel.getCondition(conditionOnNextListener, context, LocationCitySharedPreferences.getCityId(), mapHouseActivityView.landType());

    }

    @Override
    public void getOfficeBuildGeo(OfficeBuildQueryForm queryForm) {
        // landType() is queried on each call, so both requests use whatever type the view reports
        // at that moment.
        mapHouseActivityModel.getOfficeBuildGeo(onNextListener, context, queryForm, mapHouseActivityView.landType());
    }
}
