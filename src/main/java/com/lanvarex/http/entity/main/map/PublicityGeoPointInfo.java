package com.lanvarex.http.entity.main.map;

import com.lanvarex.http.entity.main.land.Publicity;

/**
 * A single land publicity record on the map with its position.
 */
public class PublicityGeoPointInfo {
    private double lat;
    private double lng;
    private Publicity entity;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Publicity getEntity() {
        return entity;
    }
}
