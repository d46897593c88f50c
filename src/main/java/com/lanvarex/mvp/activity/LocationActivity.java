/*
 * City picker that combines two results arriving in either order: the enabled city list from the
 * presenter, and the current city from the Baidu location client. Whichever result comes second
 * triggers isopen, which matches the located name against the list and shows or hides the not-open
 * label. Picking a list row or the current-location row saves the city's id, name, latitude and
 * longitude to LocationCitySharedPreferences. It then posts the city entity on EventBus and goes
 * back. The location client is started only once fine location permission is granted, either right
 * away or from the permission callback.
 */
package com.lanvarex.mvp.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lanvarex.http.entity.member.EnableCitiesEntity;
import com.lanvarex.http.entity.member.ItemEnableCitiesEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.LocationAdapter;
import com.lanvarex.mvp.presenter.LocationActivityPresenter;
import com.lanvarex.mvp.presenter.LocationActivityPresenterImpl;
import com.lanvarex.mvp.view.LocationActivityView;
import com.lanvarex.utils.LocationListenner;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位选择城市
 */
public class LocationActivity extends SwipeActivity implements
        LocationActivityView, AdapterView.OnItemClickListener {
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.tvLocationName)
    TextView tvLocationName;
    @BindView(R.id.tvIsDredge)
    TextView tvIsDredge;
    @BindView(R.id.lvLocationlist)
    ListView listView;

    /**
     * Set by isopen when the located city matches an enabled city. While it is null, tapping the
     * current-location row only shows a toast.
     */
    private ItemEnableCitiesEntity itemEnableCitiesEntity;
    private LocationActivityPresenter locationActivityPresenter;
    /**
     * Shared with the adapter and refilled in place, so the adapter keeps seeing the same list
     * object.
     */
    private List<ItemEnableCitiesEntity> locList = new ArrayList<>();
    private LocationAdapter locationAdapter;
    private LocationClient mLocClient;
    public LocationListenner myListener;
    /**
     * Request code used for the permission request and matched in onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求
    /**
     * Stays empty until a location with a city name arrives. getDistrictsOnNext checks this to
     * choose between starting location and matching right away.
     */
    private String locaCity = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        // Created before initView because startLocation, which initView may call, registers this
        // listener.
        myListener = new LocationListenner(this);
        locationActivityPresenter = new LocationActivityPresenterImpl(this, this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.findViewById(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleTv.setText("切换城市");
        editBt.setVisibility(View.GONE);
        locationAdapter = new LocationAdapter(this, locList);
        listView.setAdapter(locationAdapter);
        listView.setOnItemClickListener(this);
        //权限校验
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, BAIDU_READ_PHONE_STATE);
        } else {
            startLocation();
        }
    }

    @Override
    public void initData() {
        locationActivityPresenter.getEnableCities();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {//定位权限请求回调
            // A denied or empty result never starts locating, so the location row keeps its layout
            // text.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            }
        }
    }

    //定位点击
    @OnClick(R.id.location_layout)
    void locationClick() {
        if (itemEnableCitiesEntity != null) {
            LocationCitySharedPreferences.saveCityId(itemEnableCitiesEntity.getId());
            LocationCitySharedPreferences.saveCityName(itemEnableCitiesEntity.getName());
            LocationCitySharedPreferences.saveCityLat(itemEnableCitiesEntity.getLat());
            LocationCitySharedPreferences.saveCityLng(itemEnableCitiesEntity.getLng());
            EventBus.getDefault().post(itemEnableCitiesEntity);
            onBackPressed();
        } else {
            ToastUtil.showLongToast("该城市暂未开通");
        }
    }

    //百度定位
    private void startLocation() {
        // A running client is stopped and unregistered first, so a restart never leaves two
        // clients sending results.
        if (mLocClient != null) {
            mLocClient.stop();
            mLocClient.unRegisterLocationListener(myListener);
        }
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll");
        // A scan span of 1000 ms asks for a fix every second. onReceiveLocation stops the client
        // after the first callback.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    public void getDistrictsOnNext(EnableCitiesEntity enableCitiesEntity) {
        if (enableCitiesEntity != null) {
            List<ItemEnableCitiesEntity> list = enableCitiesEntity.getCities();
            // A null or empty city list leaves the previous list on screen and skips matching.
            if (list != null && list.size() > 0) {
                locList.clear();
                locList.addAll(list);
                locationAdapter.notifyDataSetChanged();
                // With no city located yet, locating is started unless a client is already
                // running. With a city already known, matching runs now, because the location
                // callback may have matched against a list that was empty at the time.
                if (locaCity.isEmpty()) {
                    if (mLocClient == null || !mLocClient.isStarted()) {
                        startLocation();
                    }
                } else {
                    isopen(locaCity);
                }
            }
        }
    }

    //百度定位回调
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            tvLocationName.setText("定位失败");
            return;
        }
        // A missing city name shows the failure text, but the client is still stopped below, so no
        // retry follows.
        if (location.getCity() == null || "".equals(location.getCity())) {
            tvLocationName.setText("定位失败");

        } else {
            locaCity = location.getCity();
            tvLocationName.setText(locaCity);
            isopen(locaCity);
        }
        // Stopping after the first callback, whether or not it succeeded, ends the one-second
        // periodic scan.
        if (mLocClient != null) {
            mLocClient.stop();
            mLocClient.unRegisterLocationListener(myListener);
        }
    }

    //item点击
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Saves the same four values as locationClick. The entity is posted without sticky, so
        // only subscribers registered at that moment receive it.
        LocationCitySharedPreferences.saveCityId(locList.get(position).getId());
        LocationCitySharedPreferences.saveCityName(locList.get(position).getName());
        LocationCitySharedPreferences.saveCityLat(locList.get(position).getLat());
        LocationCitySharedPreferences.saveCityLng(locList.get(position).getLng());
        EventBus.getDefault().post(locList.get(position));
        onBackPressed();
    }

    //判断城市是否已经开通
    public void isopen(String city) {
        tvLocationName.setText(city);
        for (int i = 0; i < locList.size(); i++) {
            // Uses a substring test. For example, a located name "Xiamen City" matches an enabled
            // entry named "Xiamen". The first match wins and the method returns. If nothing
            // matches, the label is shown and itemEnableCitiesEntity keeps its earlier value. An
            // empty list leaves the label as it was.
            if (city.contains(locList.get(i).getName())) {
                tvIsDredge.setVisibility(View.INVISIBLE);
                itemEnableCitiesEntity = locList.get(i);
                return;
            } else {
                tvIsDredge.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The client is stopped only when the activity is finishing, so a screen that is merely
        // moved to the background keeps its client.
        if (isFinishing() && mLocClient != null) {
            mLocClient.stop();
        }
    }
}
