/*
 * Read-only holder for one boutique pick; it exposes getters only, so its content is fixed once
 * built.
 */
package com.lanvarex.http.entity.main.boutiquemarket;

import java.io.Serializable;

/**
 * A boutique pick; total is in 万元 and empty when negotiable.
 */
public class ViewBoutiqueInfo implements Serializable {
    private String title;
    private String photo;
    private String houseArea;
    /**
     * A string rather than a number, because empty is a valid value; check for it before parsing.
     */
    private String total;
    private String wapUrl;

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public String getTotal() {
        return total;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
