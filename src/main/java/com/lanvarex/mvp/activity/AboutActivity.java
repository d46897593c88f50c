/*
 * Shows the about screen: the toolbar title, the app version from VersionUtil after a fixed text
 * prefix, and five rows that each open WebViewActivity with a page address from H5UrlConstant
 * under the "url" extra. ButterKnife.bind runs after setContentView, so the annotated fields and
 * the click handler attach to views of the inflated layout.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.utils.VersionUtil;

public class AboutActivity extends SwipeActivity{
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;

    @BindView(R.id.version_tv)
    TextView version_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        initToolBar(toolbar,titleTv,editBt,"关于万购",false,"");
        // context is not declared in this class, so it comes from the SwipeActivity hierarchy;
        // click uses it as well.
        version_tv.setText("万购地产网 V"+VersionUtil.getVersionName(context));
    }
    /**
     * Receives the tapped row and chooses its page by the row id. The intent built before the
     * switch is used only by the first case. The other cases replace it with a new one of the same
     * kind, so every row ends the same way: WebViewActivity opens with that row's address.
     */
    @OnClick({R.id.introduction_rl,R.id.contact_rl,R.id.agreement_rl,R.id.statement_rl,R.id.privacy_rl})
    void click(RelativeLayout view){
        Intent intent=new Intent(context,WebViewActivity.class);
        switch (view.getId()){
            case R.id.introduction_rl:
                intent.putExtra("url", H5UrlConstant.introductionUrl());
                context.startActivity(intent);
                break;
            case R.id.contact_rl:
                intent=new Intent(context,WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.contactUrl());
                context.startActivity(intent);
                break;
            case R.id.agreement_rl:
                intent=new Intent(context,WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.agreementUrl());
                context.startActivity(intent);
                break;
            case R.id.statement_rl:
                intent=new Intent(context,WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.statementUrl());
                context.startActivity(intent);
                break;
            case R.id.privacy_rl:
                intent=new Intent(context,WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.privacyUrl());
                context.startActivity(intent);
                break;
        }

    }


}
