package com.lanvarex.http.entity.main.land;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * One page of land publicity records; publicities stays null when the response has none.
 */
public class PublicitylistBean extends BaseEntity {
    private ArrayList<Publicity> publicities;

    public ArrayList<Publicity> getPublicities() {
        return publicities;
    }
}
