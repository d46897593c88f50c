package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.news.KeysNamedEnty;

/**
 * 资讯搜索界面
 */
public interface NewsSearchActivityView extends EditorActionListenerView {
    /**
     * 请求搜索关键字的listFragment
     */
    void keysNamedSuccess(KeysNamedEnty keysNamedEntity);
}
