/*
 * Coin record screen adding a result callback and a data hook to LoadMoreView.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.CoinRecordEntity;

/**
 * View中加载数据交易中心的一些事件处理
 */

public interface PayCenterActivityView extends LoadMoreView {
    void getCoinSuccess(CoinRecordEntity coinRecordEntity);
    void initData();
}
