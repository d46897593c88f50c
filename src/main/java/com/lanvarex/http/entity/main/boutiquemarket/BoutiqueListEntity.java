package com.lanvarex.http.entity.main.boutiquemarket;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * One page of the boutique market list; items stays null when the response has none.
 */
public class BoutiqueListEntity extends BaseEntity {
    private ArrayList<ItemBoutiqueListEntity> items;

    public ArrayList<ItemBoutiqueListEntity> getItems() {
        return items;
    }
}
