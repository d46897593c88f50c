package com.lanvarex.http.entity.main.map;

import java.io.Serializable;

/**
 * Sticky event naming what a map screen should show, e.g. "officebuild".
 */
public class MapHouseEntity implements Serializable {
    private String named;

    public MapHouseEntity(String named) {
        this.named = named;
    }

    public String getNamed() {
        return named;
    }
}
