/*
 * Extends the Banner view to report, once per gesture, that the user began dragging it sideways.
 * It watches touches in dispatchTouchEvent and passes each one on, returning the result from
 * super.
 */
package com.lanvarex.utils.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.youth.banner.Banner;

/**
 * 可监听用户滑动的轮播图：手指横向滑过触摸阈值时回调一次 OnBannerMove
 */
public class BannerSelf extends Banner {
    private OnBannerMoveListener onBannerMoveListener;
    /**
     * Platform distance, scaled for the screen, that a finger may move before it counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    /**
     * Set once the callback fires and reset on each ACTION_DOWN, so each new gesture can fire
     * again.
     */
    private boolean moved;

    public BannerSelf(Context context) {
        this(context, null);
    }

    public BannerSelf(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnBannerMoveListener(OnBannerMoveListener onBannerMoveListener) {
        this.onBannerMoveListener = onBannerMoveListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            moved = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !moved
                && Math.abs(ev.getX() - downX) > touchSlop) {
            // With a slop of 24px and a finger down at x 100, the first move past x 124 or below x
            // 76 fires; vertical movement is not checked.
            moved = true;
            if (onBannerMoveListener != null) {
                onBannerMoveListener.OnBannerMove();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
