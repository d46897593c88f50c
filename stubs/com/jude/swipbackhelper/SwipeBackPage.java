// Stand-in for the SwipeBackHelper library's per-activity settings; the swipe-back gesture is host chrome and not rebuilt, so the settings are accepted and unused (Back closes the page).
package com.jude.swipbackhelper;

public class SwipeBackPage {

    public SwipeBackPage setSwipeBackEnable(boolean enable) {
        return this;
    }

    public SwipeBackPage setSwipeEdge(int swipeEdge) {
        return this;
    }

    public SwipeBackPage setSwipeEdgePercent(float swipeEdgePercent) {
        return this;
    }

    public SwipeBackPage setSwipeSensitivity(float swipeSensitivity) {
        return this;
    }

    public SwipeBackPage setClosePercent(float closePercent) {
        return this;
    }
}
