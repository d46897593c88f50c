/*
 * Extends BaseActivity with swipe-to-close paging through SwipeBackHelper, which is attached in
 * onCreate, completed in onPostCreate and released in onDestroy. It also sets the inherited
 * checkLoginState to true, so pages based on it check the login state.
 */
package com.lanvarex.mvp.activity.baseActivity;

import android.os.Bundle;

import com.jude.swipbackhelper.SwipeBackHelper;

/**
 * Description : 设置滑动关闭的BaseActivity
 */
public class MineSwipeActivity extends BaseActivity {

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
        checkLoginState = true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Completes the swipe setup once the activity's own onPostCreate has run.
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }
}
