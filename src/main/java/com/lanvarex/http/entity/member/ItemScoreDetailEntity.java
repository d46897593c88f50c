package com.lanvarex.http.entity.member;

/**
 * One score bill row; style picks how the row is drawn.
 */
public class ItemScoreDetailEntity {
    private String week;
    private String day;
    private int score;
    private String summary;
    private int style;

    public String getWeek() {
        return week;
    }

    public String getDay() {
        return day;
    }

    public int getScore() {
        return score;
    }

    public String getSummary() {
        return summary;
    }

    public int getStyle() {
        return style;
    }
}
