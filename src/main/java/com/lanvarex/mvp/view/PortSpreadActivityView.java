/*
 * User link screen callbacks: success delivers the link result, failure carries no data, and a
 * clicked item arrives by position.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.UserPortResultEntity;

/**
 * 用户借以商路
 * 用于加载数据并刷新界面
 */
public interface PortSpreadActivityView {

    /**
     * 返回用户的链接.
     */
    void portUafSuccess(UserPortResultEntity resultEntity);

    void portUafError();
    void checkItemBack(int position);
}
