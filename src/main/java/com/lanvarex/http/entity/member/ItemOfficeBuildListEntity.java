/*
 * One of the user's own supplies with its review status and listing flags. Content fields are
 * read-only, while lastUpdateTime and the flags on, off, top, draft and select have setters, so a
 * list can update a row in place after an action. timingInfo links the supply to its refresh
 * timing, and matchs holds a list of integers.
 */
package com.lanvarex.http.entity.member;

import java.util.ArrayList;

/**
 * One supply of the user's own listings. applyStatus 2 means rejected, with feedbackMsg saying why.
 */
public class ItemOfficeBuildListEntity {
    private int id;
    private String named;
    private String title;
    private String photo;
    private String className;
    private String area;
    /**
     * A string, so check it for null or empty before parsing.
     */
    private String price;
    /**
     * The same Integer/String pairs as ItemProjectEntity's trade; the getter hands out the list
     * itself, so changes made through it stay on this row.
     */
    private ArrayList<KeyValueInfo<Integer, String>> trade;
    private String lastUpdateTime;
    /**
     * An int status code; it reads 0 when unset, and 2 is the only value the class comment gives a
     * meaning to.
     */
    private int applyStatus;
    private String feedbackMsg;
    private String wapUrl;
    private ArrayList<Integer> matchs;
    /**
     * on, off, top and draft are independent booleans; nothing here ties them together, so setting
     * one leaves the others unchanged.
     */
    private boolean on;
    private boolean off;
    private boolean top;
    private boolean draft;
    private boolean select;
    /**
     * Null when no timing was set; only a getter exists.
     */
    private UserSupplyTimingInfo timingInfo;

    public int getId() {
        return id;
    }

    public String getNamed() {
        return named;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getClassName() {
        return className;
    }

    public String getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }

    public ArrayList<KeyValueInfo<Integer, String>> getTrade() {
        return trade;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getFeedbackMsg() {
        return feedbackMsg;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public ArrayList<Integer> getMatchs() {
        return matchs;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public boolean isOff() {
        return off;
    }

    public void setOff(boolean off) {
        this.off = off;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public UserSupplyTimingInfo getTimingInfo() {
        return timingInfo;
    }
}
