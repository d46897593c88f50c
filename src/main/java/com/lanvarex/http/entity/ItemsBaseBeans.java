package com.lanvarex.http.entity;

import java.util.ArrayList;

/**
 * A result that is just a list of items; items stays null when the response has none.
 */
public class ItemsBaseBeans<T> extends BaseEntity {
    private ArrayList<T> items;

    public ArrayList<T> getItems() {
        return items;
    }
}
