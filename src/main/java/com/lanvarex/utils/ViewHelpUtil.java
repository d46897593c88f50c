/*
 * Sets a view's pixel size on its layout params.
 */
package com.lanvarex.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * @Description: 控件尺寸设置
 */
public class ViewHelpUtil {

    /**
     * 设置控件宽高(px)。传0的一边保持原值，例如标签区域只定宽、高度仍随内容
     */
    public static void setViewLayoutParams(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet in a layout may have no params; it then starts from wrap_content both
        // ways.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 0 means keep the current value, so exactly zero cannot be set here, while MATCH_PARENT
        // (-1) and WRAP_CONTENT (-2) pass through.
        if (width != 0) {
            params.width = width;
        }
        if (height != 0) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
