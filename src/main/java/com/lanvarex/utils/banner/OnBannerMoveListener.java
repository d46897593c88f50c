/*
 * Callback for BannerSelf, called once per gesture when a sideways drag passes the touch slop.
 */
package com.lanvarex.utils.banner;

/**
 * 轮播图被用户滑动的监听
 */
public interface OnBannerMoveListener {
    void OnBannerMove();
}
