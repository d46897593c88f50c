package com.lanvarex.http.entity.news;

/**
 * Body of the article list requests, also reused for the partner list.
 */
public class NewsForm {
    private int index;
    private int cityId;
    private String classId;
    private String keyword;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
