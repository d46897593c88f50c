/*
 * One article as read from a list response. All fields have only getters and come from
 * deserialized data, and the class is serializable so an item can be written out whole.
 */
package com.lanvarex.http.entity.news;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An article item; url is the page it opens.
 */
public class NewsFocusInfo implements Serializable {
    private String title;
    private String description;
    private String cover;
    private String url;
    /**
     * Null unless the data includes tags, so check before iterating.
     */
    private ArrayList<String> tags;
    private String createTime;
    private int visits;//浏览数

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getVisits() {
        return visits;
    }
}
