package com.lanvarex.http.entity.member;

/**
 * One entry of the Mine menu: its title and icon.
 */
public class MineTermEntity {
    private String name;
    private int sourceId;

    public MineTermEntity(String name, int sourceId) {
        this.name = name;
        this.sourceId = sourceId;
    }

    public String getName() {
        return name;
    }

    public int getSourceId() {
        return sourceId;
    }
}
