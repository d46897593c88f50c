/*
 * Presenter behind the development-land release screen. The constructor creates the model and four
 * listeners. Each public method passes one listener, the stored context and its argument to the
 * model, and that listener later hands the result to the view. The form and cities listeners take
 * a raw Object and convert it with ObjectUtil.retrunObj into the expected entity type before
 * calling the view. Their error callbacks are empty, so a failed request leaves the view
 * untouched.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.member.EditSupplyEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.ReleaseDevelopBaseFormEntity;
import com.lanvarex.http.entity.member.ReleaseDevelopEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.ReleaseDevelopmenModel;
import com.lanvarex.mvp.model.ReleaseDevelopmenModelImpl;
import com.lanvarex.mvp.view.ReleaseDevelopmenView;

import java.util.ArrayList;

/**
 * 发布开发用地presenter实现类
 */

public class ReleaseDevelopmenPresenterImpl implements ReleaseDevelopmenPresenter {

    /**
     * Listeners are fixed at construction and capture the view passed to the constructor, so this
     * presenter always reports to that one view.
     */
    private SubscriberOnNextListener citiesOnNext, getDevelopLandFormOnNext, releaseDevelopLandOnNext, uploadImgOnNext,onCanLineOnNextListener;
    private ReleaseDevelopmenModel developmenModel;
    private Context context;

    public ReleaseDevelopmenPresenterImpl(Context context, final ReleaseDevelopmenView developmenView) {
        this.context = context;
        developmenModel = new ReleaseDevelopmenModelImpl();
        getDevelopLandFormOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onNext(Object o) {
                // The payload arrives as an Object and is converted to ReleaseDevelopEntity before
                // the view sees it.
                developmenView.getDevelopLandForm(ObjectUtil.retrunObj(o, ReleaseDevelopEntity.class));
            }
        };

        citiesOnNext = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onNext(Object o) {
                developmenView.enableCitiesTree(ObjectUtil.retrunObj(o, DistrictsEntity.class));
            }
        };

        releaseDevelopLandOnNext = new SubscriberOnNextListener<EditSupplyEntity>() {
            @Override
            public void onNext(EditSupplyEntity t) {
                // This listener is typed, so the entity is passed on as is, with no conversion
                // step.
                developmenView.releaseSuccess(t);
            }
        };

        onCanLineOnNextListener = new SubscriberOnNextListener<OnCanLineEntity>() {
            @Override
            public void onNext(OnCanLineEntity t) {
                developmenView.onCanLineOnNext(t);

            }
        };
    }

    @Override
    public void getEnableCitiesTree() {
        developmenModel.getEnableCitiesTree(citiesOnNext, context);
    }

    @Override
    public void getDevelopLandForm(int productId) {
        developmenModel.getDevelopLandForm(getDevelopLandFormOnNext, context, productId);
    }

    @Override
    public void releaseUserDevelopLand(ReleaseDevelopBaseFormEntity entity) {
        developmenModel.releaseUserDevelopLand(releaseDevelopLandOnNext, context,entity);
    }

    @Override
    public void onCanLineDevelopLand(ArrayList<Integer> ids) {
        // The ids are forwarded unchanged, and the result comes back through
        // onCanLineOnNextListener.
        developmenModel.onCanLineDevelopLand(onCanLineOnNextListener,context,ids);
    }
}
