/*
 * Wires the settings screen to its model by building four callbacks in the constructor and passing
 * the matching one, with the stored context, on each request. Profile update, third-party bind and
 * third-party unbind report success to the view with no data, so the view must read any state it
 * needs elsewhere. Only the enabled-cities request hands its EnableCitiesEntity result on. None of
 * these callbacks defines onError.
 */
package com.lanvarex.mvp.presenter;

import android.content.Context;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.http.subscribers.SubscriberOnNextListener;
import com.lanvarex.mvp.model.MineAccountSettingActivityModel;
import com.lanvarex.mvp.model.MineAccountSettingActivityModelImpl;
import com.lanvarex.mvp.view.MineAccountSettingActivityView;

/**
 * 设置界面 实现类
 */

public class MineAccountSettingActivityPresenterImpl implements MineAccountSettingActivityPresenter {

    private MineAccountSettingActivityModel mineAccountSettingActivityModel;
    private SubscriberOnNextListener UpdateAgentOnNext;//更新资料回调
    private SubscriberOnNextListener bindThirdOnNext;//绑定第三方账号回调
    private SubscriberOnNextListener deleteThirdOnNext;//解绑第三方账号回调
    /**
     * Despite its name, this field carries the enabled-cities result of getEnableCities.
     */
    private SubscriberOnNextListener getDistrictsOnNext;//城市列表回调
    private Context context;

    /**
     * The view is captured by the anonymous callbacks rather than kept in a field.
     */
    public MineAccountSettingActivityPresenterImpl(Context context, final MineAccountSettingActivityView mineAccountSettingActivityView) {
        this.context = context;
        mineAccountSettingActivityModel = new MineAccountSettingActivityModelImpl();

        UpdateAgentOnNext = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                // The BaseEntity response is ignored; only the fact of success is passed on.
                mineAccountSettingActivityView.updateAgentOnNext();
            }
        };

        bindThirdOnNext = new SubscriberOnNextListener<BaseEntity>() {
            @Override
            public void onNext(BaseEntity baseEntity) {
                mineAccountSettingActivityView.bindThirdOnNext();
            }
        };

        deleteThirdOnNext = new SubscriberOnNextListener<BaseEntity>() {

            @Override
            public void onNext(BaseEntity baseEntity) {
                mineAccountSettingActivityView.deleteThirdOnNext();
            }
        };

        getDistrictsOnNext = new SubscriberOnNextListener<EnableCitiesEntity>() {
                    @Override
                    public void onNext(EnableCitiesEntity enableCitiesEntity) {
                        mineAccountSettingActivityView.getEnableCities(enableCitiesEntity);
                    }
                };

    }

    @Override
    public void updateAgent(UpdateAgentEntity updateAgentEntity) {
        mineAccountSettingActivityModel.updateAgent(UpdateAgentOnNext, context, updateAgentEntity);
    }

    @Override
    public void bindThird(String third, String thirdId) {
        // Both strings are passed to the model unchanged; deleteThird takes only the first of the
        // two.
        mineAccountSettingActivityModel.bindThird(bindThirdOnNext, context, third, thirdId);
    }

    @Override
    public void deleteThird(String third) {
        mineAccountSettingActivityModel.deleteThird(deleteThirdOnNext, context, third);
    }

    @Override
    public void getEnableCities() {
        mineAccountSettingActivityModel.getEnableCities(getDistrictsOnNext, context);
    }
}
