package com.lanvarex.http.entity.member;

/**
 * One coin bill row; style picks how the row is drawn.
 */
public class ItemCoinDetailEntity {
    private String week;
    private String day;
    private int coin;
    private String summary;
    private int style;

    public String getWeek() {
        return week;
    }

    public String getDay() {
        return day;
    }

    public int getCoin() {
        return coin;
    }

    public String getSummary() {
        return summary;
    }

    public int getStyle() {
        return style;
    }
}
