package com.lanvarex.http.entity.main.boutiquemarket;

/**
 * A tag of the boutique market; an empty href makes the tag do nothing.
 */
public class BoutiqueTagBean {
    private String text;
    private String href;

    public String getText() {
        return text;
    }

    public String getHref() {
        return href;
    }
}
