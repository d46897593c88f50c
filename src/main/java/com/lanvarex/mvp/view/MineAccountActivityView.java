/*
 * Account screen extending ReleaseFragmentView, adding set-up hooks and results for sign-out,
 * agent update and user data, plus an error callback.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.UserEntity;

/**
 * 设置页面
 * 用于加载数据并刷新界面
 */
public interface MineAccountActivityView extends ReleaseFragmentView {
    /**
     * 初始化界面
     */
    void initView();
    /**
     * 初始化数据
     */
    void initData();

    /**
     * 退出返回
     */
    void userSignoutOnNext();
    /**
     * Receives the BaseEntity returned by the agent update.
     */
    void updateAgentOnNext(BaseEntity resultFrom);
    /**
     * 加载数据返回
     */
    void userPortalOnNext(UserEntity userEntity);


    /**
     * 错误情况
     */
    void userPortalOnError();
}
