/*
 * An enabled city with its id, name and centre. The only constructor takes id and name, so lat and
 * lng keep 0.0 unless the fields are filled directly.
 */
package com.lanvarex.http.entity.member;

import java.io.Serializable;

/**
 * A city the app is open in, with its centre point.
 */
public class ItemEnableCitiesEntity implements Serializable {
    private int id;
    private String name;
    /**
     * lat and lng are doubles, so an unset centre reads as 0.0, not null.
     */
    private double lat;
    private double lng;

    public ItemEnableCitiesEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
