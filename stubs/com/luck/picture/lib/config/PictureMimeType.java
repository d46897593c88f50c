// Stand-in for PictureSelector's PictureMimeType: the media type code for pictures.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return IMAGE;
    }
}
