/*
 * Scroll view built on XScrollView that reports every scroll position change to at most one
 * callback, set through setScrollViewListener.
 */
package com.lanvarex.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.andview.refreshview.XScrollView;

/**
 * 可监听滚动事件的scrollview
 */
public class ObservableScrollView extends XScrollView {
    private OnScrollChangedCallback scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(OnScrollChangedCallback scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // XScrollView handles the change first; then only the new horizontal and vertical offsets
        // are passed on, the old ones are dropped, and with no listener nothing is reported.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onScroll(l, t);
        }
    }

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }

}
