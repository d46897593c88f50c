/*
 * Holds the developer-land filter options: districts, classes, transfer methods, area and price
 * ranges, and sort choices. Only getDistricts, getClasses and getAreas create and store an empty
 * list when their field is null. getTransfers, getPrices and getSort return the field as it is, so
 * callers must handle null for those three.
 */
package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 样例数据{"districts":[{"streets":[{"keyValue":{"key":1,"value":"朝阳区"},"sort":1}],"keyValue":{"key":6,"value":"建外"},"sort":1}],"classes":[{"key":0,"value":"不限"},{"key":1,"value":"住宅"},{"key":2,"value":"公寓"},{"key":3,"value":"别墅"},{"key":4,"value":"商住"},{"key":5,"value":"商业"}],"areas":[{"min":1000,"max":3000},{"min":3000,"max":5000},{"min":5000,"max":10000},{"min":10000,"max":30000},{"min":30000,"max":50000},{"min":50000,"max":1000000},{"min":0,"max":0}],"prices":[{"min":500000000,"max":1000000000},{"min":1000000000,"max":1500000000},{"min":1500000000,"max":2000000000},{"min":2000000000,"max":3000000000},{"min":3000000000,"max":4000000000},{"min":4000000000,"max":4900000000},{"min":0,"max":0}],"sort":[{"key":"updateTime","value":{"desc":true,"value":"更新时间"}},{"key":"price,area","value":{"desc":true,"value":"均价"}},{"key":"price","value":{"desc":true,"value":"总价"}},{"key":"area","value":{"desc":true,"value":"面积"}}]}
 */

public class DevelopLandConditionInfo implements Serializable {
    private ArrayList<ItemDistrictsInfo> districts;//地区街道对应的名称key是10，value是双井&首都机场这个类
    private ArrayList<KeyValueIntegerEntity> classes;//品质
    private ArrayList<KeyValueIntegerEntity> transfers;//转让方式
    /**
     * areas and prices use LandMinMaxValueEntity ranges rather than the houseList
     * MinMaxValueEntity.
     */
    private ArrayList<LandMinMaxValueEntity> areas;
    private ArrayList<LandMinMaxValueEntity> prices;
    /**
     * Sort options stored as KeyValueEntity entries; this field stays null until it is set.
     */
    private ArrayList<KeyValueEntity> sort;

    /**
     * The no-arg constructor leaves every list null.
     */
    public DevelopLandConditionInfo() {
    }

    public ArrayList<KeyValueIntegerEntity> getTransfers() {
        // There is no lazy creation here, so this returns null when transfers was never set.
        return transfers;
    }

    public void setTransfers(ArrayList<KeyValueIntegerEntity> transfers) {
        this.transfers = transfers;
    }

    public ArrayList<ItemDistrictsInfo> getDistricts() {

        // The created list is stored in the field, so additions made through the returned
        // reference persist in this object.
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

    public ArrayList<LandMinMaxValueEntity> getAreas() {

        if (areas == null) {
            areas = new ArrayList<>();
        }
        return areas;
    }

    public void setAreas(ArrayList<LandMinMaxValueEntity> areas) {
        this.areas = areas;
    }

    public ArrayList<LandMinMaxValueEntity> getPrices() {
        // May return null, unlike getAreas.
        return prices;
    }

    public void setPrices(ArrayList<LandMinMaxValueEntity> prices) {
        this.prices = prices;
    }

    public ArrayList<KeyValueEntity> getSort() {
        return sort;
    }

    public void setSort(ArrayList<KeyValueEntity> sort) {
        this.sort = sort;
    }
}
