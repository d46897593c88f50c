package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.news.NewsClassesEntity;
import com.lanvarex.http.entity.news.NewsFocusEntity;

/**
 * 当地Fragment.
 */

public interface NewsNativeFragmentView {
    /**
     * 成功等到频道列表
     */
    void getArticleTabsSuccess(NewsClassesEntity newsClassesEntity);

    /**
     * 请求广告列表
     */
    void getNewFocusSuccess(NewsFocusEntity newsFocusEntity);

    /**
     * 请求成功了
     */
    void successRequest();

    /**
     * 请求失败了
     */
    void errorRequest();
}
