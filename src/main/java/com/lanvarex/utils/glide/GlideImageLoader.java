/*
 * Banner image loader that casts each path to String and passes it with the target ImageView to
 * DrawableUtil.ImgLoadUrl, so a path of any other type throws ClassCastException.
 */
package com.lanvarex.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.lanvarex.utils.DrawableUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图图片加载
 */

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        DrawableUtil.ImgLoadUrl(imageView,(String)path);
    }
}
