/*
 * A recursive tree node: sub holds child nodes of the same type, so a city contains regions and a
 * region contains streets. The two-argument constructor builds a node with only id and name, such
 * as a 不限 entry with id 0, and leaves coordinates and sub null.
 */
package com.lanvarex.http.entity.member;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A node of the district tree (city, region, street); id 0 stands for "不限".
 */
public class ItemDistrictsInfo implements Serializable {
    private int id;
    private String name;
    /**
     * Coordinates are numeric strings; parse them before use, and expect null on nodes made with
     * the short constructor.
     */
    private String latitude;
    private String longitude;
    /**
     * Null on nodes that were never given children, so walk the tree with a null check.
     */
    private ArrayList<ItemDistrictsInfo> sub;

    public ItemDistrictsInfo() {
    }

    public ItemDistrictsInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * name is the only writable field, so a caller can relabel a node after it is built.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public ArrayList<ItemDistrictsInfo> getSub() {
        return sub;
    }
}
