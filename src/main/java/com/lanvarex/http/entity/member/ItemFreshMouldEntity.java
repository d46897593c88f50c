package com.lanvarex.http.entity.member;

import java.util.ArrayList;

/**
 * A saved refresh timing template; select is the list's own check state.
 */
public class ItemFreshMouldEntity {
    private int id;
    private String name;
    private ArrayList<String> times;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getTimes() {
        return times;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
