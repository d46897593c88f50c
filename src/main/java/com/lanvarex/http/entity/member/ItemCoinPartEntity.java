package com.lanvarex.http.entity.member;

import java.util.ArrayList;

/**
 * The coin bill rows of one month.
 */
public class ItemCoinPartEntity {
    private String month;
    private ArrayList<ItemCoinDetailEntity> bills;

    public String getMonth() {
        return month;
    }

    public ArrayList<ItemCoinDetailEntity> getBills() {
        return bills;
    }
}
