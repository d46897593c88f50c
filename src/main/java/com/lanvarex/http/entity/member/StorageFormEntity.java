package com.lanvarex.http.entity.member;

/**
 * Body of uploadImg: the image as base64 with its type ("png", "jpg").
 */
public class StorageFormEntity {
    private String mime;
    private String base64;

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
