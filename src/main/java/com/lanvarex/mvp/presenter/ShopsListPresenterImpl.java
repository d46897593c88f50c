/*
 * Connects a shop-listing screen to ShopsListModel. The constructor builds three callback
 * listeners once, and each public method hands the matching listener plus the stored Context to
 * one model request. Results come back through those listeners to the ShopsListView as filter
 * conditions, list pages or adverts. Condition and list requests report failures to the view
 * through RequestError, while the advert listener has no error callback. Condition and advert
 * requests are scoped to the city id read from LocationCitySharedPreferences at the moment of the
 * call.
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
import com.lanvarex.mvp.model.ShopsListModel;
import com.lanvarex.mvp.model.ShopsListModelImpl;
import com.lanvarex.mvp.view.ShopsListView;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

/**
 * Presenter 实现层
 */

public class ShopsListPresenterImpl implements ShopsListPresenter {

    private Context context;
    private ShopsListModel shopsListModel;
    private SubscriberOnNextListener advertsOnNextListener;
    private ErrorSubscriberOnNextListener conditionOnNextListener;
    private ErrorSubscriberOnNextListener dataOnNextListener;

    /**
     * The view is captured by the anonymous listeners, so it must be non-null and stays referenced
     * for as long as this presenter is.
     */
    public ShopsListPresenterImpl(Context context, final ShopsListView shopsListView) {
        this.context = context;
        shopsListModel = new ShopsListModelImpl();
        this.conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                shopsListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                OfficeBuildConditionEntity conditionEntity = ObjectUtil.retrunObj(o, OfficeBuildConditionEntity.class);
                shopsListView.getConditionBack(conditionEntity);
            }
        };

        this.dataOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                shopsListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // Direct cast: a result of any other type throws ClassCastException here, unlike
                // the condition listener, which passes its result through ObjectUtil.retrunObj
                // with the target class.
                OfficeBuildsEntity officeBuildsEntity = (OfficeBuildsEntity) o;
                shopsListView.requestDataBack(officeBuildsEntity);
            }
        };

        this.advertsOnNextListener = new SubscriberOnNextListener<AdvertsEntity>() {
            @Override
            public void onNext(AdvertsEntity advertsEntity) {
                shopsListView.advertsDataBack(advertsEntity);
            }
        };

    }

    /**
     * 获取查询条件
     */
    @Override
    public void getCondition() {
        // The city id is read on each call, so a city change takes effect on the next request
        // without rebuilding the presenter.
        shopsListModel.getCondition(conditionOnNextListener, context, LocationCitySharedPreferences.getCityId());
    }

    /**
     * 获取商铺列表
     *
     * @param form
     */
    @Override
    public void shopsList(OfficeBuildQueryForm form) {
        shopsListModel.ShopsList(dataOnNextListener, context, form);
    }

    /**
     * 获取广告
     */
    @Override
    public void getAdverts() {
        // The fixed slot key and the current city id together select which adverts the model
        // requests.
        shopsListModel.getAdverts(advertsOnNextListener, context, "WAP_SHOPS_LIST_TOP", LocationCitySharedPreferences.getCityId());
    }
}
