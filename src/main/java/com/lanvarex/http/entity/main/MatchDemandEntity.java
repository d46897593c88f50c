/*
 * Response holding the list of matched demands.
 */
package com.lanvarex.http.entity.main;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

public class MatchDemandEntity extends BaseEntity {
    private ArrayList<ItemMatchDemandEntity> requires;

    public ArrayList<ItemMatchDemandEntity> getRequires() {
        // A fresh empty list when unset, so adding to it does not change the entity.
        return requires==null?new ArrayList<>():requires;
    }

    public void setRequires(ArrayList<ItemMatchDemandEntity> requires) {
        this.requires = requires;
    }
}
