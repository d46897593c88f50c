package com.lanvarex.http.entity.news;

import java.io.Serializable;

/**
 * Sticky event naming the news tab to open, e.g. "产业动态".
 */
public class LandJumpNewsEntity implements Serializable {
    private String type;

    public LandJumpNewsEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
