/*
 * Shows land publicity records from the server on a Baidu map and lets the user filter them by
 * district, planned purpose and keyword. Every query goes through one shared
 * LandPublicityQueryForm: the form holds the visible bounds, zoom and filters, and the presenter's
 * getLandGeo sends it. The results come back in requestGeoPublicitySuccess, which draws either
 * cluster markers or single record markers. For a keyword search it shows one record or a list
 * popup instead. The cityzoom and lastMarker fields decide how marker taps behave. Code that moves
 * the map waits 300 ms through mHandler before it reads the new bounds and queries.
 */
package com.lanvarex.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.intelligence.ApiMinMaxValueEntity;
import com.lanvarex.http.entity.main.SearchWordsEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.ItemLandDistrictsInfo;
import com.lanvarex.http.entity.main.land.LandPublicityQueryForm;
import com.lanvarex.http.entity.main.land.Publicity;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.entity.main.map.PublicityGeoPointInfo;
import com.lanvarex.http.entity.main.map.PublicityGeoResultEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.presenter.MapPublicityPresenter;
import com.lanvarex.mvp.presenter.MapPublicityPresenterImpl;
import com.lanvarex.mvp.view.MapPublicityActivityView;
import com.lanvarex.utils.BaiduMapUtilByRacer;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.land.LandGardenPopupWindow;
import com.lanvarex.utils.land.LandGardenRegion;
import com.lanvarex.utils.land.LandPurposePopupWindow;
import com.lanvarex.utils.land.MapPublicityPopupWindow;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view and as the location listener. Popups and the search screen call
 * back into it through the view methods.
 */
public class MapPublicityActivity extends BaseActivity implements MapPublicityActivityView, BDLocationListener {

    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.ghyt_rb)
    RadioButton ghyt_rb;
    @BindView(R.id.city_rb)
    RadioButton city_rb;
    @BindView(R.id.map_view)
    MapView map_view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.location_iv)
    ImageView location_iv;
    @BindView(R.id.house_detail_layout)
    RelativeLayout house_detail_layout;
    @BindView(R.id.land_no_tv)
    TextView land_no_tv;
    @BindView(R.id.purpose_tv)
    TextView purpose_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.opration_iv)
    ImageView oprationIv;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;

    /**
     * Holds the id of the radio button whose popup is open, or 0 when none is open. Tapping the
     * same button again closes the selection.
     */
    private int OprationId;
    private MapPublicityPresenter mapHouseActivityPresenter;
    /**
     * Started in onCreate and onResume and stopped in onPause and onDestroy, so location updates
     * arrive only while the screen is in the foreground.
     */
    LocationClient mLocClient;
    /**
     * Starts with an empty name and may be replaced by a sticky MapHouseEntity event. initView
     * reads its name to fill the form's named field.
     */
    private MapHouseEntity mapHouseEntity = new MapHouseEntity("");
    /**
     * Last location fix. It stays null until onReceiveLocation runs, and locationClick does
     * nothing while it is null.
     */
    private LatLng pt = null;
    /**
     * The red arrow marks a filter button with an active choice and the grey one marks the default
     * state. initView gives both drawables bounds, which setCompoundDrawables needs before it can
     * draw them.
     */
    private Drawable iconRightAreaGrey, iconRightArea;
    /**
     * The single-record marker that is currently drawn green. It is reset to null whenever markers
     * are redrawn, and HouseDetailClick reads its record.
     */
    private Marker lastMarker;
    /**
     * Holds the filter options from the server. It is null until getConditionBack runs, and the
     * city button and clearKeyWords fetch it again while it is null.
     */
    private HangConditionBean conditionDevelopEntity;//条件列表
    /**
     * Set to null after each finished map move, so the next tap on the city button builds a fresh
     * region popup.
     */
    private LandGardenPopupWindow landCityPopupWindow;
    private LandPurposePopupWindow landPurposePopupWindow;
    /**
     * Drives onMarkerClick and the redraw choices in requestGeoPublicitySuccess and initmark.
     */
    private int cityzoom = 1;//1: 聚合标记, 2: 单个标记
    private PublicityGeoResultEntity geoResultEntity;
    private BaiduMap.OnMapStatusChangeListener listener = new StatusChangelistener();
    private BaiduMap mBaiduMap;
    private Marker mMarker;
    /**
     * Cluster markers kept across responses while in cluster mode. initmark compares names against
     * this list so the same cluster is not added twice.
     */
    private List<Marker> markerList = new ArrayList<>();//标记
    /**
     * The one query form for the screen. It is changed in place by every filter and map move and
     * handed out through returnQueryForm.
     */
    private LandPublicityQueryForm buildQueryForm = new LandPublicityQueryForm();

    private LandGardenRegion region;//区域选择页面
    /**
     * These two values are returned through returnRegionPosition and returnStreetPosition. This
     * class never assigns them, so they stay 0.
     */
    private int regoinPosition = 0;
    private int streetPosition = 0;
    /**
     * Built on the first keyword search with several results. Later searches reuse it through
     * updateData.
     */
    private MapPublicityPopupWindow mapLandPopupWindow;
    private String type = "publicity";
    /**
     * Current search text. It is sent to the search screen and kept in the search box even after
     * the form's keyword is cleared.
     */
    private String keyWords = "";
    /**
     * Runs the delayed queries. onDestroy removes all of its pending runnables.
     */
    private Handler mHandler = new Handler();

    @OnClick(R.id.back_iv)
    void imgClick() {
        onBackPressed();
    }

    /**
     * Removes the keyword and queries again for the current view. If the conditions were never
     * loaded, it fetches them instead and does not query.
     */
    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        clear_words_iv.setVisibility(View.GONE);
        house_detail_layout.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        // The cast truncates, so a map zoom of 15.7 becomes 15. That stays below the 16 threshold
        // in requestGeoPublicitySuccess, so clusters are kept.
        buildQueryForm.setZoom((int) mBaiduMap.getMapStatus().zoom);
        buildQueryForm.setKeyWord(null);
        if (conditionDevelopEntity == null) {
            mapHouseActivityPresenter.getCondition();
        } else {
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }
    }

    @OnClick(R.id.search_layout)
    void searchIv() {
        // Passes the source name, type and current words as a sticky event. The chosen keyword
        // returns in onEventSticky as a KeyWordsEntity whose type is MapPublicityActivity.
        EventBus.getDefault().postSticky(new SearchWordsEntity("MapPublicityActivity", "publicity", keyWords));
        startActivity(new Intent(context, LandSearchActivity.class));
    }

    @OnClick(R.id.location_iv)
    void locationClick() {
        // The map is centred at zoom 18, but the form is sent with zoom 16. At 16 a cluster
        // response switches to single-marker mode.
        if (pt != null) {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(pt, 18);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getScreenLatlon(mBaiduMap.getMapStatus());
                    buildQueryForm.setZoom(16);
                    mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                }
            }, 300);
        }
    }

    @OnClick(R.id.house_detail_layout)
    void HouseDetailClick() {
        // Reads the Publicity record stored under "detail" in the highlighted marker's extras. A
        // marker tap or insertDetail sets that marker before the panel becomes visible.
        Publicity entity = (Publicity) lastMarker.getExtraInfo().get("detail");
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", H5UrlConstant.landPublicityDetail(entity.getObjectid()));
        startActivity(intent);
    }

    @OnClick({R.id.city_rb, R.id.ghyt_rb})
    void onCheckChanged(RadioButton radioButton) {
        // A second tap on the already selected button clears the group and leaves the popup state
        // alone.
        boolean check = radioButton.getId() == OprationId;
        if (check) {
            OprationId = 0;
            radio_group.clearCheck();
        } else {
            OprationId = radioButton.getId();
            switch (radioButton.getId()) {
                case R.id.city_rb:
                    // Without conditions there are no districts to list. The tap only unchecks the
                    // button and starts the fetch, so the popup appears on a later tap.
                    if (conditionDevelopEntity == null) {
                        OprationId = 0;
                        radio_group.clearCheck();
                        mapHouseActivityPresenter.getCondition();
                        break;
                    }
                    // A new region popup is built when there is none or when one is showing.
                    // Otherwise the existing window, with its earlier choices, is shown again.
                    // Dismissing it clears the radio selection.
                    if (landCityPopupWindow == null || landCityPopupWindow.isShowing()) {
                        region = new LandGardenRegion(context, conditionDevelopEntity.getCondition().getDistricts());
                        landCityPopupWindow = new LandGardenPopupWindow(region, this);
                        landCityPopupWindow.showAsDropDown(radio_group);
                        landCityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                OprationId = 0;
                                radio_group.clearCheck();
                            }
                        });
                    } else {
                        landCityPopupWindow.showAsDropDown(radio_group);
                    }
                    break;
                case R.id.ghyt_rb:
                    // Uses the same rebuild-or-reshow rule as the city popup. The purpose popup
                    // gets its options through getConditionPurpose.
                    if (landPurposePopupWindow == null || landPurposePopupWindow.isShowing()) {
                        LayoutInflater.from(context).inflate(R.layout.item_house_type, null, false);
                        landPurposePopupWindow = new LandPurposePopupWindow(this);
                        landPurposePopupWindow.showAsDropDown(radio_group);
                        landPurposePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                OprationId = 0;
                                radio_group.clearCheck();
                            }
                        });
                    } else {
                        landPurposePopupWindow.showAsDropDown(radio_group);
                    }
                    break;

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_hang_publicity);
        ButterKnife.bind(this);
        mapHouseActivityPresenter = new MapPublicityPresenterImpl(this, this);
        // Location is requested without GPS, in bd09ll coordinates, every 1000 ms. Each fix
        // arrives in onReceiveLocation.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);//是否打开GPS
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // initView also requests the conditions and centres the map at zoom 12 before the first
        // query.
        initView();

        // The first geo query runs one second after creation. By then the map status set in
        // initView supplies the bounds.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);
    }

    @Override
    public void requestDataBack(OfficeBuildsEntity officeBuildsEntity) {

    }

    @Override
    public void initView() {
        // getDrawable leaves the bounds at zero. Setting them to the intrinsic minimum size lets
        // the drawable appear beside the radio button text.
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());

        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());
        // Uses "publicity" when the map entity carries no name, as with the default empty entity.
        buildQueryForm.setNamed(TextUtils.isEmpty(mapHouseEntity.getNamed()) ? "publicity" : mapHouseEntity.getNamed());
        mapHouseActivityPresenter.getCondition();
        mBaiduMap = map_view.getMap();
        // Starts on the city coordinates saved in shared preferences, at zoom 12.
        LatLng cenpt = new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng());
        UiSettings mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setOverlookingGesturesEnabled(false);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(cenpt, 12);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        mBaiduMap.setOnMapStatusChangeListener(listener);
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // In cluster mode a tap zooms into the cluster and queries again. In single mode a
                // tap highlights the record and fills the detail panel.
                switch (cityzoom) {
                    case 1:
                        // The query form is sent with zoom 16, so a response with clusters puts
                        // cityzoom into single mode.
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), 16);
                        mBaiduMap.setMapStatus(mapStatusUpdate);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getScreenLatlon(mBaiduMap.getMapStatus());
                                buildQueryForm.setZoom(16);
                                mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                            }
                        }, 300);
                        break;
                    case 2:
                        // Markers whose extras hold no Publicity, such as cluster markers, are
                        // consumed without any action.
                        if (!(marker.getExtraInfo().get("detail") instanceof Publicity)) {
                            return true;
                        }
                        // Returning false for the already highlighted marker passes the tap on to
                        // the map's default handling. Every other path returns true.
                        if (lastMarker == marker) {
                            return false;
                        } else if (lastMarker != null) {
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View whiteView = inflater.inflate(R.layout.item_map_red, null);
                            TextView shop_name_tv = ((TextView) whiteView.findViewById(R.id.tvShopTitle));
                            TextView shop_price_tv = ((TextView) whiteView.findViewById(R.id.shopprice));
                            Publicity oldEntity = (Publicity) lastMarker.getExtraInfo().get("detail");
                            shop_name_tv.setText(oldEntity.getTdwz());
                            // A positive getQsjg value is shown with the 万元 suffix, so 350 becomes
                            // "350万元". Zero or less shows 面议 (negotiable).
                            if (oldEntity.getQsjg() > 0) {
                                shop_price_tv.setText(oldEntity.getQsjg() + "万元");
                            } else {
                                shop_price_tv.setText("面议");
                            }
                            BitmapDescriptor oldDisc = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(whiteView));
                            lastMarker.setIcon(oldDisc);
                        }
                        // The tapped marker gets the green layout, is raised above the others, is
                        // remembered as lastMarker and fills the detail panel.
                        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = inflater.inflate(R.layout.item_map_green, null);
                        TextView shop_name_tv = ((TextView) view.findViewById(R.id.tvShopTitle));
                        TextView shop_price_tv = ((TextView) view.findViewById(R.id.shopprice));
                        Publicity newEntity = (Publicity) marker.getExtraInfo().get("detail");
                        shop_name_tv.setText(newEntity.getTdwz());
                        if (newEntity.getQsjg() > 0) {
                            shop_price_tv.setText(newEntity.getQsjg() + "万元");
                        } else {
                            shop_price_tv.setText("面议");
                        }

                        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(view));
                        marker.setIcon(bitmap);
                        marker.setToTop();
                        lastMarker = marker;
                        initHouseDetail(newEntity);//更新详情;
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // Reads the bounds of the initial map status and queries at zoom 12, which is cluster
        // level.
        getScreenLatlon(mBaiduMap.getMapStatus());
        buildQueryForm.setZoom(12);
        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
    }

    @Override
    public String getLandType() {
        return type;
    }

    /**
     * Each finished pan or zoom refreshes the form's bounds and zoom, then queries again. It also
     * hides the detail panel and resets the city button's label and arrow.
     */
    public class StatusChangelistener implements BaiduMap.OnMapStatusChangeListener {
        MapStatus startMapStatus;

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            startMapStatus = mapStatus;
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            getScreenLatlon(mBaiduMap.getMapStatus());
            buildQueryForm.setZoom((int) mapStatus.zoom);
            house_detail_layout.setVisibility(View.GONE);
            // Dropping the popup makes the next city tap rebuild it from the district list.
            landCityPopupWindow = null;
            city_rb.setText("城市");
            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

    }

    @Override
    public void requestGeoPublicitySuccess(PublicityGeoResultEntity geoResultEntity) {
        this.geoResultEntity = geoResultEntity;
        // Map mode, with no keyword. Clusters take priority over points, and an empty response
        // clears the map.
        if (TextUtils.isEmpty(buildQueryForm.getKeyWord())) {
            if (this.geoResultEntity.getPolymerize() != null && this.geoResultEntity.getPolymerize().size() > 0) {
                // initmark runs before cityzoom is updated, so its decision to clear the map uses
                // the previous mode. Zoom 12 then gives cluster mode, and zoom 16 or above gives
                // single mode.
                initmark(this.geoResultEntity.getPolymerize());
                if (buildQueryForm.getZoom() < 16) {
                    cityzoom = 1;
                    lastMarker = null;
                } else {
                    cityzoom = 2;
                    lastMarker = null;
                }
            } else if (this.geoResultEntity.getPoints() != null && this.geoResultEntity.getPoints().size() > 0) {
                // Leaving cluster mode switches taps to record highlighting. The map is cleared in
                // any case before the points are drawn.
                if (cityzoom == 1) {
                    mBaiduMap.clear();
                    cityzoom = 2;
                    lastMarker = null;
                }
                ToastUtil.showShortToast("找到" + this.geoResultEntity.getTotal() + "个房源");
                mBaiduMap.clear();
                initPublicityDetailmark(this.geoResultEntity.getPoints());
            } else {
                mBaiduMap.clear();
                if (cityzoom == 1) {
                    cityzoom = 2;
                    lastMarker = null;
                }
                ToastUtil.showShortToast("未能找到符合条件的房源信息");
            }
        } else {
            if (this.geoResultEntity.getTotal() == 0) {
                ToastUtil.showShortToast("未能找到符合条件的房源信息");
            } else if (this.geoResultEntity.getTotal() == 1) {
                insertDetail(this.geoResultEntity.getPoints().get(0));
            } else {
                // A keyword "abc" with total 5 gives 共搜索到"abc"相关5个结果.
                String count = "共搜索到\"" + buildQueryForm.getKeyWord() + "\"相关" + this.geoResultEntity.getTotal() + "个结果";
                if (mapLandPopupWindow == null) {
                    mapLandPopupWindow = new MapPublicityPopupWindow(context, count, this.geoResultEntity.getPoints(), this);
                    mapLandPopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                } else {
                    mapLandPopupWindow.updateData(count, this.geoResultEntity.getPoints());
                    mapLandPopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                }
            }
            // Clearing the keyword after one response makes later map moves query without it,
            // while keyWords and the search box keep the text.
            buildQueryForm.setKeyWord(null);
        }
    }

    /**
     * In cluster mode, existing cluster markers stay and only new names are added. Coming from
     * another mode, the map and the list are cleared first.
     */
    @Override
    public void initmark(List<GeoPolymerizeInfo> polymerize) {//集合打标记
        if (cityzoom != 1) {
            markerList.clear();
            mBaiduMap.clear();
        }
        for (GeoPolymerizeInfo infoDetail : polymerize) {
            boolean needAdd = true;
            for (Marker marker : markerList) {
                GeoPolymerizeInfo markerDetail = (GeoPolymerizeInfo) marker.getExtraInfo().getSerializable("detail");
                if (markerDetail != null && infoDetail != null) {
                    // Duplicates are matched by cluster name only, whatever their counts or
                    // positions.
                    if (markerDetail.getName().equals(infoDetail.getName())) {
                        needAdd = false;
                        break;
                    }
                }
            }
            if (needAdd) {
                // Only clusters strictly inside the form's current bounds are drawn. A cluster
                // lying exactly on an edge is skipped.
                if (infoDetail.getLng() > (double) buildQueryForm.getLng().getMin() &&
                        infoDetail.getLng() < (double) buildQueryForm.getLng().getMax() &&
                        infoDetail.getLat() > (double) buildQueryForm.getLat().getMin() &&
                        infoDetail.getLat() < (double) buildQueryForm.getLat().getMax()) {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.item_map_circlemark, null);
                    TextView country_name_tv = ((TextView) view.findViewById(R.id.country_name_tv));
                    TextView country_num_tv = ((TextView) view.findViewById(R.id.country_num_tv));
                    country_name_tv.setText(infoDetail.getName());
                    country_num_tv.setText(infoDetail.getCount() + "");

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", infoDetail);
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
                    MarkerOptions option = new MarkerOptions()
                            .position(new LatLng(infoDetail.getLat(), infoDetail.getLng()))
                            .icon(bitmap)
                            .extraInfo(bundle)
                            .zIndex(9)
                            .draggable(true)
                            .alpha(0.9f);
                    mMarker = (Marker) (mBaiduMap.addOverlay(option));
                    markerList.add(mMarker);
                }
            }
        }
    }

    /**
     * Does not clear the map itself, so callers clear it first. Each record gets a red marker
     * built from its own layout.
     */
    @Override
    public void initPublicityDetailmark(List<PublicityGeoPointInfo> entity) {//单独打标记
        for (int i = 0; i < entity.size(); i++) {
            Publicity publicityInfo = entity.get(i).getEntity();
            LatLng point = new LatLng(entity.get(i).getLat(), entity.get(i).getLng());
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View whiteView = inflater.inflate(R.layout.item_map_red, null);
            TextView shop_name_tv = ((TextView) whiteView.findViewById(R.id.tvShopTitle));
            TextView shop_price_tv = ((TextView) whiteView.findViewById(R.id.shopprice));
            shop_name_tv.setText(publicityInfo.getTdwz());
            if (publicityInfo.getQsjg() > 0) {
                shop_price_tv.setText(publicityInfo.getQsjg() + "万元");
            } else {
                shop_price_tv.setText("面议");
            }
            Bundle bundle = new Bundle();
            // The record is stored under "detail". The marker tap handler and HouseDetailClick
            // read it back from there.
            bundle.putSerializable("detail", entity.get(i).getEntity());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(whiteView));
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap)
                    .extraInfo(bundle)
                    .draggable(true)
                    .zIndex(i);
            option.animateType(MarkerOptions.MarkerAnimateType.none);
            mMarker = (Marker) (mBaiduMap.addOverlay(option));
        }
    }

    /**
     * Fills the bottom panel from the record and makes it visible.
     */
    @Override
    public void initHouseDetail(Publicity entity) {
        house_detail_layout.setVisibility(View.VISIBLE);
        tv_title.setText(entity.getTdwz());
        land_no_tv.setText(entity.getDkbh());
        purpose_tv.setText(entity.getTdyt());
        price_tv.setText(entity.getQsjg() + "");
        area_tv.setText(entity.getCrmj() + "");
        // The location line uses getCs and getQx. Both empty gives 暂不明确, one of them gives that
        // value alone, and both give "A-B" for A and B.
        if (TextUtils.isEmpty(entity.getCs()) && TextUtils.isEmpty(entity.getQx())) {
            city_tv.setText("暂不明确");
        } else if (!TextUtils.isEmpty(entity.getCs()) && TextUtils.isEmpty(entity.getQx())) {
            city_tv.setText(entity.getCs());
        } else if (TextUtils.isEmpty(entity.getCs()) && !TextUtils.isEmpty(entity.getQx())) {
            city_tv.setText(entity.getQx());
        } else {
            city_tv.setText(entity.getCs() + "-" + entity.getQx());
        }
    }

    @Override
    public void RequestError() {
        ToastUtil.showShortToast("示例平台:条件获取失败");
    }

    @Override
    public void getConditionBack(HangConditionBean conditionDevelopEntity) {
        // The conditions are changed in place by conditionArrange before the popups read them.
        this.conditionDevelopEntity = conditionDevelopEntity;
        conditionArrange(this.conditionDevelopEntity);
    }

    @Override
    public void districtsSelectBack(ItemLandDistrictsInfo entity, String cityname, ItemLandDistrictsInfo supEntity) {
        if (supEntity == null) {
            // An empty value means no city restriction, as with the 不限 entry that conditionArrange
            // adds with only a name. The map returns to the stored city at zoom 12.
            if (TextUtils.isEmpty(entity.getValue())) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng()), 12);
                mBaiduMap.setMapStatus(mapStatusUpdate);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        buildQueryForm.setZoom(12);
                        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                    }
                }, 300);
            } else {
                // computeLatLng moves the map and sets form zoom 16. The delayed runnable only
                // refreshes the bounds before querying.
                computeLatLng(entity, 16);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                    }
                }, 300);
            }
            // The city code is set to the chosen value, or empty for no restriction. The district
            // code is cleared either way.
            buildQueryForm.setCsdm(entity.getValue());
            buildQueryForm.setQxdm("");
            if (!TextUtils.isEmpty(entity.getValue())) {
                city_rb.setText(entity.getName());
            } else {
                city_rb.setText("城市");
            }
            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            // A sub-entry named like its parent city filters by the city code alone. Any other
            // sub-entry adds its own value as the district code.
            if (cityname.equals(supEntity.getName())) {
                buildQueryForm.setCsdm(supEntity.getValue());
                buildQueryForm.setQxdm("");
            } else {
                buildQueryForm.setCsdm(supEntity.getValue());
                buildQueryForm.setQxdm(entity.getValue());
            }
            computeLatLng(entity, 16);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getScreenLatlon(mBaiduMap.getMapStatus());
                    mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                }
            }, 300);
            city_rb.setText(cityname);
            city_rb.setTextColor(getResources().getColor(R.color.red));
            city_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // Recomputes the radio button's icon margin for the new label length.
        IconMarginUtils.updateRadioMargin(city_rb, city_rb.getText().toString());
    }

    /**
     * Centres on the district's coordinates, or on the stored city when entity is null, and copies
     * the zoom into the form. Double.valueOf throws NumberFormatException on text that is not a
     * number.
     */
    private void computeLatLng(ItemLandDistrictsInfo entity, int zoom) {
        MapStatusUpdate mapStatusUpdate;
        if (entity != null) {
            mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(entity.getLatitude()), Double.valueOf(entity.getLongitude())), zoom);
        } else {
            mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng()), zoom);
        }
        mBaiduMap.setMapStatus(mapStatusUpdate);
        buildQueryForm.setZoom(zoom);
    }

    @Override
    public LandPublicityQueryForm returnQueryForm() {
        return buildQueryForm;
    }

    @Override
    public int returnRegionPosition() {
        return regoinPosition;
    }

    @Override
    public int returnStreetPosition() {
        return streetPosition;
    }

    /**
     * Shows exactly one record. It clears the map, centres at zoom 16, draws the green marker,
     * makes it lastMarker and fills the panel.
     */
    @Override
    public void insertDetail(PublicityGeoPointInfo entity) {//房产详情
        mBaiduMap.clear();
        LatLng point = new LatLng(entity.getLat(), entity.getLng());
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 16);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_map_green, null);
        TextView shop_name_tv = ((TextView) view.findViewById(R.id.tvShopTitle));
        TextView shop_price_tv = ((TextView) view.findViewById(R.id.shopprice));
        shop_name_tv.setText(entity.getEntity().getTdwz());
        if (Double.valueOf(entity.getEntity().getQsjg()) > 0) {
            shop_price_tv.setText(entity.getEntity().getQsjg() + "万元");
        } else {
            shop_price_tv.setText("面议");
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", entity.getEntity());
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(view));
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .extraInfo(bundle)
                .zIndex(9)
                .draggable(true)
                .alpha(1);
        option.animateType(MarkerOptions.MarkerAnimateType.none);
        mMarker = (Marker) (mBaiduMap.addOverlay(option));
        mMarker.setIcon(bitmap);
        mMarker.setToTop();
        lastMarker = mMarker;
        initHouseDetail(entity.getEntity());//更新详情;
    }

    /**
     * Needs the conditions to be loaded, because it dereferences conditionDevelopEntity directly.
     */
    @Override
    public ArrayList<ItemLandDistrictsInfo> getConditionDistricts() {
        return conditionDevelopEntity.getCondition().getDistricts();
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionPurpose() {
        return conditionDevelopEntity.getCondition().getPurpose();
    }

    @Override
    public void purposeSelectBack(KeyValueEntity entity) {
        // The 全部 entry that conditionArrange inserts removes the purpose filter and restores the
        // default label and grey arrow. Any other entry filters by its value and shows its key in
        // red.
        if (!TextUtils.isEmpty(entity.getKey()) && entity.getKey().equals("全部")) {
            buildQueryForm.setTdyt("");
            ghyt_rb.setText("规划用途");
            IconMarginUtils.updateRadioMargin(ghyt_rb, "规划用途");
            ghyt_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            ghyt_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            ghyt_rb.setText(entity.getKey());
            buildQueryForm.setTdyt(entity.getValue());
            IconMarginUtils.updateRadioMargin(ghyt_rb, entity.getKey());
            ghyt_rb.setTextColor(getResources().getColor(R.color.red));
            ghyt_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // The page index goes back to 1 whenever the purpose changes, before the new query.
        buildQueryForm.setIndex(1);
        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null && mBaiduMap != null) {
            location_iv.setVisibility(View.VISIBLE);
            pt = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            mBaiduMap.setMyLocationEnabled(true);
            // The location layer uses the fix's radius as accuracy and a fixed direction of 100.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(100).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationData(locData);
            }
        } else {
            location_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Each handled sticky event is removed after use, so it is not delivered again when the screen
     * subscribes anew.
     */
    @Override
    public void onEventSticky(Object object) {
        super.onEventSticky(object);
        if (object instanceof MapHouseEntity) {
            mapHouseEntity = (MapHouseEntity) object;
            EventBus.getDefault().removeStickyEvent(object);
        } else if (object instanceof KeyWordsEntity) {
            KeyWordsEntity event = (KeyWordsEntity) object;
            // Only keywords addressed to this screen trigger a search. The keyword goes into the
            // form, and requestGeoPublicitySuccess clears it after one response.
            if (event.getType().equals("MapPublicityActivity")) {
                keyWords = event.getKeyWords();
                if (search_et != null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                }
                buildQueryForm.setKeyWord(event.getKeyWords());
                mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                EventBus.getDefault().removeStickyEvent(object);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed queries are removed first, so none of them runs against the destroyed
        // map.
        mHandler.removeCallbacksAndMessages(null);
        mLocClient.stop();
        map_view.onDestroy();
        // onReceiveLocation checks this null to ignore late location fixes.
        mBaiduMap = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        map_view.onResume();
        mLocClient.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        map_view.onPause();
        mLocClient.stop();
    }

    /**
     * Converts the map's visible bounds into min and max ranges for latitude and longitude in the
     * form. The ranges hold whichever corner is larger or smaller.
     */
    private void getScreenLatlon(MapStatus mapStatus) {
        Point screentPoint = mapStatus.targetScreen;

        LatLng targetPoint = mapStatus.target;

        LatLngBounds latLngBounds = mapStatus.bound;

        LatLng swPoint = latLngBounds.southwest;

        LatLng nePoint = latLngBounds.northeast;
//保存到form表单里
        ApiMinMaxValueEntity<Double> lat = new ApiMinMaxValueEntity<Double>();

        // With sw (30.1, 120.0) and ne (30.4, 120.5), latitude becomes 30.1 to 30.4 and longitude
        // 120.0 to 120.5.
        lat.setMax(nePoint.latitude > swPoint.latitude ? nePoint.latitude : swPoint.latitude);
        lat.setMin(nePoint.latitude < swPoint.latitude ? nePoint.latitude : swPoint.latitude);

        ApiMinMaxValueEntity<Double> lng = new ApiMinMaxValueEntity<Double>();
        lng.setMin(nePoint.longitude < swPoint.longitude ? nePoint.longitude : swPoint.longitude);
        lng.setMax(nePoint.longitude > swPoint.longitude ? nePoint.longitude : swPoint.longitude);

        buildQueryForm.setLat(lat);
        buildQueryForm.setLng(lng);
    }

    /**
     * Adjusts the server's condition lists in place. It expects both the purpose list and the
     * district list to be non-empty when get(0) is called.
     */
    public void conditionArrange(HangConditionBean conditionBean) {
        // Puts a 全部 entry first unless the list already starts with one, so this method never adds
        // it twice.
        if (!conditionBean.getCondition().getPurpose().get(0).getKey().equals("全部")) {
            conditionBean.getCondition().getPurpose().add(0, new KeyValueEntity("全部"));
        }
        // Districts with empty or non-positive latitude or longitude are removed, so computeLatLng
        // only receives parseable coordinates. The i-- rechecks the entry that slid into the
        // removed slot.
        for (int i = 0; i < conditionBean.getCondition().getDistricts().size(); i++) {
            ItemLandDistrictsInfo districts = conditionBean.getCondition().getDistricts().get(i);
            if (TextUtils.isEmpty(districts.getLatitude()) || !(Double.valueOf(districts.getLatitude()) > 0)) {
                conditionBean.getCondition().getDistricts().remove(i);
                i--;
            } else if (TextUtils.isEmpty(districts.getLongitude()) || !(Double.valueOf(districts.getLongitude()) > 0)) {
                conditionBean.getCondition().getDistricts().remove(i);
                i--;
            }
        }
        // When the first remaining district has sub-entries, a 不限 entry with only a name is placed
        // first. districtsSelectBack treats its empty value as no city filter.
        ItemLandDistrictsInfo districts = conditionBean.getCondition().getDistricts().get(0);
        if (districts.getSub() != null && districts.getSub().size() != 0) {
            ItemLandDistrictsInfo entity = new ItemLandDistrictsInfo();
            entity.setName("不限");
            conditionBean.getCondition().getDistricts().add(0, entity);
        }
    }
}
