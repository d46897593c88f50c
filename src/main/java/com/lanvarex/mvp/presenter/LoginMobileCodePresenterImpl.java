/*
 * Runs the two steps of code-based login through LoginMobileCodeModelImpl: sendMobileCode asks for
 * a code for a mobile number, and loginMobileCode submits the login entity. Each step has its own
 * typed listener that reports success to the view; no error callback is defined here.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.MobileCodeLoginEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.LoginMobileCodeModel;
import com.lanvarex.mvp.model.LoginMobileCodeModelImpl;
import com.lanvarex.mvp.view.LoginMobileCodeView;

public class LoginMobileCodePresenterImpl implements LoginMobileCodePresenter {

    private LoginMobileCodeModel loginMobileCodeModel;
    private LoginMobileCodeView loginMobileCodeView;
    private Context context;

    private SubscriberOnNextListener<BaseEntity> sendCodeOnNextListener;
    private SubscriberOnNextListener<LoginUserEntity> loginOnNextListener;

    public LoginMobileCodePresenterImpl(Context context, LoginMobileCodeView loginMobileCodeView) {
        this.context = context;
        this.loginMobileCodeView = loginMobileCodeView;
        loginMobileCodeModel = new LoginMobileCodeModelImpl();
        sendCodeOnNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity entity) {
                // The returned BaseEntity is ignored; only the fact of success reaches the view.
                loginMobileCodeView.sendCodeSuccess();
            }
        };
        loginOnNextListener = new SubscriberOnNextListener<LoginUserEntity>() {
            @Override
            public void onNext(LoginUserEntity entity) {
                loginMobileCodeView.loginSuccess(entity);
            }
        };
    }

    @Override
    public void loginMobileCode(MobileCodeLoginEntity sendCodeDto) {
        // Nothing here checks that sendMobileCode ran first; the model gets whatever entity the
        // view built.
        loginMobileCodeModel.loginMobileCode(loginOnNextListener, context, sendCodeDto);
    }

    @Override
    public void sendMobileCode(String mobileNumber) {
        loginMobileCodeModel.sendMobileCode(sendCodeOnNextListener, context, mobileNumber);
    }

}
