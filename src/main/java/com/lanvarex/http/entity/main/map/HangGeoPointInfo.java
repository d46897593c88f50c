package com.lanvarex.http.entity.main.map;

import com.lanvarex.http.entity.main.land.Hang;

/**
 * A single land listing on the map with its position.
 */
public class HangGeoPointInfo {
    private double lat;
    private double lng;
    private Hang entity;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Hang getEntity() {
        return entity;
    }
}
