package com.lanvarex.http.entity.park;

/**
 * An industry article of a park; wapUrl is the page it opens.
 */
public class ItemParkJudge {
    private String title;
    private String photo;
    private String createTime;
    private int visits;//浏览数
    private String wapUrl;

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getVisits() {
        return visits;
    }

    public String getWapUrl() {
        return wapUrl;
    }
}
