package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.news.ArticleNewsEntity;

/**
 * 公告Fragment.
 */

public interface NoticePlanFragmentView {
    /**
     * 网络得到数据.
     */
    void getBeans(ArticleNewsEntity articleNewsEntity);

}
