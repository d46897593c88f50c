/*
 * Slides a view along one axis with an overshoot TranslateAnimation, then moves its layout
 * position by the same distance when the animation ends. TranslateAnimation only shifts drawing,
 * so the end step keeps the view where it was animated to instead of snapping back.
 */
package com.lanvarex.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

public class TranslateAnimationUtils {

    /**
     * X轴产生位移效果 TranslateAnimation位移动画
     */
    public static void slideviewX(final View view, int fromXDelta, final int toXDelta) {
        // Final copies let the anonymous listener read the deltas.
        final int xfromXDelta = fromXDelta;
        final int xtoXDelta = toXDelta;
        // Deltas are pixels relative to the view's current position; y stays 0 for a horizontal
        // slide.
        final Animation translateAnimationX = new TranslateAnimation(fromXDelta,
                toXDelta, 0, 0);
        translateAnimationX.setInterpolator(new OvershootInterpolator());
        translateAnimationX.setDuration(800);
        // Runs 800 ms after a 100 ms delay; the overshoot interpolator passes the target and
        // settles back.
        translateAnimationX.setStartOffset(100);
        view.startAnimation(translateAnimationX);
        translateAnimationX.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Shifts by the distance travelled; sliding from 0 to 200 moves left by +200.
                int left = view.getLeft() + (xtoXDelta - xfromXDelta);
                int top = view.getTop();
                int width = view.getWidth();
                int height = view.getHeight();
                // Cleared before relayout so the view is drawn only at its new layout position.
                view.clearAnimation();
                view.layout(left, top, left + width, top + height);
            }
        });
    }

    /**
     * Y轴产生位移效果 TranslateAnimation位移动画
     */
    public static void slideviewY(final View view, int fromYDelta, final int toYDelta) {
        final int yfromYDelta = fromYDelta;
        final int ytoYDelta = toYDelta;
        // Vertical counterpart: 1000 ms with no start delay.
        final Animation translateAnimationY = new TranslateAnimation(0, 0,
                fromYDelta, toYDelta);
        translateAnimationY.setInterpolator(new OvershootInterpolator());
        translateAnimationY.setDuration(1000);
        translateAnimationY.setStartOffset(0);
        view.startAnimation(translateAnimationY);

        translateAnimationY.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int left = view.getLeft();
                // Moves top by toYDelta minus fromYDelta; reusing width and height keeps the
                // view's size.
                int top = view.getTop() + (ytoYDelta - yfromYDelta);
                int width = view.getWidth();
                int height = view.getHeight();
                view.clearAnimation();
                view.layout(left, top, left + width, top + height);
            }
        });

    }
}
