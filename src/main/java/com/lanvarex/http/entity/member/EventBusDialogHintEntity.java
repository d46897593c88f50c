package com.lanvarex.http.entity.member;

import java.io.Serializable;

/**
 * Sticky event opening the hint dialog; from names the screen that asked for it.
 */
public class EventBusDialogHintEntity implements Serializable {
    private String from;

    public EventBusDialogHintEntity(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
