/*
 * Loads images into ImageViews through Glide, with full disk caching and a 500 ms cross-fade, and
 * sets compound drawables on TextViews. The sized ImgLoadUrl overloads first resize the ImageView,
 * scaling the given dimensions from a 750-unit-wide design to the screen width. They then ask
 * ImageUtil.ImageProcess for a URL at twice those design dimensions, and show the default image
 * when the URL is empty. Every load and drawable lookup goes through the context held by
 * LanvaRexApplication.
 */
package com.lanvarex.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.util.ImageUtil;

import jp.wasabeef.glide.transformations.BitmapTransformation;

/**
 * @Description: 图片加载
 */
public class DrawableUtil {

    /**
     * 加载网络图片
     *
     * @param imageView
     * @param url
     * @param width
     * @param height
     */
    public static void ImgLoadUrl(ImageView imageView, String url, int width, int height) {
        // Delegates to the five-argument overload with watermarking off.
        ImgLoadUrl(imageView, url, width, height, false);
    }

    /**
     * 加载网络图片
     *
     * @param imageView
     * @param url 图片链接
     */
    public static void ImgLoadUrl(ImageView imageView, String url) {
        // Loads the URL exactly as given: it does no view resizing, no ImageProcess call and no
        // empty-URL placeholder.
        Glide.with(LanvaRexApplication.context).load(url)
                .apply(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                .transition(DrawableTransitionOptions.withCrossFade(500)).into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageView
     * @param url
     * @param width
     * @param height
     * @param isWatermark 是否加载水印
     */
    public static void ImgLoadUrl(ImageView imageView, String url, int width, int height, boolean isWatermark) {
        // Maps design units to pixels with integer arithmetic: width 375 on a 1080-pixel screen
        // gives 375*1080/750 = 540. Multiplying before dividing keeps small sizes from truncating
        // to zero.
        ViewHelpUtil.setViewLayoutParams(imageView, width * LanvaRexApplication.screenWidth / 750, height * LanvaRexApplication.screenWidth / 750);
        if (!TextUtils.isEmpty(url) && imageView != null) {
            // The processed URL asks for twice the design size, for example 200x100 for a 100x50
            // slot.
            String urlString = ImageUtil.ImageProcess(url, width * 2, height * 2, isWatermark);
            Glide.with(LanvaRexApplication.context).load(urlString)
                    .apply(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transition(DrawableTransitionOptions.withCrossFade(500)).into(imageView);
        } else {
            // An empty URL shows the bundled placeholder, and Glide is not called.
            imageView.setImageResource(R.drawable.icon_default_image);
        }
    }

    /**
     * 加载网络图片
     *
     * @param imageView
     * @param url
     * @param width
     * @param height
     */
    public static void ImgLoadUrl(ImageView imageView, String url, int width, int height, BitmapTransformation transformation) {
        ViewHelpUtil.setViewLayoutParams(imageView, width * LanvaRexApplication.screenWidth / 750, height * LanvaRexApplication.screenWidth / 750);
        if (!TextUtils.isEmpty(url) && imageView != null) {
            String urlString = ImageUtil.ImageProcess(url, width * 2, height * 2, false);
            // Works like the watermark overload, but applies the given bitmap transformation
            // before display and never asks for a watermark.
            Glide.with(LanvaRexApplication.context).load(urlString)
                    .apply(RequestOptions.bitmapTransform(transformation).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transition(DrawableTransitionOptions.withCrossFade(500)).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.icon_default_image);
        }
    }

    /**
     * 加载本地图片
     *
     * @param imageView
     * @param resources
     */
    public static void ImgLoadUrl(ImageView imageView, int resources) {
        imageView.setImageResource(resources);
    }

    /**
     * 设置TextView DrawableLeft属性
     */
    public static void ImgDrawableLeft(TextView textView, int resources, int position) {
        // The bounds must be set by hand because setCompoundDrawables draws nothing without them;
        // here the drawable's minimum size is used.
        Drawable drawable = LanvaRexApplication.context.getResources().getDrawable(resources);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Position 0 to 3 selects left, top, right or bottom. Any other value leaves the TextView
        // unchanged.
        if (position == 0) {
            textView.setCompoundDrawables(drawable, null, null, null);
        } else if (position == 1) {
            textView.setCompoundDrawables(null, drawable, null, null);
        } else if (position == 2) {
            textView.setCompoundDrawables(null, null, drawable, null);
        } else if (position == 3) {
            textView.setCompoundDrawables(null, null, null, drawable);
        }
    }

}
