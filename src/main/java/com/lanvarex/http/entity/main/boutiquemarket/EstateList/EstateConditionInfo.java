/*
 * Holds the filter options for the estate list: districts, uses, categories, area and price
 * ranges, and sort orders. The getters for districts, typeds, trades and areas create and store an
 * empty list on first call when the field is null, so those four never return null. Prices and
 * sort have no such default and return null when unset.
 */
package com.lanvarex.http.entity.main.boutiquemarket.EstateList;

import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *    Description : 资产清单筛选数据
 */

public class EstateConditionInfo  implements Serializable {
    private ArrayList<ItemDistrictsInfo> districts;  //行政区
    private ArrayList<KeyValueIntegerEntity> typeds;  //用途
    private ArrayList<KeyValueIntegerEntity> trades;  //分类
    private ArrayList<LandMinMaxValueEntity> areas;      //面积
    private ArrayList<LandMinMaxValueEntity> prices;  //价格
    private ArrayList<KeyValueEntity> sort;  //排序

    public ArrayList<ItemDistrictsInfo> getDistricts() {
        // The new list is stored in the field, so items added to the returned list stay in this
        // object; for example, getDistricts().add(d) followed by getDistricts().size() gives 1.
        if (districts==null){
            districts=new ArrayList<>();
        }
        return districts;
    }

    public void setDistricts(ArrayList<ItemDistrictsInfo> districts) {
        // Passing null clears the list, and the next getDistricts call then creates a fresh empty
        // one.
        this.districts = districts;
    }

    public ArrayList<KeyValueIntegerEntity> getTypeds() {
        if (typeds==null){
            typeds = new ArrayList<>();
        }
        return typeds;
    }

    public void setTypeds(ArrayList<KeyValueIntegerEntity> typeds) {
        this.typeds = typeds;
    }

    public ArrayList<KeyValueIntegerEntity> getTrades() {
        if (trades==null){
            trades=new ArrayList<>();
        }
        return trades;
    }

    public void setTrades(ArrayList<KeyValueIntegerEntity> trades) {
        this.trades = trades;
    }

    public ArrayList<LandMinMaxValueEntity> getAreas() {
        if (areas==null){
            areas=new ArrayList<>();
        }
        return areas;
    }

    public void setAreas(ArrayList<LandMinMaxValueEntity> areas) {
        this.areas = areas;
    }

    public ArrayList<LandMinMaxValueEntity> getPrices() {
        // Unlike areas, there is no empty default here: this returns null until setPrices is
        // called.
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
