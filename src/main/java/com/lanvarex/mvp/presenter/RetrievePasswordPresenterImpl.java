/*
 * Presenter for the password-recovery screen. The constructor creates the model and two BaseEntity
 * listeners that capture the view, and sendMobileCode and retrievePassword each forward their
 * argument, the stored context and their listener to the model. On success the code listener tells
 * the view and shows a short toast, while the recovery listener only tells the view.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.RetrievePasswordEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.model.RetrievePasswordModel;
import com.lanvarex.mvp.model.RetrievePasswordModelImpl;
import com.lanvarex.mvp.view.RetrievePasswordView;

/**
 * 找回密码界面处理类
 */

public class RetrievePasswordPresenterImpl implements RetrievePasswordPresenter {

    private Context context;
    /**
     * The view is kept as a field, though the listeners use the constructor parameter captured in
     * their closures.
     */
    private RetrievePasswordView retrievePasswordView;
    private RetrievePasswordModel retrievePasswordModel;
    private SubscriberOnNextListener<BaseEntity> sendCodeOnNext;
    private SubscriberOnNextListener<BaseEntity> retrieveOnNext;


    public RetrievePasswordPresenterImpl(Context context, final RetrievePasswordView retrievePasswordView) {
        this.context = context;
        this.retrievePasswordView = retrievePasswordView;
        retrievePasswordModel = new RetrievePasswordModelImpl();


        sendCodeOnNext = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity entity) {
                retrievePasswordView.sendCodeSuccess();
                // The view callback runs first, and the toast is shown after it.
                ToastUtil.showShortToast("发送成功");

            }
        };

        retrieveOnNext = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity entity) {

                retrievePasswordView.retrieceSuccess();
            }
        };


    }


    @Override
    public void sendMobileCode(String mobileCode) {
        // The argument is passed to the model unchanged, and no check on it happens here.
        retrievePasswordModel.sendMobileCode(sendCodeOnNext,context,mobileCode);
    }

    @Override
    public void retrievePassword(RetrievePasswordEntity entity) {
        retrievePasswordModel.retrievePassword(retrieveOnNext,context,entity);
    }
}
