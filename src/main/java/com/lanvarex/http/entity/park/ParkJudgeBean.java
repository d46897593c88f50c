/*
 * Response entity holding the ItemParkJudge list under items, which is null until setItems assigns
 * it.
 */
package com.lanvarex.http.entity.park;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

public class ParkJudgeBean extends BaseEntity {

    private ArrayList<ItemParkJudge> items; // 列表
    public ArrayList<ItemParkJudge> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemParkJudge> items) {
        this.items = items;
    }
}
