package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * One page of the score bill, grouped by month.
 */
public class ScoreRecordEntity extends BaseEntity {
    private int total;
    private ArrayList<ItemScorePartEntity> bills;

    public int getTotal() {
        return total;
    }

    public ArrayList<ItemScorePartEntity> getBills() {
        return bills;
    }
}
