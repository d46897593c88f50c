package com.lanvarex.http.entity.main.home;

import java.io.Serializable;

/**
 * A top appraiser shown on the home page; url is the page it opens.
 */
public class HomeJudgeEntity implements Serializable {
    private String image;
    private String text;
    private String url;

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
