/*
 * Drives the registration screen. Each call forwards its input and the stored Context to
 * RegisterModelImpl with one of three listeners built in the constructor, and the listeners turn
 * replies into view callbacks. Sending a code and registering report only success. The mobile
 * check uses an error-aware listener because the view acts on its failure path.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.RegisterEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.model.RegisterActivityModel;
import com.lanvarex.mvp.model.RegisterModelImpl;
import com.lanvarex.mvp.view.RegisterActivityView;

public class RegisterPresenterImpl implements RegisterActivityPresenter{
    private Context context;
    private RegisterActivityView registerActivityView;
    private RegisterActivityModel registerActivityModel;
    private SubscriberOnNextListener<BaseEntity> sendCodeOnNextListener;
    private ErrorSubscriberOnNextListener<BaseEntity> mobileDemandOnNextListener;
    private SubscriberOnNextListener<LoginUserEntity> registerOnNextListener;

    public RegisterPresenterImpl(Context context, RegisterActivityView registerActivityView) {
        this.context = context;
        this.registerActivityView = registerActivityView;
        registerActivityModel = new RegisterModelImpl();
        sendCodeOnNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity entity) {
                // The BaseEntity reply is ignored, so the view only hears that the code was sent.
                registerActivityView.sendCodeSuccess();
            }
        };
        // The outcome here is reversed. A successful reply shows a toast saying the phone number
        // already exists, and only the error path calls the view's mobileDemand.
        mobileDemandOnNextListener = new ErrorSubscriberOnNextListener<BaseEntity>() {

            @Override
            public void onNext(Object o) {
                ToastUtil.showShortToast("手机号已存在");
            }

            @Override
            public void onError() {
                registerActivityView.mobileDemand();
            }
        };

        registerOnNextListener = new SubscriberOnNextListener<LoginUserEntity>() {
            @Override
            public void onNext(LoginUserEntity entity) {
                // The LoginUserEntity from the register reply goes to the view unchanged.
                registerActivityView.registerSuccess(entity);
            }
        };
    }

    @Override
    public void registerAccount(RegisterEntity registerEntity) {
        registerActivityModel.registerAccount(registerOnNextListener,context,registerEntity);
    }

    @Override
    public void sendMobileCode(String mobile) {
        registerActivityModel.sendMobileCode(sendCodeOnNextListener,context,mobile);
    }

    @Override
    public void mobileDemand(String mobile) {
        registerActivityModel.mobileDemand(mobileDemandOnNextListener,context,mobile);
    }

}
