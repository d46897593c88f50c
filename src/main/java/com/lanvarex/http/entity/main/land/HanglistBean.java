package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * One page of land listings; hangs stays null when the response has none.
 */
public class HanglistBean extends BaseEntity {
    private ArrayList<Hang> hangs;

    public ArrayList<Hang> getHangs() {
        return hangs;
    }
}
