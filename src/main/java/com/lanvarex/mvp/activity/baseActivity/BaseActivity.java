/*
 * Base for the app's activities. On create it registers with EventBus, adds itself to the
 * application's activity list and sets a dark-font status bar; on destroy it undoes each of these.
 * Each resume reports to the Umeng analytics agent and, when checkLoginState is true, sends a user
 * who is not logged in to DialogHintActivity after posting a sticky hint event. A touch outside
 * the focused input hides the keyboard unless isHideInput is false. The empty onEvent and
 * onEventSticky subscribers give EventBus a subscriber method to register; subclasses override
 * them to receive events.
 */
package com.lanvarex.mvp.activity.baseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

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
 * Description : AppCompatActivity的基类，与BaseFragmentActivity相同，另有initToolBar
 */
public class BaseActivity extends AppCompatActivity {

    public boolean isHideInput = true; //点击隐藏软键盘的标志(默认 隐藏)
    /**
     * Set to this in onCreate, so it is null before then.
     */
    public Context context;
    public boolean checkLoginState = false;//是否检查登录状态
    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    private ImmersionBar mImmersionBar; //沉浸式的工具类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Registering here delivers the pending sticky events to onEventSticky before the
        // subclass's onCreate goes on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The contains check keeps the activity from being added twice.
        if (!LanvaRexApplication.activityList.contains(this)) {
            LanvaRexApplication.addActivity(this);
        }
        //沉浸式
        mImmersionBar = ImmersionBar.with(this);
        // Dark status bar icons over a translucent bar color.
        mImmersionBar.statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.color_translucence)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, not only on create, so a user who is logged out when returning to
        // the screen is checked again.
        checkLoginState();
    }

    /**
     * 初始化标题栏：标题、右侧按钮(isShowEdit为false时隐藏)，返回键(工具栏中的back_iv)调用onBackPressed
     */
    public void initToolBar(Toolbar toolbar, TextView titleTv, TextView editBt, String title, boolean isShowEdit, String editText) {
        // Clearing the title keeps the action bar from drawing the activity label beside the
        // custom titleTv.
        setTitle("");
        setSupportActionBar(toolbar);
        // The system up arrow stays off; the toolbar's own back_iv handles going back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleTv.setText(title);
        editBt.setText(editText);
        editBt.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * 点击非输入框隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, and every event is still passed to super, so the
        // touch also reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isHideInput) {
            View v = getCurrentFocus();
            // HideInputUtils decides from the focused view and the touch position whether the
            // keyboard should go.
            if (HideInputUtils.isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /***
     * 检查登录状态
     */
    public void checkLoginState() {
        if (checkLoginState) {
            if (!UserSharedPreferences.isLogin()) {
                // The hint is posted sticky before DialogHintActivity starts, so that activity
                // receives it when it registers.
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
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching an activity that is being destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mImmersionBar.destroy();
        // Hands this activity back to the application class, pairing the addActivity call made in
        // onCreate.
        LanvaRexApplication.finishSingleActivity(this);
    }
}
