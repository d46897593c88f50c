package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.news.ArticleNewsEntity;

/**
 * 消息Fragment.
 */

public interface NewsMessageFragmentView {
    /**
     * 网络得到数据.
     */
    void getArticleNews(ArticleNewsEntity articleNewsEntity);

}
