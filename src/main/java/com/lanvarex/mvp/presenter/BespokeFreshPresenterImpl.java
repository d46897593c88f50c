/*
 * Drives a view that manages timing templates. Four success callbacks are built once in the
 * constructor, and each public method hands the matching one, the stored context and its arguments
 * to BespokeFreshModelImpl. Results flow back only through those callbacks: creation returns a
 * CreatFreshMouldBackEntity, fetching returns a FreshMouldEntity, and delete and creatUafFresh
 * discard their BaseEntity and just signal success. No callback handles errors, so a failed
 * request produces no view call from this class.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.CreatFreshMouldBackEntity;
import com.lanvarex.http.entity.member.CreatUafFreshEntity;
import com.lanvarex.http.entity.member.CreateTimingTplFormEntity;
import com.lanvarex.http.entity.member.FreshMouldEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.BespokeFreshModel;
import com.lanvarex.mvp.model.BespokeFreshModelImpl;
import com.lanvarex.mvp.view.BespokeFreshActivityView;

public class BespokeFreshPresenterImpl implements BespokeFreshPresenter {
    private BespokeFreshModel freshModel;
    private Context context;
    private SubscriberOnNextListener creatMouldOnNext;
    private SubscriberOnNextListener getMouldOnNext;
    private SubscriberOnNextListener deleteMouldOnNext;
    private SubscriberOnNextListener creatUafFreshOnNext;

    public BespokeFreshPresenterImpl(Context context, final BespokeFreshActivityView activityView) {
        this.context = context;
        this.freshModel = new BespokeFreshModelImpl();
        this.creatMouldOnNext = new SubscriberOnNextListener<CreatFreshMouldBackEntity>() {
            @Override
            public void onNext(CreatFreshMouldBackEntity entity) {
                activityView.creatMouldSuccess(entity);
            }
        };

        this.getMouldOnNext = new SubscriberOnNextListener<FreshMouldEntity>() {
            @Override
            public void onNext(FreshMouldEntity entity) {
                activityView.returnMoulds(entity);
            }
        };

        this.deleteMouldOnNext = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                activityView.deleteSuccess();
            }
        };

        this.creatUafFreshOnNext = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                activityView.creatUafFreshSuccess();
            }
        };
    }

    @Override
    public void creatUafTiming(CreateTimingTplFormEntity entity) {
        // This method does not refetch templates; a refreshed list needs a separate getUafTiming
        // call.
        freshModel.creatUafTiming(creatMouldOnNext,context,entity);
    }

    @Override
    public void creatUafFresh(String id, CreatUafFreshEntity creatUafFreshEntity) {
        // The id and form are passed in that order, unchecked, and only a success signal comes
        // back.
        freshModel.creatUafFresh(creatUafFreshOnNext,context,id,creatUafFreshEntity);
    }

    @Override
    public void getUafTiming() {
        freshModel.getUafTiming(getMouldOnNext,context);
    }

    @Override
    public void deleteUafTiming(int index) {
        // The index is passed through unchanged; this class does not check it against the fetched
        // templates or any range.
        freshModel.deleteUafTiming(deleteMouldOnNext,context,index);
    }
}
