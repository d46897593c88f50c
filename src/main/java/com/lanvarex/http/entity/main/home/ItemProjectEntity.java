/*
 * Describes one house or asset item as lists and maps show it. Location comes at three levels
 * (city, region, district) next to a free-form area, and trade holds Integer/String pairs that a
 * display can extend. read is the only field with a setter, so it is the one value a caller can
 * change after the object is built; every other field is exposed through a getter alone.
 */
package com.lanvarex.http.entity.main.home;

import com.lanvarex.http.entity.member.KeyValueInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A house or asset item of the lists and maps. masterPrice is a numeric string; empty or 0 means
 * negotiable. A non-empty top adds a KeyValueInfo(101, "置顶") to trade when shown.
 */
public class ItemProjectEntity implements Serializable {
    private int id;
    private String named;//分类
    private String title;
    /**
     * A numeric string rather than a number, so an empty price needs a check before parsing;
     * masterPriceUnit carries the unit that goes with it.
     */
    private String masterPrice;
    private String masterPriceUnit;
    private String photo;
    private int images;//图片数
    private String className;
    private String cityName;
    private String regionName;
    private String district;
    private String area;
    /**
     * A String that is null when unset, so a caller testing it for emptiness needs a null check
     * first.
     */
    private String top;
    /**
     * The getter returns this list itself, so adding the 置顶 entry changes the item's own list, and
     * since ArrayList allows duplicates, adding it twice leaves two entries.
     */
    private ArrayList<KeyValueInfo<Integer, String>> trade;
    private String lastUpdateTime;
    private ArrayList<String> tags;
    private String wapUrl;
    /**
     * Reads false until setRead changes it.
     */
    private boolean read;
    private boolean complete;
    private boolean off;

    public int getId() {
        return id;
    }

    public String getNamed() {
        return named;
    }

    public String getTitle() {
        return title;
    }

    public String getMasterPrice() {
        return masterPrice;
    }

    public String getMasterPriceUnit() {
        return masterPriceUnit;
    }

    public String getPhoto() {
        return photo;
    }

    public int getImages() {
        return images;
    }

    public String getClassName() {
        return className;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getDistrict() {
        return district;
    }

    public String getArea() {
        return area;
    }

    public String getTop() {
        return top;
    }

    public ArrayList<KeyValueInfo<Integer, String>> getTrade() {
        return trade;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isOff() {
        return off;
    }
}
