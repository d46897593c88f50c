/*
 * Plain value pair of a name and a list of integer IDs, set by the constructor and changeable
 * through setters; the list is stored as given, not copied.
 */
package com.lanvarex.http.entity.main;

import java.util.ArrayList;

public class MatchEvenbusInfo {
    private String named;
    private ArrayList<Integer> ids;

    public MatchEvenbusInfo(String named, ArrayList<Integer> ids) {
        this.named = named;
        this.ids = ids;
    }

    public String getNamed() {
        return named;
    }

    public void setNamed(String named) {
        this.named = named;
    }

    public ArrayList<Integer> getIds() {
        return ids;
    }

    public void setIds(ArrayList<Integer> ids) {
        this.ids = ids;
    }
}
