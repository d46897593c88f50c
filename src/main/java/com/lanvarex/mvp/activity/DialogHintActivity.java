/*
 * Shows a two-button hint dialog whose message and confirm action depend on a sticky
 * EventBusDialogHintEntity received through EventBus. onCreate registers for events, picks one of
 * three modes from the entity's origin and the network state, and stores the mode in type.
 * sureClick then acts on that mode, while cancelClick closes the dialog. The EventBus registration
 * made in onCreate is released in onDestroy.
 */
package com.lanvarex.mvp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.EventBusDialogHintEntity;
import com.lanvarex.http.entity.member.FreshRequestEntity;
import com.lanvarex.http.util.NetWorkUtil;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提示框，有三种功能
 * 1.网络异常
 * 2.配置信息不存在
 * 3.登录身份过期
 */
public class DialogHintActivity extends Activity {
    @BindView(R.id.message_tv)
    TextView message_tv;
    @BindView(R.id.sure_tv)
    TextView sure_tv;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;

    private EventBusDialogHintEntity dialogHintEntity;
    private int type = 0;//0位默认值，1为网络异常，2为配置信息为空，3为账号过期


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_hint);
        ButterKnife.bind(this);
        // Registering here delivers a pending sticky event to onEvent at once on the main thread,
        // which is how dialogHintEntity can already be set for the check below.
        EventBus.getDefault().register(this);
        // The network or config mode is chosen only when an entity came from a page other than
        // MainActivity and WebViewActivity. For example, an entity from MainActivity, or no entity
        // at all, gives the expired-login mode even when the network is down.
        if (dialogHintEntity != null && !dialogHintEntity.getFrom().equals("MainActivity") && !dialogHintEntity.getFrom().equals("WebViewActivity")) {
            if (!NetWorkUtil.isNetworkConnected(this)) {
                message_tv.setText("当前网络不可用，请检查网络设置！");
                sure_tv.setText("前往设置");
                type = 1;
            } else {
                message_tv.setText("配置信息不存在，请刷新当前页！");
                sure_tv.setText("刷新");
                type = 2;
            }
        } else {
            message_tv.setText("身份已过期，请重新登录");
            sure_tv.setText("前往登录");
            type = 3;
        }
    }

    @OnClick(R.id.sure_tv)
    void sureClick() {
        switch (type) {
            case 1:
                //前往设置
                startActivity(new Intent(Settings.ACTION_SETTINGS));
                finish();
                break;
            case 2:
                //刷新当前页
                EventBus.getDefault().post(new FreshRequestEntity(dialogHintEntity.getFrom()));
                finish();
                break;
            case 3:
                //前往登录
                startActivity(new Intent(this, LoginPasswordActivity.class));
                finish();
            default:
                break;
        }

    }

    @OnClick(R.id.cancel_tv)
    void cancelClick() {
        //清空缓存
        if (dialogHintEntity != null && dialogHintEntity.getFrom().equals("WebViewActivity")) {
            // Stored user data is cleared only when the hint came from WebViewActivity; otherwise
            // cancel just closes the dialog.
            UserSharedPreferences.clearEntity();
        }
        finish();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
        // Any sticky object may arrive here. Only EventBusDialogHintEntity instances are kept, and
        // the latest one replaces any earlier one.
        if (o instanceof EventBusDialogHintEntity) {
            dialogHintEntity = (EventBusDialogHintEntity) o;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
