package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.ItemMessageEntity;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.utils.webview.WebviewUtil;

import org.greenrobot.eventbus.EventBus;

/**
 *  消息详情
 * **/
public class MessageDetailActivity extends SwipeActivity {
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;//头部view
    @BindView(R.id.title_tv)
    TextView titleTv;//头部标题view
    @BindView(R.id.bt_edit)
    TextView editBt;//头部布局看头部editBt是否 显示
    @BindView(R.id.time_tv)
    TextView time_tv;//消息时间

    @BindView(R.id.message_title_tv)
    TextView message_title_tv;//消息标题

    @BindView(R.id.content_webview)
    WebView content_webview;//消息content

    /**
     * Set by the sticky ItemMessageEntity event, or from the saved state when the screen is
     * recreated. It must be present by the time initView runs in onCreate, or the getters below
     * throw NullPointerException.
     */
    private ItemMessageEntity itemMessageEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            itemMessageEntity = (ItemMessageEntity) savedInstanceState.getSerializable("message");
        }
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("message", itemMessageEntity);
    }


    public void initView() {
        initToolBar(toolbar, titleTv, editBt, "我的消息", false, "");
        time_tv.setText(itemMessageEntity.getCreateTime());
        message_title_tv.setText(itemMessageEntity.getTitle());
        WebviewUtil.contentWebView(itemMessageEntity.getMsg(), content_webview, context);
    }

    @Override
    public void onEventSticky(Object event) {
        // The base class handles the event first. Only ItemMessageEntity events are taken here.
        super.onEventSticky(event);
        if (event instanceof ItemMessageEntity) {
            itemMessageEntity = (ItemMessageEntity) event;
            // The event is removed once consumed, so a later detail screen does not pick up this
            // stale message. A recreated screen takes it from the saved state instead.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
