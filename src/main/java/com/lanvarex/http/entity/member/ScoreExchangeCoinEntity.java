/*
 * Carries two int totals, coins and score, on top of BaseEntity; both read 0 until set.
 */
package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

public class ScoreExchangeCoinEntity extends BaseEntity {

    private int totalCoin;
    private int totalScore;

    public int getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(int totalCoin) {
        this.totalCoin = totalCoin;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
