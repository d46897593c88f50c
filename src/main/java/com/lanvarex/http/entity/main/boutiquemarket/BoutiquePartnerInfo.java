/*
 * Holds one partner's photo, name and tag texts as read from the response, exposed through getters
 * only; tags may hold several labels or be null.
 */
package com.lanvarex.http.entity.main.boutiquemarket;

import java.util.ArrayList;

/**
 * A partner brand of the boutique market.
 */
public class BoutiquePartnerInfo {
    private String photo;
    private String name;
    private ArrayList<String> tags;

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getTags() {
        return tags;
    }
}
