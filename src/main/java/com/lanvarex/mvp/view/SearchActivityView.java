package com.lanvarex.mvp.view;

/**
 * 资产搜索中的事件处理
 */
public interface SearchActivityView extends EditorActionListenerView {

    /**
     * 获取搜索的选项
     * @return
     */
    int getCheckTypePosition();
}
