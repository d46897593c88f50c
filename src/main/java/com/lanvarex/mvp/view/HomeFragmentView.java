/*
 * Contract for the home tab: paging, home data and error callbacks, plus an app update result, a
 * loading indicator and progress given as total and progress values.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.home.HomeEntity;

public interface HomeFragmentView extends LoadMoreView {
    void indexDataBack(HomeEntity data);
    void indexOnError();
    void updateData();

    /**
     * 检查更新返回
     */
    void updateAppOnNext(Object updateEntity);

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();

    /**
     * 更新进度
     */
    void loadProgress(long total,long progress);
}
