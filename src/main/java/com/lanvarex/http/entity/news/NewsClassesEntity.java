/*
 * Response entity carrying the list of news class entries; the list stays null until setClasses
 * assigns it.
 */
package com.lanvarex.http.entity.news;

import com.lanvarex.http.entity.BaseEntity;

import java.util.List;

public class NewsClassesEntity extends BaseEntity {

    private List<NewsClassesInfo> classes;

    public List<NewsClassesInfo> getClasses() {
        return classes;
    }

    public void setClasses(List<NewsClassesInfo> classes) {
        this.classes = classes;
    }
}
