/*
 * Presenter for the workshop release screen. The constructor builds the model and four listeners
 * that hold the view. Each public method forwards one listener, the stored context and its
 * argument to the model, which later calls the listener with the result. The form and cities
 * listeners accept an Object, convert it through ObjectUtil.retrunObj into ReleaseWorkshopEntity
 * or DistrictsEntity, and do nothing on error. The release and id-list listeners are typed and
 * pass their entity straight to the view.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.ReleaseWorkshopBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseWorkshopEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.ReleaseWorkShopsModel;
import com.lanvarex.mvp.model.ReleaseWorkShopsModelImpl;
import com.lanvarex.mvp.view.ReleaseWorkShopsFragmentView;

import java.util.ArrayList;

/**
 * 发布厂房presenter实现类
 */

public class ReleaseWorkShopsPresenterImpl implements ReleaseWorkShopsPresenter {
    /**
     * There is one listener per kind of request, created once when the presenter is built and
     * shared across calls.
     */
    private SubscriberOnNextListener citiesOnNext, releaseOnNext, getformOnNext,onCanLineOnNextListener;
    private ReleaseWorkShopsModel workShopsModel;
    private Context context;

    public ReleaseWorkShopsPresenterImpl(Context context, final ReleaseWorkShopsFragmentView fragmentView) {
        this.context = context;
        workShopsModel = new ReleaseWorkShopsModelImpl();

        getformOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onNext(Object o) {
                // The raw payload is converted to ReleaseWorkshopEntity here, so the view never
                // sees the unconverted Object.
                fragmentView.getFormOnNext(ObjectUtil.retrunObj(o,ReleaseWorkshopEntity.class));
            }
        };

        citiesOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onNext(Object o) {
                fragmentView.enableCitiesTree(ObjectUtil.retrunObj(o, DistrictsEntity.class));
            }
        };

        releaseOnNext = new SubscriberOnNextListener<EditSupplyEntity>() {
            @Override
            public void onNext(EditSupplyEntity t) {

                fragmentView.releaseOnNext(t);
            }
        };

        onCanLineOnNextListener = new SubscriberOnNextListener<OnCanLineEntity>() {
            @Override
            public void onNext(OnCanLineEntity t) {
                // This callback is typed, so the OnCanLineEntity reaches the view as the model
                // delivered it.
                fragmentView.onCanLineOnNext(t);

            }
        };

    }

    @Override
    public void getEnableCitiesTree() {
        workShopsModel.getEnableCitiesTree(citiesOnNext, context);
    }

    @Override
    public void getWorkShopsForm(int productId) {
        workShopsModel.getWorkShopsForm(getformOnNext,context,productId);
    }

    @Override
    public void releaseWorkShops(ReleaseWorkshopBaseFormEntity entity) {
        workShopsModel.releaseWorkShops(releaseOnNext,context,entity);
    }

    @Override
    public void onCanLineWorkShops(ArrayList<Integer> ids) {
        // The ids list is forwarded unchanged to the model.
        workShopsModel.onCanLineWorkShops(onCanLineOnNextListener,context,ids);
    }
}
