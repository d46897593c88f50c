package com.lanvarex.http.entity.main.home;

import java.io.Serializable;

/**
 * A banner image; location is the page it opens, none when empty.
 */
public class HomeBannerEntity implements Serializable {
    private String photo;
    private String location;

    public String getPhoto() {
        return photo;
    }

    public String getLocation() {
        return location;
    }
}
