package com.lanvarex.widget.popupwindow;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 筛选弹框的基类：全屏高度的弹框在锚点view下方弹出时不遮住锚点
 */
public class SelfPopupWindow extends PopupWindow {
    /**
     * True when the window was created with MATCH_PARENT height.
     */
    private boolean fullHeight;

    public SelfPopupWindow(int width, int height) {
        super(width, height);
        fullHeight = height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public SelfPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        fullHeight = height == ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * From Android 7.0 a MATCH_PARENT window shown as a drop-down covers its anchor. Such a window
     * is sized to the space between the anchor's bottom and the bottom of the screen instead.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (fullHeight && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
