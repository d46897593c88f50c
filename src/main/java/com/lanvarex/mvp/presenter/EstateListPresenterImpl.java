/*
 * Bridges an estate-list screen to its model: the constructor builds two listeners bound to the
 * view, and each public method hands one of them, with the stored Context, to EstateListModelImpl.
 * Results and failures come back later through those listeners, which call the view; neither
 * request method returns anything.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateConditionEntity;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateListEntity;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateQueryForm;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.EstateListModel;
import com.lanvarex.mvp.model.EstateListModelImpl;
import com.lanvarex.mvp.view.EstateListView;

public class EstateListPresenterImpl implements EstateListPresenter {

    private EstateListModel estateListModel;
    private Context context;

    /**
     * Each listener is reused by every call of its request method, so all calls report to the same
     * view callbacks.
     */
    private ErrorSubscriberOnNextListener conditionOnNextListener;
    private ErrorSubscriberOnNextListener dataOnNextListener;

    public EstateListPresenterImpl(Context context, EstateListView estateListView) {
        this.context = context;
        estateListModel = new EstateListModelImpl();
        // Both listeners send failures to the same RequestError, so the view cannot tell a failed
        // condition load from a failed list load.
        conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                estateListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // The condition payload goes through ObjectUtil.retrunObj with
                // EstateConditionEntity.class, while the list payload below is cast directly; a
                // list result of any other type throws ClassCastException there.
                estateListView.getConditionBack(ObjectUtil.retrunObj(o, EstateConditionEntity.class));
            }
        };
        dataOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                estateListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                estateListView.requestDataBack((EstateListEntity) o);
            }
        };
    }

    @Override
    public void getCondition() {
        estateListModel.getCondition(conditionOnNextListener, context);
    }

    @Override
    public void getEstateList(EstateQueryForm estateQueryForm) {
        estateListModel.getEstateList(dataOnNextListener, context, estateQueryForm);
    }
}
