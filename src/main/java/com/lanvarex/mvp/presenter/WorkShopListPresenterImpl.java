/*
 * Serves a workshop listing screen with the same flow as the shops list. The constructor builds
 * condition, list and advert listeners once, and each public method hands one of them plus the
 * stored Context to WorkShopListModel. Results reach the screen through ShopsListView callbacks.
 * Condition and list failures go to RequestError, while adverts have no error path. Condition and
 * advert requests use the city id read from LocationCitySharedPreferences at the moment of the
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
import com.lanvarex.mvp.model.WorkShopListModel;
import com.lanvarex.mvp.model.WorkShopListModelImpl;
import com.lanvarex.mvp.view.ShopsListView;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

/**
 * Presenter 实现层
 */

public class WorkShopListPresenterImpl implements WorkShopListPresenter
{

    private Context                       context         ;
    private WorkShopListModel                    shopsListModel   ;
    private SubscriberOnNextListener advertsOnNextListener    ;
    private ErrorSubscriberOnNextListener conditionOnNextListener ;
    private ErrorSubscriberOnNextListener dataOnNextListener      ;

    public WorkShopListPresenterImpl(Context context, final ShopsListView shopsListView)
    {
        this.context=context;
        // The model is created here rather than injected, so each presenter instance owns its own
        // WorkShopListModelImpl.
        shopsListModel=new WorkShopListModelImpl();
        this.conditionOnNextListener=new ErrorSubscriberOnNextListener()
        {
            @Override
            public void onNext(Object o)
            {
                OfficeBuildConditionEntity conditionEntity = ObjectUtil.retrunObj(o, OfficeBuildConditionEntity.class);
                shopsListView.getConditionBack(conditionEntity);
            }

            @Override
            public void onError()
            {
                shopsListView.RequestError();
            }
        };

        this.dataOnNextListener=new ErrorSubscriberOnNextListener()
        {
            @Override
            public void onNext(Object o)
            {
                // Direct cast: a result of any other type throws ClassCastException, whereas
                // conditions pass through ObjectUtil.retrunObj with their target class.
                OfficeBuildsEntity officeBuildsEntity= (OfficeBuildsEntity) o;
                shopsListView.requestDataBack(officeBuildsEntity);
            }

            @Override
            public void onError()
            {
                shopsListView.RequestError();

            }
        };

        this.advertsOnNextListener=new SubscriberOnNextListener<AdvertsEntity>()
        {
            @Override
            public void onNext(AdvertsEntity advertsEntity)
            {
                shopsListView.advertsDataBack(advertsEntity);
            }
        };
    }

    /**
     * 获取查询条件
     */
    @Override
    public void getCondition()
    {
        shopsListModel.getCondition(conditionOnNextListener,context, LocationCitySharedPreferences.getCityId());
    }


    /**
     * 获取厂房列表
     *
     * @param form
     */
    @Override
    public void workshopList(OfficeBuildQueryForm form)
    {
        // The form is forwarded as is, so paging and filters are whatever the caller set on it.
        shopsListModel.WorkShopList(dataOnNextListener,context,form);

    }


    /**
     * 获取广告
     */
    @Override
    public void getAdverts()
    {
        // The advert slot key differs from the shops screen's, and the city id is read fresh on
        // each call.
        shopsListModel.getAdverts(advertsOnNextListener,context, "WAP_WORKSHOP_LIST_TOP",LocationCitySharedPreferences.getCityId());
    }
}
