package com.lanvarex.http.entity.member;

/**
 * Body of getScoreRecord: the page index, from 1.
 */
public class ScoreRecordForm {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
