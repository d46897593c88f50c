/*
 * Fetches the subscription demand list through SubscribeModel and relays the outcome to a
 * SubscribeView. The constructor builds one listener, and requestSubscribeDemand passes it with
 * the stored Context to the model.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.subscribe.SubscribeDemandEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.SubscribeModel;
import com.lanvarex.mvp.model.SubscribeModelImpl;
import com.lanvarex.mvp.view.SubscribeView;

/**
 * Presenter 实现层
 */

public class SubscribePresenterImpl implements SubscribePresenter
{
    private Context                context;
    private SubscribeModel         subscribeModel;
    private SubscriberOnNextListener onNextListener;

    public SubscribePresenterImpl(Context context, final SubscribeView subscribeView)
    {
        this.context = context;
        subscribeModel = new SubscribeModelImpl();
        // Declared as the base SubscriberOnNextListener type but built as an
        // ErrorSubscriberOnNextListener, so failures can reach getDemandError. On success the
        // result is cast to SubscribeDemandEntity, which throws ClassCastException for any other
        // type.
        this.onNextListener = new ErrorSubscriberOnNextListener()
        {
            @Override
            public void onNext(Object o)
            {
                subscribeView.getDemandResponse((SubscribeDemandEntity) o);
            }

            @Override
            public void onError()
            {
                subscribeView.getDemandError();
            }
        };
    }

    /**
     * 请求订阅列表
     */
    @Override
    public void requestSubscribeDemand()
    {
        subscribeModel.getSubscribeDemand(onNextListener,context);
    }

}
