package com.lanvarex.http.entity.member;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * Result of the delete, online, offline, refresh and top actions: the ids they applied to.
 */
public class OnOffLineBackEntity extends BaseEntity {
    private ArrayList<Integer> ids;

    public ArrayList<Integer> getIds() {
        return ids;
    }
}
