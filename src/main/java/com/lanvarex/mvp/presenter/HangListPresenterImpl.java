/*
 * Connects a land-hang list screen to HangListModelImpl: two listeners created in the constructor
 * carry results back to the view, and each request method passes one of them, with the stored
 * Context, to the model.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.HanglistBean;
import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.HangListModel;
import com.lanvarex.mvp.model.HangListModelImpl;
import com.lanvarex.mvp.view.HangListView;

public class HangListPresenterImpl implements HangListPresenter {

    private HangListModel hangListModel;
    private Context context;

    private ErrorSubscriberOnNextListener conditionOnNextListener;
    private ErrorSubscriberOnNextListener dataOnNextListener;

    public HangListPresenterImpl(Context context, HangListView hangListView) {
        this.context = context;
        hangListModel = new HangListModelImpl();
        conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                // Errors from either request reach the same RequestError callback, so the view
                // sees a single failure path.
                hangListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // The condition result passes through ObjectUtil.retrunObj with
                // HangConditionBean.class before the view sees it.
                hangListView.getConditionBack(ObjectUtil.retrunObj(o, HangConditionBean.class));
            }
        };
        dataOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                hangListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // Cast directly, so a payload that is not a HanglistBean throws ClassCastException
                // here.
                hangListView.requestDataBack((HanglistBean) o);
            }
        };
    }

    @Override
    public void landHangCondition() {
        hangListModel.landHangCondition(conditionOnNextListener, context);
    }

    @Override
    public void landHangList(LandHangQueryForm landHangQueryForm) {
        // The query form goes to the model unchanged; results arrive through dataOnNextListener.
        hangListModel.landHangList(dataOnNextListener, context, landHangQueryForm);
    }
}
