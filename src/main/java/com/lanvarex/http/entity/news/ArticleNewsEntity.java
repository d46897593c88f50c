package com.lanvarex.http.entity.news;

import com.lanvarex.http.entity.BaseEntity;

import java.util.ArrayList;

/**
 * One page of articles; items stays null when the response has none.
 */
public class ArticleNewsEntity extends BaseEntity {
    private ArrayList<NewsFocusInfo> items;

    public ArrayList<NewsFocusInfo> getItems() {
        return items;
    }
}
