package com.lanvarex.http.entity.member;

/**
 * Event asking the screen named by from to load its data again.
 */
public class FreshRequestEntity {
    private String from;

    public FreshRequestEntity(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
