package com.lanvarex.http.entity.member;

import android.net.Uri;

/**
 * One tile of a release form's photo grid: local path and upload file, url once uploaded, cover and
 * failed flags. An entry with neither path nor url is the add tile.
 */
public class ReleasePhotoEntity {
    private String path;
    private String uploadFilePath;
    private Uri uri;
    private String url;
    private boolean cover;
    private boolean fail;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCover() {
        return cover;
    }

    public void setCover(boolean cover) {
        this.cover = cover;
    }

    public boolean isFail() {
        return fail;
    }

    public void setFail(boolean fail) {
        this.fail = fail;
    }
}
