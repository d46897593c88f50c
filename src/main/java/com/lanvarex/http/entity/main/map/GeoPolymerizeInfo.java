package com.lanvarex.http.entity.main.map;

import java.io.Serializable;

/**
 * A cluster of points on the map: the district it stands for and how many points it holds.
 */
public class GeoPolymerizeInfo implements Serializable {
    private int id;
    private String name;
    private int count;
    private double lat;
    private double lng;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
