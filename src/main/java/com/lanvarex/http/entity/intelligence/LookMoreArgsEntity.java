/*
 * Serializable bundle of filter arguments: trade mode, category, city, region and street IDs,
 * price, area and a choice string, each with plain accessors and no checks.
 */
package com.lanvarex.http.entity.intelligence;

import java.io.Serializable;

public class LookMoreArgsEntity implements Serializable{
    private int trade;//交易方式
    private String named;//分类
    /**
     * Unset int fields here, trade and the three IDs, stay 0 rather than null.
     */
    private int cityId;
    private int regionId;
    private int streetId;
    /**
     * Typed as Object, so price and area accept any value the caller stores, and callers must cast
     * on read.
     */
    private Object price;
    private Object area;
    private String choice;

    public String getNamed() {
        return named;
    }

    public void setNamed(String named) {
        this.named = named;
    }

    public int getTrade() {
        return trade;
    }

    public void setTrade(int trade) {
        this.trade = trade;
    }

    public Object getPrice() {
        return price;
    }

    public void setPrice(Object price) {
        this.price = price;
    }

    public Object getArea() {
        return area;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }
}
