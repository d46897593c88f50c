/*
 * Account-settings callbacks: set-up hooks, results for binding and removing third-party accounts
 * and for agent update, and the enabled cities.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.EnableCitiesEntity;

/**
 * 账号设置界面 的事件处理
 */

public interface MineAccountSettingActivityView{
   /**
    * Widget set-up; initData loads data.
    */
   void initView();
   void initData();

    /**
     * 绑定第三方结果
     */
    void bindThirdOnNext();
    /**
     * 删除第三方结果
     */
    void deleteThirdOnNext();
    /**
     * 成为经纪人
     */
    void updateAgentOnNext();

    /**
     * 得到城市
     */
    void getEnableCities(EnableCitiesEntity enableCitiesEntity);
}
