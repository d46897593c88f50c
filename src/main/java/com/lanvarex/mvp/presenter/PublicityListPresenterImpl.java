/*
 * Loads the condition data and the list data for the land publicity screen through
 * PublicityListModelImpl. Each model call gets the stored Context and one of two error-aware
 * listeners built in the constructor. Both listeners send failures to the same RequestError
 * callback, so the view cannot tell which of the two requests failed.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.entity.main.land.PublicitylistBean;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.PublicityListModel;
import com.lanvarex.mvp.model.PublicityListModelImpl;
import com.lanvarex.mvp.view.HangListView;

public class PublicityListPresenterImpl implements PublicityListPresenter{
    private Context context;
    private PublicityListModel hangListModel;
    private ErrorSubscriberOnNextListener conditionOnNextListener, dataOnNextListener;

    public PublicityListPresenterImpl(final Context context, final HangListView hangListView){
        this.context = context;
        hangListModel = new PublicityListModelImpl();
        conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                hangListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // The condition reply is not cast; it goes through ObjectUtil.retrunObj with
                // HangConditionBean.class before reaching getConditionBack.
                hangListView.getConditionBack(ObjectUtil.retrunObj(o,HangConditionBean.class));
            }
        };
        dataOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                hangListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // The list reply is cast straight to PublicitylistBean, so a reply of any other
                // type throws ClassCastException.
                hangListView.requestDataPublicityBack((PublicitylistBean) o);
            }
        };
    }

    @Override
    public void landHangCondition() {
        hangListModel.landHangCondition(conditionOnNextListener,context);
    }

    @Override
    public void landHangList(LandPublicityQueryForm queryForm) {
        // The query form goes to the model as given; this class does not read it.
        hangListModel.landHangList(dataOnNextListener,context,queryForm);

    }
}
