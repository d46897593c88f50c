package com.lanvarex.http.entity.member;

/**
 * Navigation target of a web page: longitude, latitude and the address shown.
 */
public class NaviBean {
    private String lng;
    private String lat;
    private String add;

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getAdd() {
        return add;
    }
}
