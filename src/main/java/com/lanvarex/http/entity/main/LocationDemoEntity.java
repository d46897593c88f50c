package com.lanvarex.http.entity.main;

import java.io.Serializable;

/**
 * Sticky event that seeds the location screen; from names the screen that waits for the answer.
 */
public class LocationDemoEntity implements Serializable {
    private double longitude;
    private double latitude;
    private String from;

    public LocationDemoEntity(double longitude, double latitude, String from) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.from = from;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getFrom() {
        return from;
    }
}
