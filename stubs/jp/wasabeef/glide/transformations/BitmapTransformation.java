// Stand-in for glide-transformations' BitmapTransformation: a Glide 4 bitmap transformation without parameters, keyed on its class.
package jp.wasabeef.glide.transformations;

import java.security.MessageDigest;

public abstract class BitmapTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
