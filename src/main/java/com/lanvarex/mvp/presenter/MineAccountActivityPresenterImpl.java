/*
 * Connects the profile screen to its model. The constructor builds one callback per request, and
 * each public method hands the matching callback plus the stored context to the model. The three
 * requests are loading the profile, updating it and signing out. Only the profile load has an
 * error path, which reaches the view through onError. The callbacks capture the view passed to the
 * constructor, so results go to that view for the presenter's whole life.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.http.entity.member.UserEntity;
import com.lanvarex.http.subscribers.ErrorSubscriberOnNextListener;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MineAccountActivityModel;
import com.lanvarex.mvp.model.MineAccountActivityModelImpl;
import com.lanvarex.mvp.view.MineAccountActivityView;

/**
 * 个人资料界面 实现类
 */
public class MineAccountActivityPresenterImpl implements MineAccountActivityPresenter {
    private MineAccountActivityModel mineAccountActivityModel;
    private SubscriberOnNextListener UserPortalOnNext;//资料回调
    private SubscriberOnNextListener UpdateAgentOnNext;//资料更新回调
    private SubscriberOnNextListener userSignoutOnNext;//退出回调
    private Context context;
    private MineAccountActivityView mineAccountActivityView;

    /**
     * The model is created here, not injected, so each presenter owns its own model instance.
     */
    public MineAccountActivityPresenterImpl(Context context, final MineAccountActivityView mineAccountActivityView) {
        this.context = context;
        this.mineAccountActivityView = mineAccountActivityView;
        mineAccountActivityModel = new MineAccountActivityModelImpl();

        UserPortalOnNext = new ErrorSubscriberOnNextListener() {

            @Override
            public void onNext(Object bean) {
                // The listener is raw, so the bean arrives as Object and is cast here; anything
                // other than a UserEntity throws ClassCastException.
                mineAccountActivityView.userPortalOnNext((UserEntity) bean);
            }

            @Override
            public void onError() {
                mineAccountActivityView.userPortalOnError();
            }
        };

        UpdateAgentOnNext = new SubscriberOnNextListener<BaseEntity>() {

            @Override
            public void onNext(BaseEntity baseEntity) {
                mineAccountActivityView.updateAgentOnNext(baseEntity);
            }
        };

        userSignoutOnNext = new SubscriberOnNextListener<BaseEntity>() {

            @Override
            public void onNext(BaseEntity baseEntity) {
                // The returned entity is dropped; the view only learns that sign-out completed.
                mineAccountActivityView.userSignoutOnNext();
            }
        };
    }

    @Override
    public void userPortal() {
        mineAccountActivityModel.userPortal(UserPortalOnNext, context);
    }

    @Override
    public void updateAgent(UpdateAgentEntity updateAgentEntity) {
        mineAccountActivityModel.updateAgent(UpdateAgentOnNext, context, updateAgentEntity);
    }

    @Override
    public void userSignout() {
        mineAccountActivityModel.userSignout(userSignoutOnNext, context);
    }
}
