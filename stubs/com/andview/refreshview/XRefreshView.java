// Stand-in for the XRefreshView library's pull-to-refresh container: one content child, a refresh header, a load-more footer and an empty view.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.callback.IFooterCallBack;

/**
 * Holds the content child given in XML. A pull down at the top of the content calls
 * {@link SimpleXRefreshListener#onRefresh(boolean)}; reaching the end of the content shows the
 * footer (or loads at once with auto load-more), and a pull up there or a tap on the footer calls
 * {@link SimpleXRefreshListener#onLoadMore(boolean)}.
 */
public class XRefreshView extends LinearLayout {
    private static final int FOOTER_HIDDEN = -1;

    private final TextView headerView;
    private View contentView;
    private View emptyView;
    private View footerView;
    private IFooterCallBack footerCallBack;
    private SimpleXRefreshListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean moveForHorizontal;
    private boolean loadComplete;
    private boolean refreshing;
    private boolean loading;
    private int pinnedTime;
    private final int touchSlop;
    private final int pullDistance;
    private float downX;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pullDirection;

    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            if (!refreshing) {
                headerView.setVisibility(GONE);
            }
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (60 * density);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        headerView.setText("正在刷新...");
        headerView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        LayoutParams params = (LayoutParams) contentView.getLayoutParams();
        params.height = 0;
        params.weight = 1;
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (contentView instanceof RecyclerView) {
            ((RecyclerView) contentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!recyclerView.canScrollVertically(1)) {
                        onReachEnd();
                    }
                }
            });
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** How long (ms) the header stays after stopRefresh. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /** true: a drag that is more horizontal than vertical is left to the content. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setMoveHeadWhenDisablePullRefresh(boolean moveHead) {
        // Only the header's drag animation depends on this, and this view draws none.
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    /** The footer must implement IFooterCallBack; it is shown below the content when needed. */
    public void setCustomFooterView(View footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = footer;
        footerCallBack = (IFooterCallBack) footer;
        footer.setVisibility(GONE);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Stores the view shown in place of the content by enableEmptyView(true). */
    public void setEmptyView(View view) {
        if (emptyView != null) {
            removeView(emptyView);
        }
        emptyView = view;
        view.setVisibility(GONE);
        addView(view, indexOfChild(contentView) + 1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void enableEmptyView(boolean enable) {
        if (emptyView == null) {
            return;
        }
        emptyView.setVisibility(enable ? VISIBLE : GONE);
        contentView.setVisibility(enable ? GONE : VISIBLE);
        if (enable) {
            setFooterState(FOOTER_HIDDEN);
        }
    }

    /** true: no more pages, load-more is not offered until setLoadComplete(false). */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        if (!complete) {
            setFooterState(FOOTER_HIDDEN);
        } else if (footerView != null && footerView.getVisibility() == VISIBLE) {
            setFooterState(IFooterCallBack.STATE_COMPLETE);
        }
    }

    /** Does what a completed pull down does: shows the header and calls onRefresh(true). */
    public void startRefresh() {
        if (!pullRefreshEnable || refreshing || loading) {
            return;
        }
        refreshing = true;
        removeCallbacks(hideHeader);
        headerView.setVisibility(VISIBLE);
        if (listener != null) {
            listener.onRefresh(true);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        postDelayed(hideHeader, pinnedTime);
    }

    /** Does what a completed pull up at the end does: shows the loading footer and calls onLoadMore(false). */
    public void startLoadMore() {
        if (!pullLoadEnable || loadComplete || loading || refreshing) {
            return;
        }
        loading = true;
        setFooterState(IFooterCallBack.STATE_LOADING);
        if (listener != null) {
            listener.onLoadMore(false);
        }
    }

    public void stopLoadMore() {
        loading = false;
        setFooterState(loadComplete ? IFooterCallBack.STATE_COMPLETE : FOOTER_HIDDEN);
    }

    /** Called when the content has been scrolled to its end. */
    void onReachEnd() {
        if (!pullLoadEnable || loading || refreshing) {
            return;
        }
        if (loadComplete) {
            setFooterState(IFooterCallBack.STATE_COMPLETE);
        } else if (autoLoadMore) {
            startLoadMore();
        } else {
            setFooterState(IFooterCallBack.STATE_READY);
        }
    }

    private void setFooterState(int state) {
        if (footerView == null) {
            return;
        }
        footerView.setVisibility(state == FOOTER_HIDDEN ? GONE : VISIBLE);
        if (state != FOOTER_HIDDEN) {
            footerCallBack.onStateChanged(state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isEnabled() && trackPull(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        trackPull(ev);
        return true;
    }

    /** Follows a drag; returns true once it has become a pull that this view handles. */
    private boolean trackPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pullDirection == 0 && Math.abs(dy) > touchSlop
                        && (!moveForHorizontal || Math.abs(dy) > Math.abs(ev.getX() - downX))) {
                    if (dy > 0 && canPullDown()) {
                        pullDirection = 1;
                    } else if (dy < 0 && canPullUp()) {
                        pullDirection = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pullDirection == 1 && dy >= pullDistance) {
                    startRefresh();
                } else if (pullDirection == -1 && -dy >= pullDistance) {
                    startLoadMore();
                }
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                pullDirection = 0;
                break;
        }
        return pullDirection != 0;
    }

    private boolean canPullDown() {
        View target = emptyView != null && emptyView.getVisibility() == VISIBLE ? emptyView : contentView;
        return pullRefreshEnable && !refreshing && !loading && !target.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return pullLoadEnable && !loadComplete && !loading && !refreshing
                && contentView.getVisibility() == VISIBLE && !contentView.canScrollVertically(1);
    }

    /** Listener with empty defaults: override onRefresh and/or onLoadMore. */
    public static class SimpleXRefreshListener {

        public void onRefresh(boolean isPullDown) {
        }

        public void onLoadMore(boolean isSilence) {
        }
    }
}
