/*
 * Connects an authentication view to an AuthenticationModelImpl through four typed success
 * callbacks, which are created once in the constructor and reused on every call. Each public
 * method passes its callback, the stored context and its arguments to the matching model method.
 * The callback then forwards the result to the view. Each callback overrides only onNext, so
 * nothing in this class reports a failed request to the view.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.main.UploadEntity;
import com.lanvarex.http.entity.member.StorageFormEntity;
import com.lanvarex.http.entity.member.UserEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.AuthenticationModel;
import com.lanvarex.mvp.model.AuthenticationModelImpl;
import com.lanvarex.mvp.view.AuthenticationView;

public class AuthenticationPresenterImpl implements AuthenticationPresenter{
    private AuthenticationModel authenticationModel;
    private Context context;
    private SubscriberOnNextListener UserEntityOnNext;
    private SubscriberOnNextListener uploadImgOnNext;
    private SubscriberOnNextListener submitIdentityOnNext;
    private SubscriberOnNextListener submitAptitudeOnNext;

    public AuthenticationPresenterImpl(Context context, final AuthenticationView authenticationView) {
        this.context = context;
        authenticationModel = new AuthenticationModelImpl();

        // The user info request goes through the model's userPortal method, and the UserEntity it
        // yields reaches the view unchanged.
        this.UserEntityOnNext = new SubscriberOnNextListener<UserEntity>() {
            @Override
            public void onNext(UserEntity userEntity) {
                authenticationView.userInfoOnNext(userEntity);
            }
        };

        this.uploadImgOnNext = new SubscriberOnNextListener<UploadEntity>() {
            @Override
            public void onNext(UploadEntity entity) {
                authenticationView.uploadImgOnNext(entity);
            }
        };

        // For both submissions the BaseEntity body is ignored; the view only learns that the call
        // completed with a result.
        this.submitIdentityOnNext = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                authenticationView.submitIdentitySuccess();
            }
        };

        this.submitAptitudeOnNext = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                authenticationView.submitAptitudeSuccess();
            }
        };
    }

    @Override
    public void userInfo() {
        authenticationModel.userPortal(UserEntityOnNext,context);
    }

    @Override
    public void uploadImg(StorageFormEntity entity) {
        // The UploadEntity emitted for the upload is handed to the view as is; this class keeps no
        // copy of it.
        authenticationModel.uploadImg(uploadImgOnNext,context,entity);
    }

    @Override
    public void submitIdentity(String id, String type) {
        // Arguments go to the model in the order they arrive: id, then type.
        authenticationModel.submitIdentity(submitIdentityOnNext,context,id,type);
    }

    @Override
    public void submitAptitude(String type, String certificateNo) {
        authenticationModel.submitAptitude(submitAptitudeOnNext,context,type,certificateNo);
    }
}
