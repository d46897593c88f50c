package com.lanvarex.http.entity.member;

/**
 * Body of getUserMessage: the page index, from 1.
 */
public class UserMessageQueryForm {
    private int index;

    public void setIndex(int index) {
        this.index = index;
    }
}
