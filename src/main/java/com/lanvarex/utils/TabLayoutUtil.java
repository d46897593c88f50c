package com.lanvarex.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * @Description: TabLayout样式
 */
public class TabLayoutUtil {

    /**
     * 给每个标签左右各加dp的外边距，指示线随标签变窄
     */
    public static void settab(TabLayout tabs, float dp) {
        int margin = DensityUtil.dip2px(tabs.getContext(), dp);
        // The first child of a TabLayout is the strip that holds one view per tab.
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            tabView.setLayoutParams(params);
        }
        tabStrip.invalidate();
    }
}
