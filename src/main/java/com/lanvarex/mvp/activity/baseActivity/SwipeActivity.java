/*
 * Extends BaseActivity with swipe-to-close paging through SwipeBackHelper, attached in onCreate,
 * completed in onPostCreate and released in onDestroy. The settings match MineSwipeActivity's, but
 * this class leaves checkLoginState unchanged.
 */
package com.lanvarex.mvp.activity.baseActivity;

import android.os.Bundle;

import com.jude.swipbackhelper.SwipeBackHelper;

/**
 * Description : 设置滑动关闭的BaseActivity
 */
public class SwipeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SwipeBackHelper.onCreate must run before getCurrentPage, which configures the page it
        // set up.
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeBackEnable(true)
                .setSwipeBackEnable(true)
                .setSwipeEdge(150)
                .setSwipeEdgePercent(0.2f)
                .setSwipeSensitivity(0.5f)
                .setClosePercent(0.8f);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper's page for this activity after the base teardown.
        SwipeBackHelper.onDestroy(this);
    }
}
