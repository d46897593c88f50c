// Stand-in for the XRefreshView library's ScrollView: tells an enclosing XRefreshView when its end is reached.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class XScrollView extends ScrollView {

    public XScrollView(Context context) {
        super(context);
    }

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getParent() instanceof XRefreshView && !canScrollVertically(1)) {
            ((XRefreshView) getParent()).onReachEnd();
        }
    }
}
