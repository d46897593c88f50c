package com.lanvarex.http.entity.main.boutiquemarket.EstateList;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * One page of the estate list; items stays null when the response has none.
 */
public class EstateListEntity extends BaseEntity {
    private ArrayList<ItemEstateListEntity> items;

    public ArrayList<ItemEstateListEntity> getItems() {
        return items;
    }
}
