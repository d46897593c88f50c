/*
 * Park home view on top of LoadMoreView: a set-up hook, whole-page data delivery and an error
 * callback without data.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.park.ViewMobileParkIndexResult;

public interface ParkView extends LoadMoreView{
    /**
     * 初始化控件
     */
    void initView();

    /**
     * 返回全部数据
     * @param entity
     */
    void indexDataBack(ViewMobileParkIndexResult entity);

    /**
     * 返回出错
     */

    void indexOnError();
}
