/*
 * Shows the launch advertisement: images cached on disk under "advertisement" appear in a banner
 * with autoplay off while a circular progress bar runs. The screen closes with finish after one of
 * four events: the progress animation ends (through the handler), the user taps the progress bar,
 * the banner reports a move, or the user taps an image. The first two open WebViewActivity when
 * the launching intent carried a "uri" extra, and MainActivity otherwise. A banner move always
 * opens MainActivity. An image tap follows that image's behavior field.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.AdvertEntity;
import com.lanvarex.http.entity.main.AdvertInfo;
import com.lanvarex.http.entity.main.SubscribePushEvent;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.http.util.cache.ObjectUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.utils.banner.BannerSelf;
import com.lanvarex.utils.banner.OnBannerMoveListener;
import com.lanvarex.utils.glide.GlideImageLoader;
import com.lanvarex.widget.progressWidget.CicleProgressBar;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

public class AdvertisementActivity extends BaseActivity {
    @BindView(R.id.circle_progress_bar)
    CicleProgressBar circle_progress_bar;
    private Timer timer = new Timer();
    private String uriString;
    @BindView(R.id.banner)
    BannerSelf banner;
    private AdvertEntity advertEntity;
    /*
	 *Handler 消息机制
	 */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (!TextUtils.isEmpty(uriString)) {
                Intent intent = new Intent(AdvertisementActivity.this, WebViewActivity.class);
                intent.putExtra("url", uriString);
                startActivity(intent);
            } else {
                startActivity(new Intent(AdvertisementActivity.this, MainActivity.class));
            }

            AdvertisementActivity.this.finish();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle b = intent.getExtras();
            // uriString stays null when there is no "uri" extra, which sends every exit below to
            // MainActivity.
            uriString = b.getString("uri");
        }
        initData();

        // When the bar's animation ends, it posts an empty message to the handler, which leaves
        // the screen.
        circle_progress_bar.setAnimationListener(new CicleProgressBar.AnimationListener() {
            @Override
            public void finish() {
                handler.sendEmptyMessage(0);
            }
        });
    }

    private void initData() {
        // The disk cache hands back the entry as a generic map, so retrunObj converts it to
        // AdvertEntity before use.
        advertEntity = ObjectUtil.retrunObj(LanvaRexApplication.diskCacheProvider.get("advertisement"),AdvertEntity.class);
        List list=new ArrayList();
        if (advertEntity.getEntity()!=null&&advertEntity.getEntity().size()>0){
            for (int i=0;i<advertEntity.getEntity().size();i++) {
                // Each cover is processed for the full screen width and height, in entity order.
                // As a result, banner position i matches entity i, which the click listener relies
                // on.
                list.add(ImageUtil.ImageProcess(advertEntity.getEntity().get(i).getCover(),LanvaRexApplication.screenWidth,LanvaRexApplication.screenHeigght
                        ,false));
            }
            banner.setImages(list)
                    .setImageLoader(new GlideImageLoader())
                    .isAutoPlay(false)
                    .start();
        }else{
            // With no adverts the list is empty. A banner that already has children is updated to
            // that empty list instead of being set up again.
            if(banner.getChildCount()>0){
                banner.update(list);
            }else {
                banner.setImages(list)
                        .setImageLoader(new GlideImageLoader())
                        .start()
                        .isAutoPlay(false);
            }
        }


        banner.setOnBannerMoveListener(new OnBannerMoveListener() {
            @Override
            public void OnBannerMove() {
               // This exit goes to MainActivity directly, whatever uriString holds.
               startActivity(new Intent(AdvertisementActivity.this,MainActivity.class));
                AdvertisementActivity.this.finish();
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                AdvertInfo advertInfo=advertEntity.getEntity().get(position);
                // Example: behavior "LINK" is lowercased to "link" and opens the parameter as a
                // web page. "module" with parameter "subscribe" posts a sticky SubscribePushEvent,
                // which a subscriber that registers later still receives, then opens MainActivity.
                // Any other value opens nothing.
                switch (advertInfo.getBehavior().toLowerCase()){

                    case "link":
                        Intent intent = new Intent(AdvertisementActivity.this, WebViewActivity.class);
                        intent.putExtra("url", advertInfo.getParameter());
                        startActivity(intent);
                        break;
                    case "module":
                        switch (advertInfo.getParameter().toLowerCase()){
                            case "subscribe":
                                EventBus.getDefault().postSticky(new SubscribePushEvent("subscribe"));
                                startActivity(new Intent(AdvertisementActivity.this,MainActivity.class));
                                break;
                        }
                        break;
                }
                // Every tap closes this screen, whichever case ran.
                finish();
            }
        });
    }

    /**
     * 跳转
     */
    @OnClick(R.id.circle_progress_bar)
    void clickJump() {
        // Same choice as the handler, for a tap on the bar before its animation ends.
        if (!TextUtils.isEmpty(uriString)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", uriString);
            startActivity(intent);
        } else {
            startActivity(new Intent(AdvertisementActivity.this, MainActivity.class));
        }
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the Timer's background thread along with the screen.
        timer.cancel();
    }
}
