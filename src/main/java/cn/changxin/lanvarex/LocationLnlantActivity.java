/*
 * The activity runs in a fixed order. super.onCreate delivers the sticky event to onEventSticky,
 * which stores longitude, latitude and from and then removes the event. initView binds the views,
 * the confirm button and the map listener, and initData then centres the map. While the user pans,
 * the listener writes the centre's coordinates into location_tv, and the confirm button reads the
 * same centre from mBaiduMap. The MapView is passed the activity's resume, pause and destroy.
 */
package cn.changxin.lanvarex;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.lanvarex.http.entity.main.LocationDemoEntity;
import com.lanvarex.http.entity.member.ReleaseLocationEntity;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.view.LocationDemoActivityView;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布页选择房源位置：地图以粘性LocationDemoEntity的坐标为中心，中心点即所选位置，
 * 确定后以带相同from的ReleaseLocationEntity返回
 */
public class LocationLnlantActivity extends BaseActivity implements LocationDemoActivityView {

    private Toolbar toolbar;
    private TextView titleTv;
    private TextView editBt;
    private TextView location_tv;
    private MapView map_view;
    private BaiduMap mBaiduMap;

    /**
     * Filled from the sticky LocationDemoEntity, which BaseActivity's registration delivers in
     * super.onCreate, before the views exist.
     */
    private double longitude;
    private double latitude;
    /**
     * Passed back unchanged in the answer; it stays null when no LocationDemoEntity arrived.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_lnlant);
        // initData uses mBaiduMap, which initView assigns, so the order of these two calls
        // matters.
        initView();
        initData();
    }

    @Override
    public void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_comm);
        titleTv = (TextView) findViewById(R.id.title_tv);
        editBt = (TextView) findViewById(R.id.bt_edit);
        location_tv = (TextView) findViewById(R.id.location_tv);
        map_view = (MapView) findViewById(R.id.map_view);
        initToolBar(toolbar, titleTv, editBt, "选择位置", true, "确定");
        editBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked point is the map centre when confirm is pressed.
                LatLng target = mBaiduMap.getMapStatus().target;
                // The entity takes longitude before latitude, then the from tag copied from the
                // sticky event.
                EventBus.getDefault().post(new ReleaseLocationEntity(target.longitude, target.latitude, from));
                finish();
            }
        });
        mBaiduMap = map_view.getMap();
        // Tilting by gesture is turned off; panning and zooming still move the centre that gets
        // picked.
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Shown longitude first, the reverse of LatLng's order: a centre at latitude 31.2,
                // longitude 121.5 shows as 121.5,31.2.
                location_tv.setText(mapStatus.target.longitude + "," + mapStatus.target.latitude);
            }
        });
    }

    @Override
    public void initData() {
        // A form without coordinates (0) opens on the current city's centre at city zoom.
        if (longitude > 0 && latitude > 0) {
            // LatLng takes latitude first; a known point opens at zoom 16, closer than the city
            // view's 12.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16));
        } else {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(LocationCitySharedPreferences.getCityLat(),
                    LocationCitySharedPreferences.getCityLng()), 12));
        }
    }

    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        if (event instanceof LocationDemoEntity) {
            LocationDemoEntity entity = (LocationDemoEntity) event;
            longitude = entity.getLongitude();
            latitude = entity.getLatitude();
            from = entity.getFrom();
            // EventBus keeps a sticky event for later subscribers until it is removed, so without
            // this a later opening of the screen would reuse these coordinates.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is told of each resume, pause and destroy of the activity.
        map_view.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map_view.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map_view.onDestroy();
    }
}
