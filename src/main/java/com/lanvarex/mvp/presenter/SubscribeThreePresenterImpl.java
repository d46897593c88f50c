/*
 * Drives a subscription detail fragment through SubscribeThreeModel: unsubscribing, paging through
 * pushed listings, marking a push as read and deleting pushed listings. The constructor creates
 * four listeners once, and each public method pairs one of them with the stored Context and its
 * arguments in a single model call. Unsubscribe outcomes are also shown to the user as short
 * toasts.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.subscribe.DeleteSubHouseForm;
import com.lanvarex.http.entity.subscribe.SetReadForm;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.model.SubscribeThreeModel;
import com.lanvarex.mvp.model.SubscribeThreeModelImpl;
import com.lanvarex.mvp.view.SubscribeThreeFragmentView;

public class SubscribeThreePresenterImpl implements SubscribeThreePresenter
{
    private Context context;
    private SubscribeThreeModel subscribeThreeModel;
    private SubscriberOnNextListener requestPushHousesOnNext;
    private SubscriberOnNextListener readOnNext;
    private SubscriberOnNextListener deleteSubHouseOnNext;
    private SubscriberOnNextListener unSubscribeOnNext;

    public SubscribeThreePresenterImpl(Context context, final SubscribeThreeFragmentView fragmentView)
    {
        this.context = context;
        subscribeThreeModel = new SubscribeThreeModelImpl();

        // On success a toast confirms the unsubscribe before the view is told. On failure only a
        // toast is shown and the view gets no callback.
        this.unSubscribeOnNext = new ErrorSubscriberOnNextListener()
        {
            @Override
            public void onNext(Object o)
            {
                ToastUtil.showShortToast("退订成功");
                fragmentView.unSubscribeResponse();
            }

            @Override
            public void onError()
            {
                ToastUtil.showShortToast("退订失败,请稍后重试");
            }
        };
        this.readOnNext = new SubscriberOnNextListener()
        {
            @Override
            public void onNext(Object o)
            {

            }
        };
        this.deleteSubHouseOnNext = new SubscriberOnNextListener()
        {
            @Override
            public void onNext(Object o)
            {

            }
        };
        // The page index is not passed back with the result, so the fragment must track which page
        // a delivered OfficeBuildsEntity belongs to.
        this.requestPushHousesOnNext = new ErrorSubscriberOnNextListener()
        {
            @Override
            public void onNext(Object o)
            {
                fragmentView.requestPushHouses((OfficeBuildsEntity) o);

            }

            @Override
            public void onError()
            {
                fragmentView.RequestError();
            }
        };
    }


    @Override
    public void unSubscribe()
    {
        subscribeThreeModel.unSubscribe(unSubscribeOnNext,context);
    }

    /**
     * 推送列表
     *
     * @param pageIndex
     */
    @Override
    public void requestPushHouses(int pageIndex)
    {
        subscribeThreeModel.requestPushHouses(requestPushHousesOnNext, context, pageIndex);
    }

    /**
     * 设置已读
     */
    @Override
    public void setReadState(String pushId, int type)
    {
        // pushId and type are wrapped in a new SetReadForm on every call, so each form carries
        // only that call's values.
        subscribeThreeModel.setReadState(readOnNext, context, new SetReadForm(pushId, type));
    }

    /**
     * 清空
     */
    @Override
    public void deleteSubHouse(String subId, String pushId, int type)
    {
        // The interface documents all three arguments as required; they are packed into a fresh
        // DeleteSubHouseForm for the model.
        subscribeThreeModel.deleteSubHouse(deleteSubHouseOnNext, context, new DeleteSubHouseForm(subId, pushId, type));
    }

}
