package com.lanvarex.http.entity.main.houseList;

/**
 * An advert of a house list; url is the page it opens, none when empty.
 */
public class ItemAdvertEntity {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
