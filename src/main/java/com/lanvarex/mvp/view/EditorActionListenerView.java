package com.lanvarex.mvp.view;

/**
 * 搜索框接口
 */
public interface EditorActionListenerView {
    /**
     * 搜索框key事件处理
     */
    public void EditorActionListenerBack();
}
