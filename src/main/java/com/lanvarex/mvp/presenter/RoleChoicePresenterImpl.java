/*
 * Presenter for the role-choice screen. The constructor builds the model and one listener, and
 * choiceRole sends the role string with the stored context to the model. When the model reports
 * success, the listener tells the view through roleSuccess, and the BaseEntity result itself is
 * not read.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.RoleChoiceModel;
import com.lanvarex.mvp.model.RoleChoiceModelImpl;
import com.lanvarex.mvp.view.RoleChoiceView;

/**
 * 角色选择界面处理类
 */

public class RoleChoicePresenterImpl implements RoleChoicePresenter {

    private Context context;
    private RoleChoiceView roleChoiceView;
    private RoleChoiceModel roleChoiceModel;
    private  SubscriberOnNextListener onNextListener;

    public RoleChoicePresenterImpl(Context context, final RoleChoiceView roleChoiceView) {
        this.context = context;
        this.roleChoiceView = roleChoiceView;
        roleChoiceModel = new RoleChoiceModelImpl();
        onNextListener = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity entity) {
                roleChoiceView.roleSuccess();

            }
        };
    }


    @Override
    public void choiceRole(String role) {
        roleChoiceModel.choiceRole(onNextListener,context,role);
    }
}
