/*
 * Holds one park appraisal as read-only data: id, title, summary and photo, each read through its
 * getter; ItemViewParkJudge groups these per city.
 */
package com.lanvarex.http.entity.park;

import java.io.Serializable;

/**
 * A park appraisal; id opens its detail page.
 */
public class ViewParkJudge implements Serializable {
    private int id;
    private String title;
    private String summary;
    private String photo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getPhoto() {
        return photo;
    }
}
