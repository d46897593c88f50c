package com.lanvarex.http.entity.member;

/**
 * Event from the location picker: the chosen point, tagged with the screen that asked for it.
 */
public class ReleaseLocationEntity {
    private double longitude;
    private double latitude;
    private String from;

    public ReleaseLocationEntity(double longitude, double latitude, String from) {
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
