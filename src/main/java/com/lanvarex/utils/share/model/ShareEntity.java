/*
 * Plain holder for one share: link, title, thumbnail address, description, and the panel style
 * code listed in the class comment. Every field is read and written through its getter and setter,
 * with no checks.
 */
package com.lanvarex.utils.share.model;

/**
 * 分享内容。type: 0:仅弹出列表面板（默认类型） 1:弹出居中样式的面板分享 2:弹出无背景形状的面板 3:弹出居中且无背景形状的面板
 */
public class ShareEntity {
    private String url;
    private String title;
    private String thumb_Url;
    /**
     * Stays 0, the plain list panel, unless setType is called.
     */
    private int type;
    private String description;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb_Url() {
        return thumb_Url;
    }

    public void setThumb_Url(String thumb_Url) {
        this.thumb_Url = thumb_Url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
