/*
 * Loads basic park information for a view. getBasicPark hands one reusable callback and the stored
 * context to BasicParkActivityModelImpl, and the callback returns the model's result to the view's
 * getBasicPark.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.HouseBuildingInfo;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.BasicParkActivityModel;
import com.lanvarex.mvp.model.BasicParkActivityModelImpl;
import com.lanvarex.mvp.view.BasicParkActivityView;

public class BasicParkActivityPresenterImpl implements BasicParkActivityPresenter {
    private BasicParkActivityModel basicParkActivityModel;
    private Context context;
    private SubscriberOnNextListener onNextListener;

    public BasicParkActivityPresenterImpl(Context context, final BasicParkActivityView basicParkActivityView) {
        this.context = context;
        this.basicParkActivityModel = new BasicParkActivityModelImpl();
        // The park result goes through ObjectUtil.retrunObj with HouseBuildingInfo.class, the same
        // class the office building presenter uses. Only success is forwarded.
        this.onNextListener = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object obj) {
                basicParkActivityView.getBasicPark(ObjectUtil.retrunObj(obj, HouseBuildingInfo.class));
            }
        };
    }

    @Override
    public void getBasicPark() {
        basicParkActivityModel.getBasicPark(onNextListener, context);
    }
}
