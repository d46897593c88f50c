package com.lanvarex.http.entity.member;

/**
 * One date or hour choice of the bespoke refresh pickers.
 */
public class BespokeFreshTimeEntity {
    private String date;
    private boolean select;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
