/*
 * Contract for the self-run investment market screen: paging, data delivery, error and view setup.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueMarketEntity;

/**
 * 自主招商市场View接口
 */
public interface BoutiqueMarketView extends LoadMoreView {
    void indexDataBack(BoutiqueMarketEntity boutiqueMarketEntity);

    void indexOnError();

    void initView();
}
