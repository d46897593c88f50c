/*
 * Decides whether a touch falls outside a focused EditText, so a caller can hide the keyboard;
 * null or any other view type returns false. The rectangle comes from the view's location in the
 * window plus its width and height.
 */
package com.lanvarex.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * @Description: 用于处理输入框的隐藏
 */
public class HideInputUtils {

    /**
     * 作用：获取当前具有焦点的view，根据touch的位置判断view是否需要隐藏
     * @param v          具有焦点的view
     * @param event      MotionEvent事件
     * @return           true,隐藏，false，保留
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
