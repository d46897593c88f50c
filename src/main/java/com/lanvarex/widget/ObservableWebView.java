/*
 * WebView that passes each change of scroll position to one optional callback, after the WebView's
 * own handling has run.
 */
package com.lanvarex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 可监听滚动事件的webview
 */
public class ObservableWebView extends WebView {
    /**
     * Holds one listener at a time. Setting another replaces it, and setting null stops the
     * reports.
     */
    private OnScrollChangedCallback onScrollChangedCallback = null;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedCallback != null) {
            // Only the new horizontal and vertical offsets are passed on; the old ones are
            // dropped.
            onScrollChangedCallback.onScroll(l, t);
        }
    }

    public interface OnScrollChangedCallback {
        void onScroll(int l, int t);
    }
}
