/*
 * Declares the settings screen's requests: profile update, binding or unbinding a third-party
 * account, and fetching the enabled cities.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.UpdateAgentEntity;

/**
 * 设置界面 接口
 */
public interface MineAccountSettingActivityPresenter {

    void updateAgent(UpdateAgentEntity updateAgentEntity);
    void bindThird(String third, String thirdId);
    void deleteThird(String third);
    void getEnableCities();


}
