package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.OnOffLineBackEntity;

/**
 * 经纪人_我的模块基类.
 */

public interface MenageHouseBaseView {
    /**
     * 上架点击.
     */
    void onlineClick(int position);
    /**
     * 下架点击.
     */
    void offlineClick(int position);

    /**
     * 删除一个条房源.
     */
    void deletePosition(int position);

    /**
     * 置顶点击.
     */
    void topClick(int position);

    /**
     * 编辑点击.
     */
    void editClick(int position);

    /**
     * 下架成功结果.
     * @param result
     */
    void offLineOnNext(OnOffLineBackEntity result);

    /**
     * 上架成功返回.
     */
    void onLineOnNext(OnOffLineBackEntity result);

    /**
     * 删除成功返回.
     */
    void deleteOnNext();

    /**
     * 置顶成功返回.
     */
    void topOnNext(OnOffLineBackEntity result);

    /**
     * 判断是否能上架返回.
     */
    void onCanLineOnNext(OnCanLineEntity result);
}
