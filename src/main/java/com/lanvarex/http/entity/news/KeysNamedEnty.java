package com.lanvarex.http.entity.news;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * Hot search key words of one category.
 */
public class KeysNamedEnty extends BaseEntity {
    private ArrayList<String> keys;

    public ArrayList<String> getKeys() {
        return keys;
    }
}
