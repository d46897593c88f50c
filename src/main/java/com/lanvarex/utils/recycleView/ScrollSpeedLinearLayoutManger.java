/*
 * Linear layout manager whose smooth scrolls use a LinearSmoothScroller with an adjustable speed.
 * setSpeedSlow raises the time per inch from 25 to 100 ms, so scrolls take four times as long.
 * Each smoothScrollToPosition call builds a new scroller, which reads the current value of the
 * field.
 */
package com.lanvarex.utils.recycleView;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * LinearLayoutManager whose smoothScrollToPosition speed can be slowed down.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * Milliseconds a smooth scroll takes per inch. LinearSmoothScroller's own speed is 25.
     */
    private float millisecondsPerInch = 25f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    /**
     * 设置为慢速滑动
     */
    public void setSpeedSlow() {
        millisecondsPerInch = 100f;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel. For example, at 320 dpi the slow speed gives 100 / 320 ≈
                // 0.31 ms per pixel, against 25 / 320 ≈ 0.078 at the default speed.
                return millisecondsPerInch / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
