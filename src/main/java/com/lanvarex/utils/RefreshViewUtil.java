/*
 * Configures XRefreshView instances with pull-to-refresh and load-more switches, a custom footer
 * and a listener. After a short delay, the listener stops the spinner and forwards the event to a
 * LoadMoreView supplied by the screen. The setEmptyView overloads inflate one of three empty-state
 * layouts, set the hint text and hand the view to the refresh view to show when it has no content.
 */
package com.lanvarex.utils;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.mvp.view.EmptyView;
import com.lanvarex.mvp.view.LoadMoreView;
import com.lanvarex.widget.CustomFooterView;

/**
 * @Description:RefreshView配置工具类
 */

public class RefreshViewUtil {
    public static void configXRfreshView(final XRefreshView refreshView, boolean canDown, boolean canUp, final LoadMoreView loadMoreView) {
        // setPullLoadEnable(canUp) below runs later and so decides whether load-more is on.
        refreshView.setPullLoadEnable(true);
        // Keeps the header pinned for 1000 ms after a refresh finishes.
        refreshView.setPinnedTime(1000);
        // 设置是否可以下拉刷新
        refreshView.setPullRefreshEnable(canDown);
        // 禁用下拉刷新时HeaderView是否仍可移动
        refreshView.setMoveHeadWhenDisablePullRefresh(canDown);
        refreshView.setMoveForHorizontal(true);
        // Load-more starts only on an explicit pull-up, not when the list reaches its end.
        refreshView.setAutoLoadMore(false);
        refreshView.setPullLoadEnable(canUp);
        // Built from the application context, so no screen context is needed here.
        CustomFooterView customFooterView = new CustomFooterView(LanvaRexApplication.context);
        refreshView.setCustomFooterView(customFooterView);
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // Handler() binds to the looper of the thread running the callback, so the
                // Runnable runs on that thread 500 ms later. The spinner is stopped before the
                // screen's onRefresh runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 调用当前界面方法
                        refreshView.stopRefresh();
                        loadMoreView.onRefresh();
                    }
                }, 500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Same pattern with a 1000 ms delay: the footer stops first, then
                // loadMoreView.onLoadMore is called.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshView.stopLoadMore();
                        loadMoreView.onLoadMore();
                    }
                }, 1000);
            }
        });
    }

    /**
     * The given layout must have a RelativeLayout root containing a TextView with id hint_tv. It
     * is inflated with a null parent, so the root's layout params from the XML are not applied.
     */
    public static void setEmptyView(Context context, XRefreshView mXRefreshView, int resource, String title) {
        RelativeLayout emptyView = (RelativeLayout) LayoutInflater.from(context).inflate(resource, null);
        TextView hintTv = (TextView) emptyView.findViewById(R.id.hint_tv);
        hintTv.setText(title);
        mXRefreshView.setEmptyView(emptyView);
    }

    /**
     * Told apart from the previous overload only by argument order (title before resource). Here
     * resource is a drawable shown in img_iv of the fixed item_collection_empty layout.
     */
    public static void setEmptyView(Context context, XRefreshView mXRefreshView, String title, int resource) {
        RelativeLayout emptyView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_collection_empty, null);
        ImageView image = (ImageView) emptyView.findViewById(R.id.img_iv);
        TextView hintTv = (TextView) emptyView.findViewById(R.id.hint_tv);
        image.setImageResource(resource);
        hintTv.setText(title);
        mXRefreshView.setEmptyView(emptyView);
    }

    /**
     * Uses item_submit_empty, whose submit_tv calls emptyView.goSubmitInfo so the screen can
     * respond from the empty state.
     */
    public static void setEmptyView(Context context, XRefreshView mXRefreshView, String title, final EmptyView emptyView) {
        RelativeLayout emptyViews = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_submit_empty, null);
        TextView hintTv = (TextView) emptyViews.findViewById(R.id.hint_tv);
        TextView submitTv = (TextView) emptyViews.findViewById(R.id.submit_tv);
        hintTv.setText(title);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyView.goSubmitInfo();
            }
        });
        mXRefreshView.setEmptyView(emptyViews);
    }
}
