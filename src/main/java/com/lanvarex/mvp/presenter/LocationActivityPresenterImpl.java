/*
 * Requests enabled cities through LocationActivityModelImpl and hands the result to the location
 * screen through a single listener.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.LocationActivityModel;
import com.lanvarex.mvp.model.LocationActivityModelImpl;
import com.lanvarex.mvp.view.LocationActivityView;

public class LocationActivityPresenterImpl implements LocationActivityPresenter {

    private LocationActivityModel locationActivityModel;
    private Context context;

    private SubscriberOnNextListener getDistrictsOnNext;

    public LocationActivityPresenterImpl(Context context, LocationActivityView locationActivityView) {
        this.context = context;
        locationActivityModel = new LocationActivityModelImpl();
        getDistrictsOnNext = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The untyped payload passes through ObjectUtil.retrunObj with
                // EnableCitiesEntity.class; only onNext is overridden, so the view gets no error
                // callback from here.
                locationActivityView.getDistrictsOnNext(ObjectUtil.retrunObj(o, EnableCitiesEntity.class));
            }
        };
    }

    @Override
    public void getEnableCities() {
        locationActivityModel.getEnableCities(getDistrictsOnNext, context);
    }
}
