/*
 * Footer for XRefreshView's load-more, built as a centred TextView whose text follows the state
 * the library reports.
 */
package com.lanvarex.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.andview.refreshview.callback.IFooterCallBack;

/**
 * XRefreshView 上拉加载的底部视图，显示加载更多 / 正在加载 / 没有更多
 */
public class CustomFooterView extends TextView implements IFooterCallBack {

    public CustomFooterView(Context context) {
        super(context);
        // 12 dp of vertical padding in pixels; at density 2 this is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onStateChanged(int state) {
        if (state == STATE_LOADING) {
            setText("正在加载...");
        } else if (state == STATE_COMPLETE) {
            setText("没有更多数据了");
        } else {
            setText("点击或上拉加载更多");
        }
    }
}
