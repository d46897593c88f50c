/*
 * One user message: the content fields are read-only, while read and select have setters, so a
 * list can mark a message as read and track which rows are checked.
 */
package com.lanvarex.http.entity.member;

import java.io.Serializable;

/**
 * One user message; msg is HTML. select is the list's own check state.
 */
public class ItemMessageEntity implements Serializable {
    private int id;
    private String title;
    /**
     * HTML markup, not plain text; render or strip it before showing it.
     */
    private String msg;
    private String createTime;
    /**
     * read and select both read false until set.
     */
    private boolean read;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
