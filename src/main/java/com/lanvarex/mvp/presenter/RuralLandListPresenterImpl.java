/*
 * Presenter for the rural-land list, which reports to a DevelopLandListView. The constructor
 * creates the model and two error-aware listeners, and getCondition and ruralLandList each hand
 * one of them and the stored context to the model. Both listeners call the view's RequestError on
 * failure, so the screen learns of errors for either request.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.DevelopLandConditionEntity;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.RuralLandListModel;
import com.lanvarex.mvp.model.RuralLandListModelImpl;
import com.lanvarex.mvp.view.DevelopLandListView;

/**
 * 农村用地列表presenter实现类
 */

public class RuralLandListPresenterImpl implements RuralLandListPresenter {
    private Context context;
    private ErrorSubscriberOnNextListener conditionOnNextListener, dataOnNextListener;
    private RuralLandListModel ruralLandListModel;

    public RuralLandListPresenterImpl(Context context, final DevelopLandListView developLandListView) {
        this.context = context;
        ruralLandListModel = new RuralLandListModelImpl();

        conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                developLandListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // The conditions are converted with ObjectUtil.retrunObj to
                // DevelopLandConditionEntity before they reach the view.
                developLandListView.getConditionBack(ObjectUtil.retrunObj(o, DevelopLandConditionEntity.class));
            }
        };

        dataOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                developLandListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // Unlike the conditions path, the list payload is cast directly to
                // OfficeBuildsEntity, so any other type would throw ClassCastException here.
                developLandListView.requestDataBack(((OfficeBuildsEntity) o));
            }
        };
    }

    @Override
    public void getCondition() {
        ruralLandListModel.getCondition(conditionOnNextListener,context);
    }

    @Override
    public void ruralLandList(DevelopLandQueryForm form) {
        // The query form is forwarded as given, and both results and errors come back through
        // dataOnNextListener.
        ruralLandListModel.ruralLandList(dataOnNextListener,context,form);
    }
}
