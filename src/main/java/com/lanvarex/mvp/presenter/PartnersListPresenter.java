package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.news.NewsForm;

/**
 * 城市合伙人 获取列表 接口
 */
public interface PartnersListPresenter {

    /**
     *
     * @param newsForm 用于请求的Form对象
     */
    void requestList(NewsForm newsForm);

}
