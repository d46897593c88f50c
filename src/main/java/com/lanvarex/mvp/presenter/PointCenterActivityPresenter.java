/*
 * Declares the point-center requests: fetch coin records described by a ScoreRecordForm, and
 * exchange score for coins using a ScoreExchangeCoinForm.
 */
package com.lanvarex.mvp.presenter;

import com.lanvarex.http.entity.member.ScoreExchangeCoinForm;
import com.lanvarex.http.entity.member.ScoreRecordForm;

public interface PointCenterActivityPresenter {
    void getCoinRecord(ScoreRecordForm recordForm);

    void scoreExchangeCoin(ScoreExchangeCoinForm coinForm);

}
