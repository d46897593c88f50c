/*
 * Shows the feedback screen: inflates activity_feedback, binds its toolbar views, then passes a
 * fixed title, false and an empty string to initToolBar.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.changxin.lanvarex.R;

import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;

public class FeedBackActivity extends SwipeActivity {


    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView, since the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        initToolBar(toolbar,titleTv,editBt,"意见反馈",false,"");
    }


}
