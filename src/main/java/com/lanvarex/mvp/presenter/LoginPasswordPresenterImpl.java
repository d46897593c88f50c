/*
 * Handles password login and token login through LoginPasswordActivityModelImpl. Both paths end in
 * the same loginSuccess view call, but only the token path has a failure callback,
 * loginThirdError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.LoginPasswordEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.LoginPasswordActivityModel;
import com.lanvarex.mvp.model.LoginPasswordActivityModelImpl;
import com.lanvarex.mvp.view.LoginMobilePasswordView;

public class LoginPasswordPresenterImpl implements LoginPasswordActivityPresenter {

    private Context context;
    private LoginPasswordActivityModel passwordActivityModel;
    private LoginMobilePasswordView loginMobilePasswordView;

    private SubscriberOnNextListener<LoginUserEntity> onNextListener;
    /**
     * Declared with LoginUserEntity, yet its onNext takes Object, so the result is cast; a payload
     * of another type throws ClassCastException.
     */
    private ErrorSubscriberOnNextListener<LoginUserEntity> thirdOnNextListener;

    public LoginPasswordPresenterImpl(Context context, LoginMobilePasswordView loginMobilePasswordView) {
        this.context = context;
        this.loginMobilePasswordView = loginMobilePasswordView;
        passwordActivityModel = new LoginPasswordActivityModelImpl();
        onNextListener = new SubscriberOnNextListener<LoginUserEntity>() {

            @Override
            public void onNext(LoginUserEntity entity) {
                // No onError here, so a failed password login gives no view callback from this
                // presenter.
                loginMobilePasswordView.loginSuccess(entity);
            }
        };
        thirdOnNextListener = new ErrorSubscriberOnNextListener<LoginUserEntity>() {
            @Override
            public void onError() {
                loginMobilePasswordView.loginThirdError();
            }

            @Override
            public void onNext(Object entity) {
                loginMobilePasswordView.loginSuccess((LoginUserEntity) entity);
            }
        };
    }

    @Override
    public void loginMobilePassword(LoginPasswordEntity entity) {
        passwordActivityModel.loginMobilePassword(onNextListener, context, entity);
    }

    @Override
    public void loginThird(String cx_token) {
        // The token string is passed on unchanged, with no null or empty check.
        passwordActivityModel.loginThird(thirdOnNextListener, context, cx_token);
    }
}
