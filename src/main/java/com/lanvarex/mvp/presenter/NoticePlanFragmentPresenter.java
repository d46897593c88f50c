package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.news.NewsForm;

/**
 * 公示规划 获取文章列表 接口
 */
public interface NoticePlanFragmentPresenter {

    /**
     *
     * @param newsForm 用于请求的Form对象
     */
    void requestBeans(NewsForm newsForm);

}
