/*
 * Loads the logged-in user's information for the Mine screen through its model and routes the
 * outcome to the view. A successful result is cast to LoginUserEntity and shown, and a failure
 * asks the view to update its request state.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.mvp.model.MineFragmentModel;
import com.lanvarex.mvp.model.MineFragmentModelImpl;
import com.lanvarex.mvp.view.MineFragmentView;

public class MineFragmentPresenterImpl implements MineFragmentPresenter {

    private MineFragmentModel fragmentModel;
    private Context context;
    private ErrorSubscriberOnNextListener UserEntityOnNext;//获取用户信息登陆成功回调

    public MineFragmentPresenterImpl(Context context, final MineFragmentView fragmentView) {
        this.context = context;
        fragmentModel = new MineFragmentModelImpl();

        UserEntityOnNext = new ErrorSubscriberOnNextListener<LoginUserEntity>() {

            @Override
            public void onNext(Object bean) {
                // onNext takes Object despite the generic parameter, so this cast is what enforces
                // the LoginUserEntity type.
                fragmentView.userInfoOnNext((LoginUserEntity) bean);
            }

            @Override
            public void onError() {
                fragmentView.updateRequestState();
            }
        };
    }

    @Override
    public void userPortal() {
        fragmentModel.userPortal(UserEntityOnNext, context);
    }
}
