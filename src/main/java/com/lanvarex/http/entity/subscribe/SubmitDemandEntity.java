/*
 * Mutable holder of one subscription demand, filled field by field through setters and read back
 * through getters, with no checks or defaults. City and region each carry an id beside its display
 * name, and the setters do not keep the two in step, so code changing one must set the other as
 * well.
 */
package com.lanvarex.http.entity.subscribe;

import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;

/**
 * A subscription demand: where, what kind, rent or buy and the area range. It is also kept per
 * user as JSON by SubscribeSharedPreferences.
 */
public class SubmitDemandEntity {
    /**
     * Int fields start at 0, so an unset city, region or trade reads as 0.
     */
    private int cityId;
    private String cityName;
    private int regionId;
    private String regionName;
    private String named;//分类
    private int trade;//交易方式
    /**
     * Area bounds as a MinMaxValueEntity reference; null until setArea is called.
     */
    private MinMaxValueEntity area;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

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

    public MinMaxValueEntity getArea() {
        return area;
    }

    public void setArea(MinMaxValueEntity area) {
        this.area = area;
    }
}
