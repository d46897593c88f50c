/*
 * Read-only holder for one boutique market item: every field has only a getter, so an instance
 * carries exactly the values it was built with, and callers decide how to show them.
 */
package com.lanvarex.http.entity.main.boutiquemarket;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A boutique market item. total is in 万元; "" or "0" shows as negotiable.
 */
public class ItemBoutiqueListEntity implements Serializable {
    private String title;
    private String photo;
    private int images;//图片数
    private String houseArea;
    /**
     * A percentage as a number, so 5.5 stands for 5.5 %, not 0.055; it reads 0.0 when never set.
     */
    private double financialRate;//收益率 %
    private ArrayList<String> financialTypedName;
    private ArrayList<String> financialTradeName;
    /**
     * A string, not a number, so callers must parse it; an empty value cannot be parsed and has to
     * be checked before any conversion.
     */
    private String total;
    private ArrayList<String> tags;
    private String wapUrl;
    /**
     * complete and off are plain flags that read false when never set.
     */
    private boolean complete;
    private boolean off;

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public int getImages() {
        return images;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public double getFinancialRate() {
        return financialRate;
    }

    public ArrayList<String> getFinancialTypedName() {
        return financialTypedName;
    }

    public ArrayList<String> getFinancialTradeName() {
        return financialTradeName;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isOff() {
        return off;
    }
}
