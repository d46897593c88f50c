package com.lanvarex.http.entity.member;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One group (key, e.g. an initial letter) of the basic data list.
 */
public class ItemHouseBuildingInfo implements Serializable {
    private String key;
    private ArrayList<ItemHouseBuildingDetailInfo> value;

    public String getKey() {
        return key;
    }

    public ArrayList<ItemHouseBuildingDetailInfo> getValue() {
        return value;
    }
}
