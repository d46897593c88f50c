/*
 * Estimates how far a RecyclerView with a LinearLayoutManager has scrolled vertically, assuming
 * every item is as tall as the first visible one.
 */
package com.lanvarex.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 获取recyclerview滑动距离
 */

public class RecyclerViewScrollviewUtils {
    public static int getScollYDistance(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        // Items above times the item height, plus the hidden part of the first visible item (its
        // top is zero or negative): position 3, height 200, top -50 gives 600 + 50 = 650 pixels.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }
}
