package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * One page of the coin bill, grouped by month.
 */
public class CoinRecordEntity extends BaseEntity {
    private int total;
    private ArrayList<ItemCoinPartEntity> bills;

    public int getTotal() {
        return total;
    }

    public ArrayList<ItemCoinPartEntity> getBills() {
        return bills;
    }
}
