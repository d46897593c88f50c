package com.lanvarex.http.entity.main.land;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A district of the land screens with its sub districts. value is the district code sent as
 * csdm/qxdm; latitude and longitude are numeric strings.
 */
public class ItemLandDistrictsInfo implements Serializable {
    private String name;
    private String value;
    private String latitude;
    private String longitude;
    private ArrayList<ItemLandDistrictsInfo> sub;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public ArrayList<ItemLandDistrictsInfo> getSub() {
        return sub;
    }
}
