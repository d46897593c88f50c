package com.lanvarex.mvp.view;

import android.widget.TextView;

import com.lanvarex.http.entity.member.WebviewInfo;

/**
 * 资质认证完成后，其他的分享等界面Web页面的响应基类.
 */

public interface WebViewBaseInterface {
    //WebView的info
    WebviewInfo getWebviewInfo();
    //设置WebviewInfo
    void webviewInfo(WebviewInfo info);
    //区分本地或外链
    void toNav(String from,String id,String category);
    //完成点击
    void finishClick();
    //WebView监听标签的右边控件
    TextView getRightTextview();

}
