/*
 * A response row read only through getters; several fields come as ready-made text beside their
 * numbers.
 */
package com.lanvarex.http.entity.main.boutiquemarket.EstateList;

import java.util.ArrayList;

/**
 * An estate of the financial list. total is numeric, 0 when negotiable; totalString is its label.
 */
public class ItemEstateListEntity {
    private String number;
    private String title;
    /**
     * A percentage as written, so 5.5 means 5.5%, not 0.055.
     */
    private double financialRate;//收益率 %
    private String regionName;
    /**
     * Area comes only as text; there is no numeric area field here.
     */
    private String houseAreaString;
    /**
     * Lists, since an estate may have several types and trades; either can be null.
     */
    private ArrayList<String> financialTypedName;
    private ArrayList<String> financialTradeName;
    /**
     * A missing total also reads as 0, the same as negotiable.
     */
    private double total;
    private String totalString;
    private String wapUrl;

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    public double getFinancialRate() {
        return financialRate;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getHouseAreaString() {
        return houseAreaString;
    }

    public ArrayList<String> getFinancialTypedName() {
        return financialTypedName;
    }

    public ArrayList<String> getFinancialTradeName() {
        return financialTradeName;
    }

    public double getTotal() {
        return total;
    }

    public String getTotalString() {
        return totalString;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
