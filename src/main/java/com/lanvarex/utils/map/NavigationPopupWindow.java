/*
 * Lets the user pick a map app for navigating to a point and launches it. The constructor inflates
 * the layout, tracks the checked option in mapType and presets that option from the apps detected
 * on the device. Both buttons call the static jumpMap with the constructor's lon, lat and name,
 * and the "always" button first saves mapType via LocationCitySharedPreferences. getInstance
 * shares one instance that the dismiss listener clears, so a call after dismissal builds a fresh
 * window. jumpMap turns mapType into an Intent for the matching app or a web page.
 */
package com.lanvarex.utils.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.utils.AppInstallUtil;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.widget.popupwindow.SelfPopupWindow;

import java.net.URISyntaxException;

/**
 * 地图打开选择窗口
 */

public class NavigationPopupWindow extends SelfPopupWindow {

    /**
     * Shared between getInstance and its dismiss listener; non-null only while a window built by
     * getInstance has not been dismissed.
     */
    private static NavigationPopupWindow navigationPopupWindow;
    private Context context;

    private LinearLayout content_layout;
    private Button aways_bt;
    private Button once_bt;
    private RadioButton baidu_bt;
    private RadioButton gaode_bt;
    private RadioButton browser_bt;
    private RadioGroup map_group;

    //选择的地图类型
    private String mapType = "browser";



    public NavigationPopupWindow(final Context context, final String lon, final String lat, final String name) {
        // Full-screen size so the area above content_layout still receives touches for the
        // interceptor below.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupAnimation_contrary);
        setFocusable(true);
        setOutsideTouchable(true);

        this.context=context;
        // Inflated with the application context; the passed context is kept for the animation and
        // for starting activities.
        View contentView = LayoutInflater.from(LanvaRexApplication.context).inflate(R.layout.popupwindow_navigation_select, null, false);

        content_layout = (LinearLayout) contentView.findViewById(R.id.content_layout);
        aways_bt = (Button) contentView.findViewById(R.id.aways_bt);
        once_bt = (Button) contentView.findViewById(R.id.once_bt);
        baidu_bt = (RadioButton) contentView.findViewById(R.id.baidu_bt);
        gaode_bt = (RadioButton) contentView.findViewById(R.id.gaode_bt);
        browser_bt = (RadioButton) contentView.findViewById(R.id.browser_bt);
        map_group = (RadioGroup) contentView.findViewById(R.id.map_group);

        setContentView(contentView);

        // A touch above the top of content_layout dismisses the window; returning false lets every
        // touch continue to normal handling, including taps on the buttons.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() < content_layout.getTop()) {
                    NavigationPopupWindow.this.dismiss();
                }
                return false;
            }
        });

        //动画
        content_layout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_map_navigation));

        // Set before the install checks below, so their setChecked calls run this too; the
        // explicit mapType assignments there give the same values.
        map_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId) {
                    case R.id.baidu_bt:
                        mapType="baidu";
                        break;
                    case R.id.gaode_bt:
                        mapType="autonavi";
                        break;
                    case R.id.browser_bt:
                        mapType="browser";
                        break;
                }
            }
        });

        //一直使用该地图
        aways_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存导航方式
                LocationCitySharedPreferences.saveNavThod(mapType);
                jumpMap(context,mapType,lon,lat,name);
                dismiss();
            }
        });

        //仅这一次有效
        once_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMap(context,mapType,lon,lat,name);
                dismiss();
            }
        });

        //判断是否安装了高德地图
        if (!AppInstallUtil.InstallGDmap(context)){
            gaode_bt.setVisibility(View.GONE);
        }else {
            mapType="autonavi";
            gaode_bt.setChecked(true);
        }

        //是否安装百度地图
        if (!AppInstallUtil.InstallBDmap(context)){
            // The baidu check runs last, so its choice wins. Priority is browser, then autonavi,
            // then baidu: with both apps detected, baidu ends up checked; with neither, both
            // options are hidden and mapType stays browser.
            baidu_bt.setVisibility(View.GONE);
        }else {
            baidu_bt.setChecked(true);
            mapType="baidu";
        }
    }

    //单例模式
    public static NavigationPopupWindow getInstance(Context context,String lon, String lat, String name){
        // While an instance exists, only the first call's context and coordinates are used; the
        // dismiss listener is reset on each call and always clears the field.
        if (navigationPopupWindow == null) {
            navigationPopupWindow = new NavigationPopupWindow(context,lon,lat,name);
        }
        navigationPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                navigationPopupWindow = null;
            }
        });
        return navigationPopupWindow;
    }


    /**
     * 先传百度地图
     * 百度转高德
     */
    public static void jumpMap(Context context,String mapType,String lon, String lat, String name) {
        try {
            switch (mapType) {
                case "baidu":
                    // Latitude is passed before longitude here, in the order getBaiduMapUri takes
                    // them.
                    context.startActivity(Intent.parseUri(AppInstallUtil.getBaiduMapUri(lat, lon, name), 0));
                    break;
                case "autonavi":
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.autonavi.minimap");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // Both converters take (lon, lat) and their results fill the lat and lon
                    // parameters. Double.valueOf throws NumberFormatException on non-numeric
                    // input, which the catch below does not handle.
                    Uri uri = Uri.parse("androidamap://viewMap?sourceApplication=testDemo&poiname=" + Uri.encode(name) + "&lat=" +
                            AppInstallUtil.bd09_To_Gcj02_lat(Double.valueOf(lon),Double.valueOf(lat)) + "&lon=" + AppInstallUtil.bd09_To_Gcj02_lon(Double.valueOf(lon),Double.valueOf(lat)) + "&dev=0");
                    intent.setData(uri);
                    context.startActivity(intent);
                    break;
                case "browser":
                    Uri browser_uri = Uri.parse(AppInstallUtil.getWebBaiduMapUri(lat, lon, name));
                    Intent web_intent = new Intent(Intent.ACTION_VIEW, browser_uri);
                    context.startActivity(web_intent);
                    break;
            }
        } catch (URISyntaxException e) {
            // Only the URISyntaxException from parseUri is caught and printed; a mapType matching
            // no case launches nothing.
            e.printStackTrace();
        }
    }
}
