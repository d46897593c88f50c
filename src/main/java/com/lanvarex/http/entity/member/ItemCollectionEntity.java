/*
 * One favorite as listed: id, name, creation time and link are read-only, while select can be
 * toggled so a list keeps its own check state per item.
 */
package com.lanvarex.http.entity.member;

/**
 * One favorite; select is the list's own check state.
 */
public class ItemCollectionEntity {
    private int id;
    private String name;
    private String createTime;
    private String wapUrl;
    /**
     * Reads false until set, so every favorite starts unchecked.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
