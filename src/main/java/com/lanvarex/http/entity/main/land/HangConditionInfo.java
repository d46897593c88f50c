/*
 * Serializable set of option lists for listed land: districts, trade methods, planned uses and
 * sort choices. Every getter returns its field unchanged, so each list is null until set, unlike
 * the lazily created lists in OfficeBuildConditionInfo.
 */
package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.main.houseList.KeyValueEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 挂牌地皮条件
 */

public class HangConditionInfo implements Serializable {
    private ArrayList<ItemLandDistrictsInfo> districts;//	行政区/街道
    /**
     * Here trade is a list of KeyValueEntity options, not the int trade code used by the query
     * forms.
     */
    private ArrayList<KeyValueEntity> trade;//	交易方式
    private ArrayList<KeyValueEntity> purpose;//	规划用途
    private ArrayList<KeyValueEntity> sort;//	排序

    public HangConditionInfo() {
    }

    public ArrayList<ItemLandDistrictsInfo> getDistricts() {
        return districts;
    }

    public void setDistricts(ArrayList<ItemLandDistrictsInfo> districts) {
        this.districts = districts;
    }

    public ArrayList<KeyValueEntity> getTrade() {
        return trade;
    }

    public void setTrade(ArrayList<KeyValueEntity> trade) {
        this.trade = trade;
    }

    public ArrayList<KeyValueEntity> getPurpose() {
        return purpose;
    }

    public void setPurpose(ArrayList<KeyValueEntity> purpose) {
        this.purpose = purpose;
    }

    public ArrayList<KeyValueEntity> getSort() {
        return sort;
    }

    public void setSort(ArrayList<KeyValueEntity> sort) {
        this.sort = sort;
    }
}
