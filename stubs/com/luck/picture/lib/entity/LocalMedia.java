// Stand-in for PictureSelector's LocalMedia: one chosen picture with its original, cropped and compressed file paths.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
    private String cutPath;
    private String compressPath;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /** True when a cropped file exists for this picture. */
    public boolean isCut() {
        return cutPath != null && !cutPath.isEmpty();
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
