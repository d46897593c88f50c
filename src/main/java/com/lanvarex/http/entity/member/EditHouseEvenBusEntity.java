package com.lanvarex.http.entity.member;

import java.io.Serializable;

/**
 * Sticky event naming the supply to edit; id 0 starts a new one.
 */
public class EditHouseEvenBusEntity implements Serializable {
    private int id;
    private String named;

    public EditHouseEvenBusEntity(int id, String named) {
        this.id = id;
        this.named = named;
    }

    public int getId() {
        return id;
    }

    public String getNamed() {
        return named;
    }
}
