/*
 * Write-only request body for publishing a demand. It holds a title and free text, an optional
 * price with its units, a trade type, an optional area, and the city, region and street as id and
 * name pairs.
 */
package com.lanvarex.http.entity.member;

/**
 * Body of the submitDemand routes; choicePrice and area stay out of the JSON when not given.
 */
public class ReleaseDemandEntity {
    private String title;
    private String demand;
    /**
     * A boxed Double so it can be null, and passing null to setChoicePrice clears a price set
     * earlier.
     */
    private Double choicePrice;
    private String units;
    /**
     * trade is a plain int and is 0 until setTrade is called.
     */
    private int trade;
    private Double area;
    private int cityId;
    private String cityName;
    private int regionId;
    private String regionName;
    private int streetId;
    private String streetName;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setChoicePrice(Double choicePrice) {
        this.choicePrice = choicePrice;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }
}
