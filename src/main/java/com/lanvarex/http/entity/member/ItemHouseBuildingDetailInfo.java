package com.lanvarex.http.entity.member;

import java.io.Serializable;

/**
 * A building or park of the basic data list; py is its pinyin for search, type is set before it is
 * posted ("officebuild" or "park").
 */
public class ItemHouseBuildingDetailInfo implements Serializable {
    private int id;
    private String name;
    private String py;
    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPy() {
        return py;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
