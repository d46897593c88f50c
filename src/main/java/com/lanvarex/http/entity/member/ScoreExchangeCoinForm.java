/*
 * Write-only request body carrying the number of score points to exchange.
 */
package com.lanvarex.http.entity.member;

/**
 * Body of scoreExchangeCoin.
 */
public class ScoreExchangeCoinForm {
    private int score;

    public void setScore(int score) {
        this.score = score;
    }
}
