/*
 * Backs a subscription form. getEnableCities loads cities through SubscribeTwoModel and hands them
 * to the SubscribeTwoView, and submitDemand sends the filled-in SubmitDemandEntity and reports
 * success to the view. Both listeners are built once in the constructor and reused for every call.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.DistrictsEntity;
import com.lanvarex.http.entity.subscribe.SubmitDemandEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.model.SubscribeTwoModel;
import com.lanvarex.mvp.model.SubscribeTwoModelImpl;
import com.lanvarex.mvp.view.SubscribeTwoView;

/**
 * Presenter 实现层
 */

public class SubscribeTwoPresenterImpl implements SubscribeTwoPresenter
{
    private Context                 context;
    private SubscribeTwoModel       subscribeTwoModel;
    private SubscriberOnNextListener onNextListener;
    private SubscriberOnNextListener subOnNext;

    public SubscribeTwoPresenterImpl(Context context, final SubscribeTwoView subscribeTwoView)
    {
        this.context = context;
        subscribeTwoModel = new SubscribeTwoModelImpl();
        this.onNextListener = new ErrorSubscriberOnNextListener()
        {
            @Override
            public void onNext(Object o)
            {
                // The raw result goes through ObjectUtil.retrunObj with DistrictsEntity as the
                // target class rather than a direct cast.
                DistrictsEntity districtsEntity = ObjectUtil.retrunObj(o, DistrictsEntity.class);
                subscribeTwoView.enableCitiesResult(districtsEntity);
            }

            @Override
            public void onError()
            {

            }
        };
        this.subOnNext=new ErrorSubscriberOnNextListener()
        {
            @Override
            public void onNext(Object o)
            {
                subscribeTwoView.submitSuccess();
            }

            // A failed submit is reported only by a toast; submitSuccess is called for success
            // alone, so the view hears nothing on failure.
            @Override
            public void onError()
            {
                ToastUtil.showShortToast("提交失败...");
            }
        };
    }

    @Override
    public void getEnableCities()
    {
        subscribeTwoModel.requestEnableCity(onNextListener, context);

    }

    @Override
    public void submitDemand(SubmitDemandEntity submitDemandEntity)
    {
        // The entity is passed to the model as given; nothing here checks its fields.
        subscribeTwoModel.submitDemand(subOnNext,context,submitDemandEntity);

    }
}
