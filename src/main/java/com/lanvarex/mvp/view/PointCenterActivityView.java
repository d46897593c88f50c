/*
 * Points center view adding an exchange result, a score record result and a data hook to
 * LoadMoreView.
 */
package com.lanvarex.mvp.view;

import com.lanvarex.http.entity.member.ScoreExchangeCoinEntity;
import com.lanvarex.http.entity.member.ScoreRecordEntity;

/**
 * 积分中心接口
 */

public interface PointCenterActivityView extends LoadMoreView {
    /**
     * Receives the score-to-coin exchange result.
     */
    void exchangeSuccess(ScoreExchangeCoinEntity scoreExchangeCoinEntity);
    void getCoinSuccess(ScoreRecordEntity scoreRecordEntity);
    void initData();
}
