/*
 * Feeds a list view from BoutiqueListModelImpl. getCondition and getEstateList each hand the model
 * one of two prebuilt callbacks and the stored context, and getEstateList also passes the form.
 * Both callbacks send errors to the same RequestError method, so a failure in either request looks
 * identical to the view.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueListEntity;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueQueryForm;
import com.lanvarex.http.entity.main.boutiquemarket.EstateList.EstateConditionEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.BoutiqueListModel;
import com.lanvarex.mvp.model.BoutiqueListModelImpl;
import com.lanvarex.mvp.view.BoutiqueListView;

public class BoutiqueListPresenterImpl implements BoutiqueListPresenter {
    private BoutiqueListModel estateListModel;
    private Context context;
    private ErrorSubscriberOnNextListener conditionOnNextListener;
    private ErrorSubscriberOnNextListener dataOnNextListener;

    public BoutiqueListPresenterImpl(Context context, final BoutiqueListView estateListView) {
        this.context = context;
        this.estateListModel = new BoutiqueListModelImpl();

        // Conditions go through ObjectUtil.retrunObj with EstateConditionEntity.class rather than
        // a cast.
        this.conditionOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                estateListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                estateListView.getConditionBack(ObjectUtil.retrunObj(o, EstateConditionEntity.class));
            }
        };

        this.dataOnNextListener = new ErrorSubscriberOnNextListener() {
            @Override
            public void onError() {
                estateListView.RequestError();
            }

            @Override
            public void onNext(Object o) {
                // List results are cast straight to BoutiqueListEntity; any other emitted type
                // throws ClassCastException inside this callback.
                estateListView.requestDataBack((BoutiqueListEntity) o);
            }
        };
    }

    @Override
    public void getCondition() {
        estateListModel.getCondition(this.conditionOnNextListener, context);
    }

    @Override
    public void getEstateList(BoutiqueQueryForm form) {
        // The same dataOnNextListener serves every page or filter change, so a response carries no
        // marker of which form produced it.
        estateListModel.getEstateList(this.dataOnNextListener, context, form);
    }
}
