/*
 * Hosts the app's five bottom tabs, each backed by a fragment that is created on first use and
 * then hidden or shown in one container, and settles the current city before the tabs appear. On
 * start it asks the presenter for an advert and requests location and phone-state permission. It
 * then runs a location client whose callback compares the located city with the stored one. The
 * presenter's open-city list feeds isopen(), which saves the matching city or a fixed default and
 * builds the tabs. Event-bus events for login results, expired sessions, push notices and city
 * choices switch tabs through onTabSelect. checkTabPosition is the tab these paths share.
 */
package com.lanvarex.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.changxin.lanvarex.R;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.SubscribePushEvent;
import com.lanvarex.http.entity.main.TabEntity;
import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.entity.member.EventBusDialogHintEntity;
import com.lanvarex.http.entity.member.ItemEnableCitiesEntity;
import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.member.LoginInvalidEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseFragmentActivity;
import com.lanvarex.mvp.fragment.EntrustNativeFragment;
import com.lanvarex.mvp.fragment.HomeFragment;
import com.lanvarex.mvp.fragment.MineAgentFragment;
import com.lanvarex.mvp.fragment.MinePersonalFragment;
import com.lanvarex.mvp.fragment.NewsNativeFragment;
import com.lanvarex.mvp.fragment.subscribe.SubscribeFragment;
import com.lanvarex.mvp.presenter.MainActivityPresenter;
import com.lanvarex.mvp.presenter.MainActivityPresenterImpl;
import com.lanvarex.mvp.view.MainActivityView;
import com.lanvarex.utils.LocationListenner;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseFragmentActivity implements OnTabSelectListener, MainActivityView {
    /**
     * Created with this activity as its view; its city-list callbacks come back to
     * getDistrictsOnNext and getDistrictsOnNextError.
     */
    private MainActivityPresenter mainActivityPresenter;
    @BindView(R.id.layout_tab)
    CommonTabLayout mTabLayout;
    private FragmentManager fragmentManager;
    /**
     * Rebuilt from mTitles and the two icon arrays on each initData call, where index i of all
     * three arrays forms tab i, so the arrays must keep the same length and order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Throughout the class, index 2 is the subscription tab and index 4 the account tab.
     */
    private String[] mTitles = {"首页", "资讯", "订阅房源", "委托", "我的"};
    /**
     * Each tab's fragment stays null until its tab is first chosen; hideFragment hides every one
     * that is not null.
     */
    private HomeFragment fragmentHome;
    private NewsNativeFragment newsFragment;
    private MineAgentFragment fragmentMineAgent;
    private MinePersonalFragment fragmentMinePersonal;
    private SubscribeFragment subscribeFragment;
    private EntrustNativeFragment entrustFragment;
    private int[] mIconUnselectIds = {
            R.drawable.tab_home_f, R.drawable.tab_consult_f,
            R.drawable.tab_intelligence_f, R.drawable.tab_entrust_f, R.drawable.tab_mine_f
    };
    private int[] mIconSelectIds = {
            R.drawable.tab_home_t, R.drawable.tab_consult_t,
            R.drawable.tab_intelligence_t, R.drawable.tab_entrust_t, R.drawable.tab_mine_t
    };
    /**
     * The last tab recorded by onTabSelect; initData reopens it, and a cancelled login returns to
     * it.
     */
    private int checkTabPosition = 0;
    /**
     * Set in onCreate from this activity's task id, and static so it can be read without an
     * instance.
     */
    public static int getTaskId;
    /**
     * Set when tab 4 sent the user to the login or role-choice screen, so that a successful login
     * event reopens tab 4.
     */
    private boolean isFromMine = false;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; zero means none yet.
     */
    private long firstTime = 0;
    /**
     * Open cities from the presenter or the cached response; isopen searches it in order.
     */
    private List<ItemEnableCitiesEntity> locList = new ArrayList<>();
    /**
     * City name from the last usable location fix, empty until one arrives; isopen matches against
     * it by substring.
     */
    private String locaCity = "";
    private LocationClient mLocClient;
    public LocationListenner myListener;
    /**
     * Request code that onRequestPermissionsResult checks to recognise the permission request made
     * in onCreate.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    /**
     * The dialog most recently shown; each dialog path reassigns it, and onKeyDown ignores back
     * while it is showing.
     */
    private SelfRxDialog selfRxDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        mainActivityPresenter = new MainActivityPresenterImpl(this, this);
        mainActivityPresenter.requestAdvert();
        // Must be set before initData runs, since onTabSelect begins its transaction on this
        // manager.
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // Fragments restored into frame_main are dropped; the tabs add them again.
            FragmentTransaction restoreTransaction = fragmentManager.beginTransaction();
            for (Fragment fr : fragmentManager.getFragments()) {
                if (fr.getId() == R.id.frame_main) {
                    restoreTransaction.remove(fr);
                }
            }
            restoreTransaction.commit();
        }
        // Tabs are built here if a city was stored earlier, whether or not permission must still
        // be asked for; otherwise isopen(), a location dialog button or an ItemEnableCitiesEntity
        // event builds them later. When permission is missing, location starts only in
        // onRequestPermissionsResult.
        if (!TextUtils.isEmpty(LocationCitySharedPreferences.getCityName())) {
            initData();
        }
        // If either permission is missing, both are requested together, and location then starts
        // only from the result callback.
        if (ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(MainActivity.this,
                Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            //未授予定位权限，申请授权
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE},
                    BAIDU_READ_PHONE_STATE);
        } else {
            startLocation();
        }
        // Stores this activity's task id in the static field for readers outside the class.
        getTaskId = this.getTaskId();
    }

    @Override
    public void initData() {
        // Clearing first lets initData run again from isopen, the dialogs or events without
        // duplicating tabs.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTabLayout.setOnTabSelectListener(this);
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setCurrentTab(checkTabPosition);
        // Offsets the dot badge on tab 4, which onTabSelect shows or hides.
        mTabLayout.setMsgMargin(4, -5, 0);
        // Called directly so the fragment for checkTabPosition is actually added or shown, not
        // just highlighted.
        onTabSelect(checkTabPosition);
    }

    @Override
    public void getDistrictsOnNext(EnableCitiesEntity entity) {
        // Caches the response before the null check, so getDistrictsOnNextError can reload it
        // after a failed request.
        LocationCitySharedPreferences.saveEnableCities(entity);
        if (entity != null) {
            List<ItemEnableCitiesEntity> cities = entity.getCities();
            if (cities != null && cities.size() > 0) {
                locList.clear();
                locList.addAll(cities);
                // Only a non-empty list replaces locList and runs the city match; a null or empty
                // response changes nothing else.
                isopen();
            }
        }
    }

    @Override
    public void getDistrictsOnNextError() {
        String cities = LocationCitySharedPreferences.getEnableCities();
        // Falls back to the cached JSON; if it parses to null or holds no cities, nothing happens.
        EnableCitiesEntity entity = new Gson().fromJson(cities, EnableCitiesEntity.class);
        if (entity != null) {
            List<ItemEnableCitiesEntity> itemEnableCitiesEntityList = entity.getCities();
            if (itemEnableCitiesEntityList != null && itemEnableCitiesEntityList.size() > 0) {
                locList.clear();
                locList.addAll(itemEnableCitiesEntityList);
                isopen();
            }
        }
    }

    /**
     * Hides every fragment already created, so only the one onTabSelect adds or shows is visible;
     * hidden fragments stay attached and keep their state.
     */
    private void hideFragment(FragmentTransaction ft) {
        if (fragmentHome != null) {
            ft.hide(fragmentHome);
        }
        if (newsFragment != null) {
            ft.hide(newsFragment);
        }
        if (subscribeFragment != null) {
            ft.hide(subscribeFragment);
        }
        if (entrustFragment != null) {
            ft.hide(entrustFragment);
        }
        if (fragmentMineAgent != null) {
            ft.hide(fragmentMineAgent);
        }
        if (fragmentMinePersonal != null) {
            ft.hide(fragmentMinePersonal);
        }
    }

    /**
     * 标签点击
     *
     * @param position 点击的位置
     */
    @Override
    public void onTabSelect(int position) {

        // All hide, add and show steps go into this one transaction, committed at the end.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        hideFragment(ft);
        // The dot on tab 4 shows only when another tab is chosen, the user is logged in and the
        // badge message count is above zero; choosing tab 4 hides it.
        if (position != 4 && UserSharedPreferences.isLogin()
                && UserSharedPreferences.returnUserObjEntity().getBadge().getMessage() > 0) {
            mTabLayout.showDot(4);
        } else {
            mTabLayout.hideMsg(4);
        }
        switch (position) {
            case 0:
                // Tabs 0 to 3 are always recorded as the current tab.
                checkTabPosition = position;
                if (fragmentHome == null) {
                    fragmentHome = new HomeFragment();
                    ft.add(R.id.frame_main, fragmentHome);
                } else {
                    ft.show(fragmentHome);
                }
                break;
            case 1:
                checkTabPosition = position;
                if (newsFragment == null) {
                    newsFragment = new NewsNativeFragment();
                    ft.add(R.id.frame_main, newsFragment);
                } else {
                    ft.show(newsFragment);
                }
                break;
            case 2:
                checkTabPosition = position;
                if (subscribeFragment == null) {
                    subscribeFragment = new SubscribeFragment();
                    ft.add(R.id.frame_main, subscribeFragment);
                } else {
                    // On a repeat visit, the subscription fragment gets aginClick before it is
                    // shown again.
                    subscribeFragment.aginClick();
                    ft.show(subscribeFragment);
                }
                break;
            case 3:
                checkTabPosition = position;
                if (entrustFragment == null) {
                    entrustFragment = new EntrustNativeFragment();
                    ft.add(R.id.frame_main, entrustFragment);
                } else {
                    ft.show(entrustFragment);
                }
                break;
            case 4:
                if (UserSharedPreferences.isLogin()) {
                    // Tab 4 is recorded only when logged in, so a login started from here can fall
                    // back to the previous tab.
                    checkTabPosition = position;

                    // An empty role or the literal "None" counts as no role yet; role "user" in
                    // any letter case gets the personal fragment and every other role gets the
                    // agent fragment.
                    if (!TextUtils.isEmpty(UserSharedPreferences.returnUserObjEntity().getRole()) && !UserSharedPreferences.returnUserObjEntity().getRole().equals("None")) {
                        switch (UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase()) {
                            case "user":
                                if (fragmentMinePersonal == null) {
                                    fragmentMinePersonal = new MinePersonalFragment();
                                    ft.add(R.id.frame_main, fragmentMinePersonal);
                                } else {
                                    // An existing account fragment is refreshed each time it is
                                    // shown again.
                                    fragmentMinePersonal.onRefresh();
                                    ft.show(fragmentMinePersonal);
                                }
                                break;
                            default:
                                if (fragmentMineAgent == null) {
                                    fragmentMineAgent = new MineAgentFragment();
                                    ft.add(R.id.frame_main, fragmentMineAgent);
                                } else {
                                    fragmentMineAgent.onRefresh();
                                    ft.show(fragmentMineAgent);
                                }
                                break;
                        }
                    } else {
                        // As for a login, the role choice's event then returns to this tab.
                        isFromMine = true;
                        startActivity(new Intent(this, RoleChoiceActivity.class));
                    }
                } else {
                    isFromMine = true;
                    startActivity(new Intent(this, LoginPasswordActivity.class));
                }
                break;
        }
        // Allowing state loss lets this run from event callbacks after the state is saved, at the
        // cost of losing the change if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (!TextUtils.isEmpty(LocationCitySharedPreferences.getCityName())) {
            if (location != null && !TextUtils.isEmpty(location.getCity())) {
                locaCity = location.getCity();
                LocationCitySharedPreferences.saveLocation(locaCity);
                // Substring match, so a located "南京市" contains a stored "南京" and no dialog
                // appears.
                if (locaCity.contains(LocationCitySharedPreferences.getCityName())) {
                    //定位结果包含选择的城市，不进行弹框提示
                    if (mLocClient != null) {
                        mLocClient.stop();
                        mLocClient.unRegisterLocationListener(myListener);
                    }
                    return;
                } else {
                    // The client reports every 1000 ms until stopped, so an open dialog prevents a
                    // second one from stacking on it.
                    if (selfRxDialog != null && selfRxDialog.isShowing()) {
                        return;
                    }
                    selfRxDialog = new SelfRxDialog(context);
                    selfRxDialog.setTitle("提示");
                    selfRxDialog.setContent("是否切换到" + locaCity + "！");
                    selfRxDialog.setSure("确定");
                    selfRxDialog.setCanceledOnTouchOutside(false);
                    selfRxDialog.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selfRxDialog.dismiss();
                        }
                    });
                    selfRxDialog.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming reloads the open-city list; its callback runs isopen with
                            // locaCity, which switches the saved city.
                            mainActivityPresenter.getEnableCities();
                            selfRxDialog.dismiss();
                        }
                    });
                    selfRxDialog.show();
                }
                // Location stops after the first fix that has a city, whichever branch it took.
                if (mLocClient != null) {
                    mLocClient.stop();
                    mLocClient.unRegisterLocationListener(myListener);
                }
            }
        } else {
            if (location != null && !TextUtils.isEmpty(location.getCity())) {
                locaCity = location.getCity();
                LocationCitySharedPreferences.saveLocation(locaCity);
                // isopen later matches locaCity against the list this call fetches.
                mainActivityPresenter.getEnableCities();
                if (mLocClient != null) {
                    mLocClient.stop();
                    mLocClient.unRegisterLocationListener(myListener);
                }
            } else {
                // With no stored city and no usable fix, a fixed default id and name are saved so
                // initData has a city; both buttons build the tabs, and the sure button also opens
                // LocationActivity.
                LocationCitySharedPreferences.saveCityId(108);
                LocationCitySharedPreferences.saveCityName("南京");
                selfRxDialog = new SelfRxDialog(context);
                selfRxDialog.setTitle("定位失败");
                selfRxDialog.setContent("取消切换，将默认南京市！");
                selfRxDialog.setSure("切换城市");
                selfRxDialog.setCanceledOnTouchOutside(false);
                selfRxDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData();
                        selfRxDialog.dismiss();
                    }
                });
                selfRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initData();

                        Intent intent = new Intent(context, LocationActivity.class);
                        startActivity(intent);
                        selfRxDialog.dismiss();
                    }
                });
                selfRxDialog.show();
                if (mLocClient != null) {
                    mLocClient.stop();
                    mLocClient.unRegisterLocationListener(myListener);
                }
            }
        }
    }

    public void isopen() {
        // Takes the first entry in locList whose name appears within locaCity and saves its id,
        // name, latitude and longitude; for example, locaCity "南京市" matches an entry named "南京".
        boolean islocCity = false;
        for (int i = 0; i < locList.size(); i++) {
            if (locaCity.contains(locList.get(i).getName())) {
                islocCity = true;
                LocationCitySharedPreferences.saveCityId(locList.get(i).getId());
                LocationCitySharedPreferences.saveCityName(locList.get(i).getName());
                LocationCitySharedPreferences.saveCityLat(locList.get(i).getLat());
                LocationCitySharedPreferences.saveCityLng(locList.get(i).getLng());
                break;
            }
        }
        if (islocCity) {
            // On a match, an existing home fragment reloads for the new city, and otherwise the
            // tabs are built for the first time.
            if (fragmentHome != null) {
                fragmentHome.updateData();
            } else {
                initData();
            }
        } else {
            //未开通
            LocationCitySharedPreferences.saveCityId(108);
            LocationCitySharedPreferences.saveCityName("南京");
            selfRxDialog = new SelfRxDialog(context);
            selfRxDialog.setTitle("提示");
            selfRxDialog.setContent("当前城市暂未开通！");
            selfRxDialog.setSure("切换城市");
            // Cancel is hidden and outside taps are ignored, so the only way out is the button
            // that builds the tabs and opens LocationActivity.
            selfRxDialog.setGoneCancel(true);
            selfRxDialog.setCanceledOnTouchOutside(false);
            selfRxDialog.setSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initData();

                    Intent intent = new Intent(context, LocationActivity.class);
                    startActivity(intent);
                    selfRxDialog.dismiss();
                }
            });
            selfRxDialog.show();
        }
    }

    /**
     * 启动定位
     */
    private void startLocation() {
        // A new listener and client are created on each call; onReceiveLocation stops and
        // unregisters them after a fix that has a city.
        myListener = new LocationListenner(this);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);        // 打开gps
        option.setCoorType("bd09ll");     // 设置坐标类型
        // Requests a fix every 1000 ms until stopped.
        option.setScanSpan(1000);
        // Address data is needed because onReceiveLocation reads getCity from each fix.
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //就是权限的结果回调
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // Only the first result, for fine location, decides whether location starts.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                //提示权限的作用与重要性
                selfRxDialog = new SelfRxDialog(context);
                selfRxDialog.setTitle("提示");
                selfRxDialog.setContent("未开通定位权限！");
                selfRxDialog.setSure("选择城市");
                selfRxDialog.setGoneCancel(true);
                selfRxDialog.setCanceledOnTouchOutside(false);
                selfRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, LocationActivity.class);
                        startActivity(intent);
                        selfRxDialog.dismiss();
                    }
                });
                selfRxDialog.show();
            }
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if (event instanceof LoginEvenbusEntity) {
            LoginEvenbusEntity entity = (LoginEvenbusEntity) event;
            if (entity.isLoginState()) {
                // A successful login reopens tab 4 only when tab 4 sent the user away.
                if (isFromMine) {
                    mTabLayout.setCurrentTab(4);
                    onTabSelect(4);
                }
            } else {
                // A cancelled login either closes the other activities and returns to tab 0, or
                // shows the last recorded tab again.
                isFromMine = false;
                if (entity.isJumpMain()) {
                    LanvaRexApplication.finishOtherActivity();
                    mTabLayout.setCurrentTab(0);
                    onTabSelect(0);
                } else {
                    mTabLayout.setCurrentTab(checkTabPosition);
                    onTabSelect(checkTabPosition);
                }
            }
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event instanceof LoginInvalidEntity) {
            //登录失效处理
            String topActivity = LanvaRexApplication.activityList.get(LanvaRexApplication.activityList.size() - 1).toString();
            // Relies on the default Object.toString form "package.Class@hash", so the text between
            // the last dot and "@" is the simple class name. For example,
            // "com.lanvarex.mvp.activity.WebViewActivity@1a2b" gives "WebViewActivity".
            if (topActivity.substring(topActivity.lastIndexOf(".") + 1, topActivity.indexOf("@")).equals("WebViewActivity")) {
                // The sticky event tells DialogHintActivity which screen the expired login came
                // from.
                EventBus.getDefault().postSticky(new EventBusDialogHintEntity("WebViewActivity"));
            } else {
                EventBus.getDefault().postSticky(new EventBusDialogHintEntity("MainActivity"));
            }
            startActivity(new Intent(this, DialogHintActivity.class));
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event instanceof ItemEnableCitiesEntity) {
            // A city chosen elsewhere builds the tabs only if they were never built.
            if (fragmentHome == null) {
                initData();
            }
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event instanceof SubscribePushEvent) {
            LanvaRexApplication.finishOtherActivity();
            // Lowercased, so "Subscribe" also opens tab 2; any other value only closes the other
            // activities.
            String parameter = ((SubscribePushEvent) event).getParameter().toLowerCase();
            switch (parameter) {
                case "subscribe":
                    //切换至订阅界面
                    mTabLayout.setCurrentTab(2);
                    onTabSelect(2);
                    break;
                default:
                    break;
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        // Handles a push that arrives before the tabs are built: setting checkTabPosition to 2
        // makes the next initData open the subscription tab instead of switching at once.
        if (event instanceof SubscribePushEvent) {
            LanvaRexApplication.finishOtherActivity();
            String parameter = ((SubscribePushEvent) event).getParameter();
            switch (parameter) {
                case "subscribe":
                    //切换至订阅界面
                    checkTabPosition = 2;
                    break;
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a dialog from this activity is showing, back is consumed with no effect.
            if (selfRxDialog != null && selfRxDialog.isShowing()) {
                return true;
            }
            long curTime = System.currentTimeMillis();
            // Two presses within 2000 ms exit: presses at 0 and 1500 ms exit, while presses at 0
            // and 2500 ms show the toast again.
            if ((curTime - firstTime) > 2000) {
                ToastUtil.showLongToast("再按一次退出程序");
                firstTime = curTime;
                return true;
            } else {
                // After exit, the key still passes to the superclass below.
                LanvaRexApplication.exit();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
