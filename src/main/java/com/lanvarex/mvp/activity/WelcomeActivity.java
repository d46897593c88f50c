/*
 * Shows a splash image that fades in, then routes the user onward. onCreate captures any data URI
 * from the launching intent and starts a one-second alpha animation from 0.3 to 1.0. When it ends,
 * redirectTo opens AdvertisementActivity if the disk cache holds an "advertisement" entry.
 * Otherwise it opens WebViewActivity with the URI as "url", or MainActivity when there is no URI.
 * It then finishes itself with no transition.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity {
    private ImageView img_welcome;
    private AlphaAnimation start_anima;
    /**
     * Stays null when the activity was launched without a data URI.
     */
    private String uriString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        img_welcome = (ImageView) findViewById(R.id.img_welcome);
        Uri uri = getIntent().getData();
        if (uri != null) {
            uriString = uri.toString();
        }
        // Exceptions from the animation setup are swallowed.
        try {
            initData();//初始化欢迎动画
        }catch (Exception e){
            e.toString();
        }

    }


    private void initData() {
        //初始化透明度动画对象，需要两个参数，一开始的透明度，以及结束的透明度
        start_anima = new AlphaAnimation(0.3F, 1.0F);
        // Duration is in milliseconds, so redirection happens about one second after the start.
        start_anima.setDuration(1000);//设置动画持续时间
        start_anima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                redirectTo();//动画完成之后开启一个新的Activity
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationStart(Animation arg0) {
            }
        });
        //给欢迎图片启动动画
        img_welcome.startAnimation(start_anima);
    }


    /**
     * 页面跳转
     */
    private void redirectTo() {
        // For example, with no cached advertisement and a launch URI of some web address,
        // WebViewActivity opens with it as "url"; a cached advertisement wins even when a URI is
        // present.
        if(LanvaRexApplication.diskCacheProvider.get("advertisement")==null) {
            if (!TextUtils.isEmpty(uriString)) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", uriString);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                // In this branch uriString is null or empty.
                intent.putExtra("uri", uriString);
                startActivity(intent);
            }
        }else{
            Intent intent = new Intent(this, AdvertisementActivity.class);
            intent.putExtra("uri", uriString);
            startActivity(intent);
        }
        // Zero enter and exit animations make the switch instant, and finish() removes the splash
        // from the back stack.
        overridePendingTransition(0, 0);
        finish();//把这个欢迎界面的Activity生命周期结束
    }
}
