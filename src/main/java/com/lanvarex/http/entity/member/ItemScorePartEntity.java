package com.lanvarex.http.entity.member;

import java.util.ArrayList;

/**
 * The score bill rows of one month.
 */
public class ItemScorePartEntity {
    private String month;
    private ArrayList<ItemScoreDetailEntity> bills;

    public String getMonth() {
        return month;
    }

    public ArrayList<ItemScoreDetailEntity> getBills() {
        return bills;
    }
}
