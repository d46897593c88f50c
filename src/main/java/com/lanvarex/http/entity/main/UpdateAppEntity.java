package com.lanvarex.http.entity.main;

import com.lanvarex.http.entity.BaseEntity;

/**
 * Version check result; download is the url of the new apk.
 */
public class UpdateAppEntity extends BaseEntity {
    private boolean updated;
    private String download;

    public boolean isUpdated() {
        return updated;
    }

    public String getDownload() {
        return download;
    }
}
