/*
 * One map point: a title and position together with the ItemProjectEntity it stands for, all
 * exposed through getters only.
 */
package com.lanvarex.http.entity.main.map;

import com.lanvarex.http.entity.main.home.ItemProjectEntity;

/**
 * A single house on the map with its position.
 */
public class GeoPointInfo {
    private String title;
    /**
     * lat and lng are plain doubles, so a missing position reads as 0.0 rather than null.
     */
    private double lat;
    private double lng;
    private ItemProjectEntity entity;

    public String getTitle() {
        return title;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public ItemProjectEntity getEntity() {
        return entity;
    }
}
