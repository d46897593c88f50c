/*
 * Declares the news requests: carousel focus items, article tabs, and an article list chosen by a
 * NewsForm.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.news.NewsForm;

/**
 * 新闻资讯 获取文章列表 接口
 */
public interface NewsNativeFragmentPresenter {

    void getNewFocus();
    void getArticleTabs();
    void getArticleNews(NewsForm newsForm);
}
