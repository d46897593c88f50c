/*
 * Feeds a land list view from DevelopLandListModelImpl. The constructor prepares a conditions
 * callback and a list callback. getCondition and developLandList pass the matching one and the
 * stored context to the model, and developLandList also passes the query form. Both callbacks
 * route errors to RequestError, so the view cannot tell which request failed.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.DevelopLandConditionEntity;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.DevelopLandListModel;
import com.lanvarex.mvp.model.DevelopLandListModelImpl;
import com.lanvarex.mvp.view.DevelopLandListView;

public class DevelopLandListPresenterImpl implements DevelopLandListPresenter {
    private Context context;
    private DevelopLandListModel developLandListModel;
    private ErrorSubscriberOnNextListener conditionOnNextListener;
    private ErrorSubscriberOnNextListener dataOnNextListener;


    public DevelopLandListPresenterImpl(Context context, final DevelopLandListView developLandListView) {
        this.context = context;
        this.developLandListModel = new DevelopLandListModelImpl();
        this.conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                developLandListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // Conditions go through ObjectUtil.retrunObj with
                // DevelopLandConditionEntity.class.
                developLandListView.getConditionBack(ObjectUtil.retrunObj(o, DevelopLandConditionEntity.class));
            }
        };

        this.dataOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                developLandListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // The list uses OfficeBuildsEntity, the same type the asset list presenter casts
                // to; any other emitted type throws ClassCastException.
                developLandListView.requestDataBack((OfficeBuildsEntity) o);
            }
        };
    }

    @Override
    public void getCondition() {
        developLandListModel.getCondition(this.conditionOnNextListener, context);
    }

    @Override
    public void developLandList(DevelopLandQueryForm form) {
        // One listener serves every call, so overlapping requests report back without saying which
        // form they came from.
        developLandListModel.developLandList(this.dataOnNextListener, context, form);
    }
}
