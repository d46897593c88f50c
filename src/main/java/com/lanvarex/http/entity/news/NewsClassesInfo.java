/*
 * Serializable news class entry whose getCls picks a label from a fixed five-entry table using the
 * id. It does not use the cls field, so setting the id is what decides the label.
 */
package com.lanvarex.http.entity.news;

import java.io.Serializable;

public class NewsClassesInfo implements Serializable {

    /**
     * Table read by getCls; the switch returns positions into it, so reordering these entries
     * changes every label.
     */
    private String[] classes = {"news", "land", "policy", "kaleidoscope", "media"};


    private String cls;
    private int id;
    private String name;
    private int parentId;
    private int typed;
    private int sort;

    /**
     * Maps known ids to table positions, e.g. id 363 sets p to 2 and returns "policy"; any other
     * id, including the unset default 0, falls to p = 0 and returns "news".
     */
    public String getCls() {
        int p;
        switch (getId()) {
            case 257:
                p = 3;
                break;
            case 45:
                p = 0;
                break;
            case 363:
                p = 2;
                break;
            case 362:
                p = 1;
                break;
            case 230:
                p = 4;
                break;
                default:
                    p = 0;
                    break;
            }
        return classes[p];
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getTyped() {
        return typed;
    }

    public void setTyped(int typed) {
        this.typed = typed;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
