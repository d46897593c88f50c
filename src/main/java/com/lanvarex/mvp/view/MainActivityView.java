package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.EnableCitiesEntity;

/**
 * 主页面View接口
 */
public interface MainActivityView extends LocationActivityBaseView {

    /**
     * 初始化数据
     */
    void initData();

    /**
     * 获取开通城市错误
     */
    void getDistrictsOnNextError();

    /**
     * 获取开通城市成功
     */
    void getDistrictsOnNext(EnableCitiesEntity entity);
}
