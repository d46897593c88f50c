/*
 * Declares the news search screen's request for a channel's search keywords.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.news.NewsClassesInfo;

/**
 * 新闻资讯搜索界面
 */

public interface NewsSearchActivityPresenter {

    void getKeysNamed(NewsClassesInfo newsCla);//请求频道标题搜索字段

}
