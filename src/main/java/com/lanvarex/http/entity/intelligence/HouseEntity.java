/*
 * Every field is a string filled from the response and read through its getter; none can be set by
 * the app.
 */
package com.lanvarex.http.entity.intelligence;

/**
 * A house the robot answers with; masterPrice is a numeric string.
 */
public class HouseEntity {
    private String title;
    private String regionName;
    private String streetName;
    /**
     * Price and unit are kept separate, so a label joins them, and the price has to be parsed
     * before any arithmetic.
     */
    private String masterPrice;
    private String masterPriceUnit;
    private String area;
    private String photo;
    private String wapUrl;

    public String getTitle() {
        return title;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getMasterPrice() {
        return masterPrice;
    }

    public String getMasterPriceUnit() {
        return masterPriceUnit;
    }

    public String getArea() {
        return area;
    }

    public String getPhoto() {
        return photo;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
