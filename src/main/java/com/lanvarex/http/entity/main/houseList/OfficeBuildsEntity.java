/*
 * Response body with a list of project items, a separate supplies list and a total count; total is
 * set on its own and is not derived from the list sizes.
 */
package com.lanvarex.http.entity.main.houseList;

import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;

import java.util.ArrayList;

/**
 * 写字楼的具体内容
 */

public class OfficeBuildsEntity extends BaseEntity {

    /**
     * These getters do not create lists, so items and supplies read as null when never set.
     */
    private ArrayList<ItemProjectEntity> items;
    private ArrayList<ItemProjectEntity> supplies;
    private int total;

    public OfficeBuildsEntity() {
    }

    public ArrayList<ItemProjectEntity> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemProjectEntity> items) {
        this.items = items;
    }

    public ArrayList<ItemProjectEntity> getSupplies() {
        return supplies;
    }

    public void setSupplies(ArrayList<ItemProjectEntity> supplies) {
        this.supplies = supplies;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
