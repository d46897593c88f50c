/*
 * Holds the option lists that a filter screen offers for office buildings: levels, districts,
 * classes, sources, rent and sale price ranges, area ranges, and separate sort choices for rent
 * and sale. Every getter creates and stores an empty ArrayList when its field is null, so reads
 * never return null. Items added through a returned list stay in this object. A setter may store
 * null, and the next call to the matching getter replaces it with a fresh empty list.
 */
package com.lanvarex.http.entity.main.houseList;

import com.lanvarex.http.entity.member.ItemDistrictsInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 写字楼实体类
 */

public class OfficeBuildConditionInfo implements Serializable {

    private ArrayList<KeyValueIntegerEntity> levels;//类型
    private ArrayList<ItemDistrictsInfo> districts;//地区
    private ArrayList<KeyValueIntegerEntity> classes;//品质
    private ArrayList<KeyValueIntegerEntity> sources;//来源
    private ArrayList<MinMaxValueEntity> rentPrices;//租金价格
    private ArrayList<MinMaxValueEntity> sellPrices;//售价价格
    private ArrayList<MinMaxValueEntity> areas;//面积
    private ArrayList<KeyValueEntity> rentSort;//出租的排序
    private ArrayList<KeyValueEntity> sellSort;//出售的排序


    /**
     * The no-arg constructor leaves every list null; the lists are filled through the setters or
     * created lazily by the getters.
     */
    public OfficeBuildConditionInfo() {
    }

    public ArrayList<KeyValueIntegerEntity> getLevels() {
        // The new list is assigned to the field before it is returned, so a second call returns
        // the same instance rather than another empty list.
        if (levels == null) {
            levels = new ArrayList<>();
        }
        return levels;
    }

    public void setLevels(ArrayList<KeyValueIntegerEntity> levels) {
        this.levels = levels;
    }

    public ArrayList<ItemDistrictsInfo> getDistricts() {
        if (districts == null) {
            districts = new ArrayList<>();
        }
        return districts;
    }

    public void setDistricts(ArrayList<ItemDistrictsInfo> districts) {
        this.districts = districts;
    }

    public ArrayList<KeyValueIntegerEntity> getClasses() {
        if (classes == null) {
            classes = new ArrayList<>();
        }
        return classes;
    }

    public void setClasses(ArrayList<KeyValueIntegerEntity> classes) {
        this.classes = classes;
    }

    public ArrayList<KeyValueIntegerEntity> getSources() {
        if (sources == null) {
            sources = new ArrayList<>();
        }
        return sources;
    }

    public void setSources(ArrayList<KeyValueIntegerEntity> sources) {
        this.sources = sources;
    }

    public ArrayList<MinMaxValueEntity> getRentPrices() {
        if (rentPrices == null) {
            rentPrices = new ArrayList<>();
        }
        return rentPrices;
    }

    /**
     * Passing null here is allowed; getRentPrices will then return a new empty list.
     */
    public void setRentPrices(ArrayList<MinMaxValueEntity> rentPrices) {
        this.rentPrices = rentPrices;
    }

    public ArrayList<MinMaxValueEntity> getSellPrices() {
        if (sellPrices == null) {
            sellPrices = new ArrayList<>();
        }
        return sellPrices;
    }

    public void setSellPrices(ArrayList<MinMaxValueEntity> sellPrices) {
        this.sellPrices = sellPrices;
    }

    public ArrayList<MinMaxValueEntity> getAreas() {
        if (areas == null) {
            areas = new ArrayList<>();
        }
        return areas;
    }

    public void setAreas(ArrayList<MinMaxValueEntity> areas) {
        this.areas = areas;
    }

    /**
     * rentSort and sellSort hold separate sort choices for rent and sale listings; like the other
     * lists, they are never null when read through their getters.
     */
    public ArrayList<KeyValueEntity> getRentSort() {
        if (rentSort == null) {
            rentSort = new ArrayList<>();
        }
        return rentSort;
    }

    public void setRentSort(ArrayList<KeyValueEntity> rentSort) {
        this.rentSort = rentSort;
    }

    public ArrayList<KeyValueEntity> getSellSort() {
        if (sellSort == null) {
            sellSort = new ArrayList<>();
        }
        return sellSort;
    }

    public void setSellSort(ArrayList<KeyValueEntity> sellSort) {
        this.sellSort = sellSort;
    }
}
