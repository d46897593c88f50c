/*
 * Drives the office building list screen through three requests to its model: filter conditions,
 * the building list for a query form, and top-of-list adverts. Conditions and adverts are
 * requested for the city id read from LocationCitySharedPreferences at call time. The conditions
 * and list requests share one error handler on the view, so the view cannot tell from it which
 * request failed. The adverts request has no error callback.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.houseList.AdvertsEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildConditionEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.OfficeBuildListModel;
import com.lanvarex.mvp.model.OfficeBuildListModelImpl;
import com.lanvarex.mvp.view.OfficeBuildListView;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

public class OfficeBuildListPresenterImpl implements OfficeBuildListPresenter {

    private OfficeBuildListModel officeBuildListModel;
    private ErrorSubscriberOnNextListener conditionOnNextListener;
    private ErrorSubscriberOnNextListener dataOnNextListener;
    private SubscriberOnNextListener advertsOnNextListener;
    private Context context;

    public OfficeBuildListPresenterImpl(Context context, final OfficeBuildListView officeBuildListView) {
        this.context = context;
        officeBuildListModel = new OfficeBuildListModelImpl();

        conditionOnNextListener = new ErrorSubscriberOnNextListener() {

            @Override
            public void onError() {
                officeBuildListView.RequestError();
            }

            @Override
            public void onNext(Object bean) {
                // The condition result goes through ObjectUtil.retrunObj with the target class
                // rather than a plain cast, unlike the list result below.
                officeBuildListView.getConditionBack(ObjectUtil.retrunObj(bean, OfficeBuildConditionEntity.class));
            }
        };

        dataOnNextListener = new ErrorSubscriberOnNextListener() {

            @Override
            public void onError() {
                officeBuildListView.RequestError();
            }

            @Override
            public void onNext(Object bean) {
                // A direct cast: a result that is not an OfficeBuildsEntity throws
                // ClassCastException.
                officeBuildListView.requestDataBack((OfficeBuildsEntity) bean);
            }
        };

        advertsOnNextListener = new SubscriberOnNextListener<AdvertsEntity>() {

            @Override
            public void onNext(AdvertsEntity advertsEntity) {
                officeBuildListView.advertsDataBack(advertsEntity);
            }
        };
    }

    @Override
    public void getCondition() {
        // The city id is read fresh on each call rather than cached, so changing the stored city
        // changes the next request.
        officeBuildListModel.getCondition(conditionOnNextListener, context, LocationCitySharedPreferences.getCityId());
    }

    @Override
    public void officebuildList(OfficeBuildQueryForm form) {
        officeBuildListModel.officebuildList(dataOnNextListener, context, form);
    }

    @Override
    public void getAdverts() {
        // The fixed "WAP_OFFICEBUILD_LIST_TOP" string is passed unchanged, with the current city
        // id, on every call.
        officeBuildListModel.getAdverts(advertsOnNextListener, context, "WAP_OFFICEBUILD_LIST_TOP", LocationCitySharedPreferences.getCityId());
    }
}
