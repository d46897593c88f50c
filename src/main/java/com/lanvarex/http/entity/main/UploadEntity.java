package com.lanvarex.http.entity.main;

import com.lanvarex.http.entity.BaseEntity;

/**
 * Result of an image upload: the url where the image is stored.
 */
public class UploadEntity extends BaseEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
