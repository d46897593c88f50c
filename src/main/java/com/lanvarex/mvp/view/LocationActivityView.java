package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.EnableCitiesEntity;

/**
 * 定位更新view
 */

public interface LocationActivityView extends LocationActivityBaseView{

    /**
     * 初始化view
     */
    void initView();
    /**
     * 初始化数据
     */
    void initData();
    /**
     * 获取开通城市回调
     */
     void getDistrictsOnNext(EnableCitiesEntity entity);
}
