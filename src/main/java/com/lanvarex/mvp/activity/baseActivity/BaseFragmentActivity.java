/*
 * Base FragmentActivity that registers with EventBus and the application's activity list on
 * create, styles the status bar, and undoes all three in onDestroy. Touches are intercepted so
 * that, while isHideInput is true, a down touch can close the soft keyboard. onResume reports to
 * the analytics agent and, if a subclass has set checkLoginState, sends a logged-out user to
 * DialogHintActivity. The empty @Subscribe methods give EventBus at least one subscriber method,
 * which it needs for register to succeed, and subclasses override them to receive events.
 */
package com.lanvarex.mvp.activity.baseActivity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.changxin.lanvarex.R;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.EventBusDialogHintEntity;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.utils.HideInputUtils;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description : FragmentActivity的基类
 */
public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Read on each down touch in dispatchTouchEvent; reset to true in onCreate, so callers must
     * change it after super.onCreate.
     */
    public boolean isHideInput = true; //点击隐藏软键盘的标志(默认 隐藏)
    public Context context;
    /**
     * Off by default; a subclass turns it on so that each onResume runs the login check.
     */
    public boolean checkLoginState = false;//是否检查登录状态
    private ImmersionBar mImmersionBar; //沉浸式的工具类

    @TargetApi(21)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance launched with FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes before any
        // registration; onDestroy still runs for it, finds nothing registered and mImmersionBar
        // null, and only calls finishSingleActivity.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        context = this;
        isHideInput = true; //默认点击屏幕 隐藏软键盘
        // EventBus throws on a second register of the same subscriber, so the check guards against
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The contains check keeps the shared list free of duplicate entries for this activity.
        if (!LanvaRexApplication.activityList.contains(this)) {
            LanvaRexApplication.addActivity(this);
        }
        //沉浸式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.color_translucence)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, so a user who logged out while away is prompted again on return.
        checkLoginState();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * 设置点击屏幕时是否隐藏软键盘
     */
    public void setTouchEnventHideInput(boolean isHideInput) {
        this.isHideInput = isHideInput;
    }

    /**
     * 点击非输入框隐藏软键盘（针对Activity的监听）
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only down touches with hiding on take this path: the keyboard may be hidden, then normal
        // dispatch follows.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isHideInput) {
                View v = getCurrentFocus();
                // Hiding happens only when HideInputUtils.isShouldHideInput accepts the focused
                // view v and the touch.
                if (HideInputUtils.isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
        }
        // All other events go to the window first and fall back to onTouchEvent, so a down touch
        // with hiding off skips the onUserInteraction call that super would make.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /***
     * 检查登录状态
     */
    public void checkLoginState() {
        if (checkLoginState) {
            if (!UserSharedPreferences.isLogin()) {
                // The event is posted sticky before the activity starts, so DialogHintActivity
                // receives it once it registers.
                EventBus.getDefault().postSticky(new EventBusDialogHintEntity("CheckLoginState"));
                startActivity(new Intent(this, DialogHintActivity.class));
            }
        }
    }

    /**
     * EventBus post事件
     */
    @Subscribe
    public void onEvent(Object object) {

    }

    /**
     * EventBus postSticky事件
     */
    @Subscribe(sticky = true)
    public void onEventSticky(Object object) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus drops its reference to this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        LanvaRexApplication.finishSingleActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so the analytics agent sees each session end.
        MobclickAgent.onPause(this);

    }

}
