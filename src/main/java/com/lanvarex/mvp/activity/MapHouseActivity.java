/*
 * Shows office, shop and workshop listings on a Baidu map. It sends one shared
 * OfficeBuildQueryForm through the presenter and draws the reply either as cluster markers with
 * counts or as one price marker per property. onCreate binds the views, creates the presenter and
 * starts the location client; initView loads the filter conditions and centres the map on the
 * stored city; initData sends the first zoom-12 query one second later. Filter callbacks, tab
 * switches, marker taps and finished map moves all edit buildQueryForm and call getOfficeBuildGeo
 * again. requestGeoSuccess sets cityzoom from the request zoom, and that band decides what a
 * marker tap does and whether a map move queries again.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.intelligence.ApiMinMaxValueEntity;
import com.lanvarex.http.entity.main.SearchWordsEntity;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildConditionEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.http.entity.main.map.GeoPointInfo;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.GeoResultEntity;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.http.entity.member.KeyValueInfo;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.presenter.MapHouseActivityPresenter;
import com.lanvarex.mvp.presenter.MapHouseActivityPresenterImpl;
import com.lanvarex.mvp.view.MapHouseActivityView;
import com.lanvarex.utils.BaiduMapUtilByRacer;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.SerialUtil;
import com.lanvarex.utils.Span.SpannableStringBuilderUtil;
import com.lanvarex.utils.ViewHelpUtil;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.map.MapAreaPopupWindow;
import com.lanvarex.utils.map.MapHousePopupWindow;
import com.lanvarex.utils.map.MapMorePopupWindow;
import com.lanvarex.utils.map.MapPricePopupWindow;
import com.lanvarex.utils.map.MapTradePopupWindow;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the presenter's view and as the Baidu location listener, so the presenter's
 * callbacks and the periodic location fixes all arrive on this one instance and share its fields.
 */
public class MapHouseActivity extends BaseActivity implements MapHouseActivityView, BDLocationListener {


    /**
     * All network requests go through this object: getCondition for filter lists and
     * getOfficeBuildGeo for map results. Both read the state held in this activity, not arguments
     * built at the call site.
     */
    private MapHouseActivityPresenter mapHouseActivityPresenter;

    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.area_rb)
    RadioButton area_rb;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.button_ly)
    LinearLayout button_ly;

    @BindView(R.id.house_detail_layout)
    RelativeLayout house_detail_layout;
    @BindView(R.id.img_iv)
    ImageView img_iv;
    @BindView(R.id.img_num_tv)
    TextView img_num_tv;
    @BindView(R.id.land_area_tv)
    TextView land_area_tv;
    @BindView(R.id.land_price_tv)
    TextView land_price_tv;
    @BindView(R.id.land_updatetime_tv)
    TextView land_updatetime_tv;
    @BindView(R.id.location_iv)
    ImageView location_iv;
    @BindView(R.id.map_view)
    MapView map_view;
    @BindView(R.id.more_rb)
    RadioButton more_rb;
    @BindView(R.id.price_rb)
    RadioButton price_rb;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rent_sell_rb)
    RadioButton rent_sell_rb;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.tab_workshops_rb)
    RadioButton workshopsRb;
    @BindView(R.id.tab_shops_rb)
    RadioButton shopsRb;
    @BindView(R.id.tab_office_rb)
    RadioButton officeRb;

    /**
     * Holds the latest geo response. requestGeoSuccess overwrites it on every reply and reads it
     * straight away.
     */
    private GeoResultEntity geoResultEntity;
    /**
     * The arrow drawables are given explicit bounds in initView, because setCompoundDrawables
     * draws a drawable only within the bounds it already has. The red ones mark an active filter
     * and the grey ones a default filter.
     */
    private Drawable iconRightPrice;
    private Drawable iconRightPriceGrey;
    private Drawable iconRightArea;
    private Drawable iconRightAreaGrey;
    private Drawable iconRightRent;


    private BaiduMap mBaiduMap;
    /**
     * Receives each marker added to the map. Only insertDetail reads it back, to restyle and raise
     * the single search-result marker it has just added.
     */
    private Marker mMarker;
    /**
     * The property marker currently drawn with the green layout and shown in the detail panel. The
     * click handler compares it by identity, and every non-search reply resets it to null because
     * the map is redrawn.
     */
    private Marker lastMarker;
    /**
     * Latest device position from onReceiveLocation. It stays null until the first fix arrives,
     * and locationClick does nothing while it is null.
     */
    private LatLng pt = null;
    /**
     * Starts with an empty name and is replaced when a sticky MapHouseEntity arrives in
     * onEventSticky. onCreate and initView read its name to choose the starting tab and the form's
     * named value.
     */
    private MapHouseEntity mapHouseEntity = new MapHouseEntity("");
    /**
     * requestGeoSuccess writes this band from the zoom of the request that produced the reply. The
     * marker click handler and onMapStatusChangeFinish read it to decide what to do.
     */
    private int cityzoom = 1; //1 市级 2 区级 3 楼盘
    /**
     * Registered in initView. The map calls it for every gesture or programmatic move, and it
     * fires a new geo query once the move finishes.
     */
    private BaiduMap.OnMapStatusChangeListener listener = new StatusChangelistener();

    /**
     * Each type keeps two entities. The *Copy field holds the server response exactly as received.
     * The plain field is a serialized clone that conditionArrange decorates with leading default
     * entries and that the check* methods mark. Each time the type is reset, InitialState
     * re-clones from the copy, so selections and inserted entries never build up.
     */
    private OfficeBuildConditionEntity conditionOfficeEntity;//条件接口返回
    /**
     * Never handed to the popups or marked. Its only role is to be cloned again by InitialState
     * and getConditionBack.
     */
    private OfficeBuildConditionEntity conditionOfficeEntityCopy;//条件接口返回
    private OfficeBuildConditionEntity conditionShopsEntity;//条件接口返回
    private OfficeBuildConditionEntity conditionShopsEntityCopy;//条件接口返回
    private OfficeBuildConditionEntity conditionWorkShopEntity;//条件接口返回
    private OfficeBuildConditionEntity conditionWorkShopEntityCopy;//条件接口返回
    /**
     * The single query state sent by every getOfficeBuildGeo call. Filters, bounds, zoom and
     * keyword are written into it one by one. A tab switch replaces it with a new instance, which
     * drops all earlier filters.
     */
    private OfficeBuildQueryForm buildQueryForm = new OfficeBuildQueryForm();

    /**
     * Built on the first multi-result search. Later searches reuse it through updateData and show
     * it again at the bottom of the map.
     */
    private MapHousePopupWindow mapHousePopupWindow;


    /**
     * Rebuilt from the current type's decorated district list every time a new area popup is
     * created.
     */
    private MyGardenRegion region;
    /**
     * The current trade label. Methods that pick a list compare it with trades[0] and trades[1] to
     * choose between the rent and sell lists. If it matches neither, those getters return null.
     */
    private String trade = "出租";
    private int regoinPosition = 0;
    private int streetPosition = 0;
    /**
     * Index 0 goes with trade code 1 and the rent lists, and index 1 with trade code 2 and the
     * sell lists, as tradeSelectBack and the condition getters apply them.
     */
    private String[] trades = {"出租", "出售"};


    /**
     * The popups are created on the first tap of their tab and then shown again on later taps.
     * InitialState sets all four to null, and onMapStatusChangeFinish sets the area popup to null,
     * so the next tap builds them from current data.
     */
    private MapTradePopupWindow mapTradePopupWindow;
    private MapAreaPopupWindow mapAreaPopupWindow;
    private MapPricePopupWindow mapPricePopupWindow;
    private MapMorePopupWindow mapMorePopupWindow;

    /**
     * The active property type, returned by landType(). Throughout the class "officebuild" is
     * matched with equals, while the shops and workshop types are matched with contains.
     */
    private String type = "officebuild";
    /**
     * Selected index in each condition list. Every one starts at 0, which after conditionArrange
     * is the leading default entry. Only the matching check* method writes each one, and the
     * popups read them back through the getters below.
     */
    private int priceConditionPosition = 0;
    private int areaConditionPosition = 0;
    private int typeConditionPosition = 0;
    private int levelConditionPosition = 0;
    private int sourceConditionPosition = 0;
    private int sortConditionPosition = 0;

    /**
     * Started in onCreate and again in every onResume, stopped in onPause and onDestroy, so
     * location fixes only arrive while the activity is in the foreground.
     */
    LocationClient mLocClient ;
    /**
     * Zero means no filter popup is open. Any other value is the id of the tab whose popup is
     * showing, so a second tap on that same tab closes it instead of opening it again.
     */
    private int OprationId;//判断点击两次的开关
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_house);
        ButterKnife.bind(this);
        // Created before initView, which calls getCondition at once. The tab choice below needs an
        // exact "officebuild" match, while the other two types only need the name to contain
        // "shops" or "workshop". An empty or unknown name falls back to the office tab.
        mapHouseActivityPresenter = new MapHouseActivityPresenterImpl(this, this);
//初始化首页的type
        if(mapHouseEntity.getNamed().equals("officebuild")){
            officeRb.setChecked(true);
            type = mapHouseEntity.getNamed();
        }else if(mapHouseEntity.getNamed().contains("shops")){
            shopsRb.setChecked(true);
            type = mapHouseEntity.getNamed();
        }else if(mapHouseEntity.getNamed().contains("workshop")){
            workshopsRb.setChecked(true);
            type = mapHouseEntity.getNamed();
        }else{
            type = "officebuild";
             officeRb.setChecked(true);
        }

        // This activity is registered as the listener, so every fix arrives in onReceiveLocation.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this); // 注册监听函数

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);// 是否打开GPS
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 1000 ms asks for a new fix every second, so onReceiveLocation runs
        // repeatedly and pt tracks the latest position for the locate button.
        option.setScanSpan(1000);
       mLocClient.setLocOption(option);
        mLocClient.start();//开始定位

        // initView needs the bound map view and the presenter, which is why it runs after both are
        // ready.
        initView();

        // initData reads the visible bounds through getScreenLatlon. Posting it one second later,
        // rather than running it straight after initView's setMapStatus, lets it read the view as
        // it then stands.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);

    }

    @OnClick({R.id.back_iv, R.id.search_iv})
    void finishClick(ImageView imageView) {
        switch (imageView.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.search_iv:
                EventBus.getDefault().postSticky(new SearchWordsEntity("MapHouseActivity", landType(), ""));
                final Intent intent = new Intent(context, DialogSearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.location_iv)
    void locationClick() {
        // Centres on the device at map zoom 18. The form, however, is sent with zoom 16, which
        // requestGeoSuccess treats as the property band (cityzoom 3).
        if (pt != null) {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(pt, 18);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            // Bounds are read 300 ms after the map status is set, so the query uses the region
            // around the device rather than the previous view.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getScreenLatlon(mBaiduMap.getMapStatus());
                    buildQueryForm.setZoom(16);
                    mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
                }
            }, 300);
        }

    }

    /**
     * 进入楼盘详情
     */
    @OnClick(R.id.house_detail_layout)
    void HouseDetailClick() {
        // Reads the project back from the "detail" entry of the highlighted marker's bundle. The
        // panel only becomes visible through initHouseDetail, and both places that call it assign
        // lastMarker just before.
        ItemProjectEntity itemProjectEntity = (ItemProjectEntity) lastMarker.getExtraInfo().get("detail");
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", itemProjectEntity.getWapUrl());
        startActivity(intent);
    }

    /**
     * 类型点击
     *
     * @param radioButton
     */
    @OnClick({R.id.tab_office_rb, R.id.tab_shops_rb, R.id.tab_workshops_rb})
    void radioButtonClick(RadioButton radioButton) {
        // The panel is hidden and the form is replaced, so a tab switch drops region, price, area
        // and other filters as well as any pending keyword.
        house_detail_layout.setVisibility(View.GONE);
        buildQueryForm = new OfficeBuildQueryForm();
        switch (radioButton.getId()) {
            case R.id.tab_office_rb:
                type = "officebuild";
                buildQueryForm.setNamed("officebuild");
                // Conditions are only fetched the first time a type is used. type is set before
                // the call because getConditionBack files the response under whatever landType()
                // returns when it arrives.
                if (conditionOfficeEntity == null) {
                    mapHouseActivityPresenter.getCondition();
                }
                break;
            case R.id.tab_shops_rb:
                type = "shops";
                buildQueryForm.setNamed("shops");
                if (conditionShopsEntity == null) {
                    mapHouseActivityPresenter.getCondition();
                }
                break;
            case R.id.tab_workshops_rb:
                type = "workshop";
                buildQueryForm.setNamed("workshop");
                if (conditionWorkShopEntity == null) {
                    mapHouseActivityPresenter.getCondition();
                }
                break;
        }
        // The fresh form has only its named value set. InitialState puts trade code 1, the city
        // id, zoom 12 and the city bounds back into it before it sends the query.
        InitialState();

    }

    /**
     * 点击事件
     *
     * @param radioButton
     */
    @OnClick({R.id.rent_sell_rb, R.id.area_rb, R.id.price_rb, R.id.more_rb})
    void onCheckChanged(RadioButton radioButton) {

        //执行效果[点出，再点收回]
        if (radioButton.getId() == OprationId) {//再点一次消失，清除选中。
            // A second tap on the tab whose popup is open unchecks the whole group and clears the
            // open id, so the next tap counts as a first tap again.
            OprationId = 0;
            radio_group.clearCheck();//重点！！
        } else {
            // Recorded before the popup opens, so each popup's dismiss listener can reset it to
            // zero when the popup closes by any other means.
            OprationId = radioButton.getId(); //记录第一次点击的id
            //执行效果[第一次按点出]
            switch (radioButton.getId()) {
                case R.id.rent_sell_rb:
                    // A new popup is built when none exists yet or when the current one is still
                    // showing. An existing popup that has been dismissed is shown again with its
                    // earlier state.
                    if (mapTradePopupWindow == null || mapTradePopupWindow.isShowing()) {
                            View view = LayoutInflater.from(context).inflate(R.layout.item_map_trade, null, false);
                            mapTradePopupWindow = new MapTradePopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, MapHouseActivity.this);
                            mapTradePopupWindow.showAsDropDown(radio_group);
                            // The dismiss listener clears both the open id and the checked tab, so
                            // the tab row returns to neutral however the popup was closed.
                            mapTradePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    OprationId = 0;
                                    radio_group.clearCheck();//重点！！
                                }
                            });
                    } else {
                        mapTradePopupWindow.showAsDropDown(radio_group);
                    }
                    break;
                case R.id.area_rb:
                    if (mapAreaPopupWindow == null || mapAreaPopupWindow.isShowing()) {
                        // When the current type's conditions have not arrived yet, they are
                        // requested and the tap is undone. The user has to tap the area tab again
                        // once getConditionBack has stored them.
                        if ((buildQueryForm.getNamed().equals("officebuild") && conditionOfficeEntity == null)
                                || (buildQueryForm.getNamed().contains("shops") && conditionShopsEntity == null)
                                || (buildQueryForm.getNamed().contains("workshop") && conditionWorkShopEntity == null)) {
                            mapHouseActivityPresenter.getCondition();
                            OprationId = 0;
                            radio_group.clearCheck();
                            break;
                        }
                        // The district list given to MyGardenRegion is the decorated one.
                        // conditionArrange has already removed districts without positive
                        // coordinates and may have put a "不限" entry first.
                        if (buildQueryForm.getNamed().equals("officebuild")) {
                            region = new MyGardenRegion(context, conditionOfficeEntity.getCondition().getDistricts());
                        } else if (buildQueryForm.getNamed().contains("shops")) {
                            region = new MyGardenRegion(context, conditionShopsEntity.getCondition().getDistricts());
                        } else if (buildQueryForm.getNamed().contains("workshop")) {
                            region = new MyGardenRegion(context, conditionWorkShopEntity.getCondition().getDistricts());

                        }
                        // A dismiss listener is attached here as well, so closing the area popup
                        // also clears the tab state.
                        mapAreaPopupWindow = new MapAreaPopupWindow(region, MapHouseActivity.this);
                        mapAreaPopupWindow.showAsDropDown(radio_group);
                        mapAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                OprationId = 0;
                                radio_group.clearCheck();//重点！！
                            }
                        });
                    } else {
                        mapAreaPopupWindow.showAsDropDown(radio_group);
                    }
                    break;
                case R.id.price_rb:
                    // Uses the same rule as the trade tab: create when absent or showing,
                    // otherwise show the existing popup again.
                    if (mapPricePopupWindow == null || mapPricePopupWindow.isShowing()) {
                        mapPricePopupWindow = new MapPricePopupWindow(MapHouseActivity.this);
                        mapPricePopupWindow.showAsDropDown(radio_group);
                        mapPricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                OprationId = 0;
                                radio_group.clearCheck();//重点！！
                            }
                        });
                    } else {
                        mapPricePopupWindow.showAsDropDown(radio_group);
                    }
                    break;
                case R.id.more_rb:
                    // Uses the same create-or-show-again rule. The check* methods for area, type,
                    // level, source and sort all refresh this popup, so it must exist before they
                    // are called.
                    if (mapMorePopupWindow == null || mapMorePopupWindow.isShowing()) {
                        mapMorePopupWindow = new MapMorePopupWindow(MapHouseActivity.this);
                        mapMorePopupWindow.showAsDropDown(radio_group);
                        mapMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                OprationId = 0;
                                radio_group.clearCheck();//重点！！
                            }
                        });
                    } else {
                        mapMorePopupWindow.showAsDropDown(radio_group);
                    }
                    break;
            }
        }
    }

    /**
     * Prepares the drawables, requests the first condition set, then sets up the map: initial
     * centre, gesture settings, the status listener and the marker click logic for each cityzoom
     * band.
     */
    @Override
    public void initView() {
        // Bounds are set to the drawable's minimum size because setCompoundDrawables does not
        // measure the drawable itself.
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());

        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());

        iconRightPrice = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightPrice.setBounds(0, 0, iconRightPrice.getMinimumWidth(), iconRightPrice.getMinimumHeight());

        iconRightPriceGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightPriceGrey.setBounds(0, 0, iconRightPriceGrey.getMinimumWidth(), iconRightPriceGrey.getMinimumHeight());

        iconRightRent = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightRent.setBounds(0, 0, iconRightRent.getMinimumWidth(), iconRightRent.getMinimumHeight());

        // An empty entity name defaults to "officebuild". Otherwise the raw name is used, so the
        // form's named value and the chosen tab are both derived from the same entity name.
        buildQueryForm.setNamed(TextUtils.isEmpty(mapHouseEntity.getNamed()) ? "officebuild" : mapHouseEntity.getNamed());

        // Runs with the type onCreate chose, so the reply is stored under that type in
        // getConditionBack.
        mapHouseActivityPresenter.getCondition();


        mBaiduMap = map_view.getMap();

        // Centres on the city coordinates saved in LocationCitySharedPreferences. No zoom is given
        // here; initData sets zoom 12 on the form, not on the map.
        LatLng mCenterPoint = new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng());
        MapStatus mMapStatus = new MapStatus.Builder().target(mCenterPoint).build();
        // Tilting the map by gesture is turned off.
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);

        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        mBaiduMap.setOnMapStatusChangeListener(listener);
        // What a tap does depends on cityzoom. In band 1 the map zooms into the tapped region's
        // cluster, in band 2 it zooms into the tapped cluster, and in band 3 the tapped property
        // is highlighted and its details are shown.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                LatLng mCenterPoint = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);

                switch (cityzoom) {
                    case 1:
                        // A tap on a city-level cluster centres on it at zoom 14 and narrows the
                        // form to that cluster's region id. Sent with zoom 14, the reply puts the
                        // screen in band 2 if it contains clusters.
                        MapStatus mMapStatus = new MapStatus.Builder().target(mCenterPoint).zoom(14f).build();
                        if (mMapStatus != null) {
                            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                            mBaiduMap.setMapStatus(mMapStatusUpdate);
                        }
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        GeoPolymerizeInfo geoPolymerizeInfo = (GeoPolymerizeInfo) marker.getExtraInfo().get("detail");
                        buildQueryForm.setRegionId(geoPolymerizeInfo.getId());
                        // The form zoom is set explicitly to match the map rather than read back
                        // from the map status.
                        buildQueryForm.setZoom(14);
                        mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);

                        break;
                    case 2:
                        // A tap on a district-level cluster zooms to 16 around it. The region id
                        // is left unchanged, so the query covers the new bounds with whatever
                        // region filter is already set.
                        MapStatus mMapStatus2 = new MapStatus.Builder().target(mCenterPoint).zoom(16f).build();
                        if (mMapStatus2 != null) {
                            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus2);
                            mBaiduMap.setMapStatus(mMapStatusUpdate);
                        }
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        buildQueryForm.setZoom(16);
                        mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
                        break;
                    case 3:
                        // Band 3 can still show cluster markers, because requestGeoSuccess sets
                        // cityzoom 3 for a clustered reply at zoom 16 or above. Markers whose
                        // bundle holds no ItemProjectEntity are consumed without any action.
                        if (!(marker.getExtraInfo().get("detail") instanceof ItemProjectEntity)) {
                            return true;
                        }
                        // Tapping the marker that is already highlighted skips the redraw and the
                        // panel refresh.
                        if (lastMarker == marker) return false;
                        //把上一个变成红色
                        if (lastMarker != null) {
                            // The previously highlighted marker is redrawn with the red layout, so
                            // only one marker at a time uses the green layout.
                            View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_red, null);
                            TextView tvShopTitle = view.findViewById(R.id.tvShopTitle);
                            TextView shopPrice = view.findViewById(R.id.shopprice);

                            ItemProjectEntity itemProjectEntity1 = (ItemProjectEntity) lastMarker.getExtraInfo().get("detail");
                            tvShopTitle.setText(itemProjectEntity1.getTitle());
                            // The price is shown with its unit only when it is non-empty and
                            // parses to a positive number; otherwise "面议" is shown. Double.valueOf
                            // requires the price to be numeric text. For example, "35" with unit
                            // "元/㎡/月" is shown as "35元/㎡/月", while "0" shows "面议".
                            if(!TextUtils.isEmpty(itemProjectEntity1.getMasterPrice())&&Double.valueOf(itemProjectEntity1.getMasterPrice()) > 0){
                                shopPrice.setText(itemProjectEntity1.getMasterPrice() + itemProjectEntity1.getMasterPriceUnit());
                            }else{
                                shopPrice.setText("面议");
                            }
                            // A marker icon cannot hold live views, so the inflated layout is
                            // rendered to a bitmap and that bitmap becomes the icon.
                            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(view));
                            lastMarker.setIcon(bitmapDescriptor);
                        }
                        //变成绿色


                            View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_green, null);
                            TextView tvShopTitle = view.findViewById(R.id.tvShopTitle);
                            TextView shopPrice = view.findViewById(R.id.shopprice);

                            // The tapped marker gets the green layout, built with the same title
                            // and price rules as the red one.
                            ItemProjectEntity itemProjectEntity = (ItemProjectEntity) marker.getExtraInfo().get("detail");
                            tvShopTitle.setText(itemProjectEntity.getTitle());
                            if(!TextUtils.isEmpty(itemProjectEntity.getMasterPrice())&&Double.valueOf(itemProjectEntity.getMasterPrice()) > 0){
                                shopPrice.setText(itemProjectEntity.getMasterPrice() + itemProjectEntity.getMasterPriceUnit());
                            }else{
                                shopPrice.setText("面议");
                            }

                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(view)));

                        // Raised above the other markers, which initDetailmark stacks by list
                        // index, so the highlighted price tag is never hidden behind a neighbour.
                        marker.setToTop();
                        lastMarker = marker;
                        // lastMarker is assigned before the panel is filled, and HouseDetailClick
                        // later relies on it to open the right project.
                        initHouseDetail(itemProjectEntity);
                        break;
                }

                return true;
            }
        });
    }

    /**
     * 进来时请求
     */
    @Override
    public void initData() {
        buildQueryForm.setTrade(1);
        buildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
        getScreenLatlon(mBaiduMap.getMapStatus());
        buildQueryForm.setZoom(12);
        mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
    }

    /**
     * 重置
     */
    @Override
    public void InitialState() {
        // With all four popups set to null, each is rebuilt from the new type's data on its next
        // tap.
        mapAreaPopupWindow = null;
        mapTradePopupWindow = null;
        mapPricePopupWindow = null;
        mapMorePopupWindow = null;

        // Every filter label goes back to its default text and grey arrow, so no tab looks active
        // after a reset.
        trade = trades[0];
        area_rb.setText("区域");
        rent_sell_rb.setText(trade);
        price_rb.setText("价格");

        area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
        area_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);

        rent_sell_rb.setTextColor(getResources().getColor(R.color.text_black_2));
        rent_sell_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);

        price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
        price_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);

        // When the copy is still null, the conditions have not arrived yet and getConditionBack
        // will decorate them later. Otherwise a fresh clone removes every check flag. Running
        // conditionArrange on that clone adds exactly one default entry per list, because the
        // untouched copy has none.
        if (landType().equals("officebuild")) {
            if (conditionOfficeEntityCopy != null) {
                conditionOfficeEntity = (OfficeBuildConditionEntity) SerialUtil.serialObject(conditionOfficeEntityCopy);
                conditionArrange(conditionOfficeEntity, conditionOfficeEntity.getCondition().getDistricts().get(0));
            }
        } else if (landType().contains("shops")) {
            if (conditionShopsEntityCopy != null) {
                conditionShopsEntity = (OfficeBuildConditionEntity) SerialUtil.serialObject(conditionShopsEntityCopy);
                conditionArrange(conditionShopsEntity, conditionShopsEntity.getCondition().getDistricts().get(0));
            }
        } else if (landType().contains("workshop")) {
            if (conditionWorkShopEntityCopy != null) {
                conditionWorkShopEntity = (OfficeBuildConditionEntity) SerialUtil.serialObject(conditionWorkShopEntityCopy);
                conditionArrange(conditionWorkShopEntity, conditionWorkShopEntity.getCondition().getDistricts().get(0));
            }
        }

        // The replaced form lost these values, so they are set again here.
        buildQueryForm.setTrade(1);
        buildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());

        // Centres on the city at zoom 12 and writes both the zoom and the new bounds into the form
        // before the query is sent.
        computeLatLng(null, 12);
        mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);

    }

    @Override
    public String landType() {
        return type;
    }

    @Override
    public void requestGeoSuccess(GeoResultEntity geoResultEntity) {
        //数据处理
        this.geoResultEntity = geoResultEntity;
        if (TextUtils.isEmpty(buildQueryForm.getKeyWord())) {//非搜索结果列表
            if (this.geoResultEntity.getPolymerize() != null && this.geoResultEntity.getPolymerize().size() > 0) {
                /*聚合*/
                initmark(this.geoResultEntity.getPolymerize());
                // The band follows the zoom that was sent, not the current map zoom. Zoom 12 gives
                // band 1, 14 or 15 gives band 2, and 16 or more gives band 3. Every branch clears
                // lastMarker because initmark has just removed all markers.
                if (buildQueryForm.getZoom() < 14) {
                    cityzoom = 1;
                    lastMarker = null;

                } else if (buildQueryForm.getZoom() < 16) {
                    cityzoom = 2;
                    lastMarker = null;

                } else {
                    cityzoom = 3;
                    lastMarker = null;

                }
            } else {/*详情聚合*/
                // Property points mean the reply is no longer clustered, so the band becomes 3
                // whatever zoom was sent. The map is cleared before the points are drawn because
                // initDetailmark adds markers without clearing first.
                if (this.geoResultEntity.getPoints() != null && this.geoResultEntity.getPoints().size() > 0) {
                    if (cityzoom == 1 || cityzoom == 2) {
                        mBaiduMap.clear();
                        cityzoom = 3;
                        lastMarker = null;

                    }
                    // The count in the toast comes from the reply's total, not from the number of
                    // points drawn.
                    ToastUtil.showShortToast("找到" + this.geoResultEntity.getTotal() + "个房源");
                    mBaiduMap.clear();
                    initDetailmark(this.geoResultEntity.getPoints());

                } else {
                    // An empty non-search reply clears every marker, and it also moves a cluster
                    // band to band 3.
                    mBaiduMap.clear();
                    if (cityzoom == 1 || cityzoom == 2) {
                        cityzoom = 3;
                        lastMarker = null;

                    }
                    ToastUtil.showShortToast("未能找到符合条件的房源信息");
                }

            }

        } else {//搜索结果列表
            /*详情聚合*/
            if (this.geoResultEntity.getTotal() == 0) {
                // With a total of one, the first point is expected to exist in the points list.
                // insertDetail zooms to it and opens its panel directly.
                ToastUtil.showShortToast("未能找到符合条件的房源信息");
            } else if (this.geoResultEntity.getTotal() == 1) {
                insertDetail(this.geoResultEntity.getPoints().get(0));


            } else {
                // For several results the text combines the keyword and the total. The bottom
                // popup is created once and given new data on later searches.
                String text = "共搜索到" + "\"" + buildQueryForm.getKeyWord() + "\"" + "相关" + this.geoResultEntity.getTotal() + "个结果";

                if (mapHousePopupWindow == null) {
                    mapHousePopupWindow = new MapHousePopupWindow(context, text, this.geoResultEntity.getPoints(), this);
                    mapHousePopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                } else {
                    mapHousePopupWindow.updateData(text, this.geoResultEntity.getPoints());
                    mapHousePopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                }
            }
            // Cleared after handling, so the next query, for example from a map move, takes the
            // non-search path again.
            buildQueryForm.setKeyWord(null);
        }
    }

    /**
     * Clears the map and adds one circle marker per cluster showing its name and count. The
     * cluster object is stored under "detail" for the band 1 click handler to read back.
     */
    @Override
    public void initmark(List<GeoPolymerizeInfo> geoOfficeMapEntityList) {
        mBaiduMap.clear();
        for (GeoPolymerizeInfo geoOfficeMapEntity : geoOfficeMapEntityList) {

            LatLng point = new LatLng(geoOfficeMapEntity.getLat(), geoOfficeMapEntity.getLng());
            View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_circlemark, null);
            TextView tvcircleName = view.findViewById(R.id.country_name_tv);
            TextView tvcircleNum = view.findViewById(R.id.country_num_tv);

            tvcircleName.setText(geoOfficeMapEntity.getName());
            tvcircleNum.setText(geoOfficeMapEntity.getCount() + "");
            //传入一个bundle，感觉有点屌
            Bundle bundle = new Bundle();
            // The key "detail" is shared by every kind of marker in this class. The click handler
            // tells clusters and properties apart by the type of object stored under it.
            bundle.putSerializable("detail", geoOfficeMapEntity);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(view));
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions mMarkerOptions = new MarkerOptions().position(point)
                    .icon(bitmap)
                    .extraInfo(bundle)
                    .zIndex(9)
                    .draggable(true)//设置该参数为true才能进行拖拽移动，默认是不可拖拽的
                    .alpha(0.9f);
            mMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
            //添加到地图上
            mMarker = (Marker) mBaiduMap.addOverlay(mMarkerOptions);

        }

    }

    /**
     * Adds one red price marker per point without clearing the map. requestGeoSuccess clears it
     * beforehand. The zIndex follows the list index, so later points draw above earlier ones.
     */
    @Override
    public void initDetailmark(List<GeoPointInfo> geoDetailMapEntityList) {

        for (int i = 0; i < geoDetailMapEntityList.size(); i++) {
            ItemProjectEntity itemProjectEntity = geoDetailMapEntityList.get(i).getEntity();
            LatLng point = new LatLng(geoDetailMapEntityList.get(i).getLat(), geoDetailMapEntityList.get(i).getLng());
            View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_red, null);
            TextView tvShopTitle = view.findViewById(R.id.tvShopTitle);
            TextView shopPrice = view.findViewById(R.id.shopprice);
            tvShopTitle.setText(itemProjectEntity.getTitle());
            if(!TextUtils.isEmpty(itemProjectEntity.getMasterPrice())&&Double.valueOf(itemProjectEntity.getMasterPrice()) > 0){
                shopPrice.setText(itemProjectEntity.getMasterPrice() + itemProjectEntity.getMasterPriceUnit());
            }else{
                shopPrice.setText("面议");
            }
            //传入一个bundle，感觉有点屌
            Bundle bundle = new Bundle();
            // The ItemProjectEntity is stored under "detail", where the band 3 click handler and
            // HouseDetailClick cast it back.
            bundle.putSerializable("detail", geoDetailMapEntityList.get(i).getEntity());

            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(view));
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions mMarkerOptions = new MarkerOptions().position(point)
                    .icon(bitmap)
                    .extraInfo(bundle)
                    .draggable(true)//设置该参数为true才能进行拖拽移动，默认是不可拖拽的
                    .zIndex(i);
            mMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
            //添加到地图上
            mMarker = (Marker) mBaiduMap.addOverlay(mMarkerOptions);

        }

    }

    /**
     * Fills the detail panel from one project. Unlike the markers, any non-empty price is shown as
     * is, including zero. An empty price shows "面议".
     */
    @Override
    public void initHouseDetail(ItemProjectEntity itemProjectEntity) {
        house_detail_layout.setVisibility(View.VISIBLE);
        // The image is sized as 220/750 by 160/750 of the screen width using integer arithmetic. A
        // width of 1080 gives 316 by 230 pixels, and the same size is passed to
        // ImageUtil.ImageProcess for the image URL.
        ViewHelpUtil.setViewLayoutParams(img_iv,
                (LanvaRexApplication.screenWidth) * 220 / 750,
                (LanvaRexApplication.screenWidth * 160 / 750));
        String imgUrl = ImageUtil.ImageProcess(itemProjectEntity.getPhoto(), (LanvaRexApplication.screenWidth) * 220 / 750,
                (LanvaRexApplication.screenWidth * 160 / 750), false);
        // Glide is told to use its memory cache and to keep every image variant on disk, so
        // opening the same project again can reuse the image.
        Glide.with(context).load(imgUrl).apply(new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_iv);
        img_num_tv.setText(itemProjectEntity.getImages() + "");
        if (!TextUtils.isEmpty(itemProjectEntity.getClassName()))
            type_tv.setText(itemProjectEntity.getClassName());
        else
            type_tv.setText("");
        if (!TextUtils.isEmpty(itemProjectEntity.getDistrict()))
            address_tv.setText(itemProjectEntity.getDistrict());
        else
            address_tv.setText("");
        if (!TextUtils.isEmpty(itemProjectEntity.getArea()))
            land_area_tv.setText(itemProjectEntity.getArea());
        else
            land_area_tv.setText("");
        if (!TextUtils.isEmpty(itemProjectEntity.getMasterPrice()))
            land_price_tv.setText(itemProjectEntity.getMasterPrice() + itemProjectEntity.getMasterPriceUnit());
        else
            land_price_tv.setText("面议");

        // The "置顶" badge is appended to the trade list of a copy of the entity with key 101, so
        // tradeBuilder renders it together with the other trade labels.
        if (!TextUtils.isEmpty(itemProjectEntity.getTop())) {
            // The entity is cloned before the badge is added, so the object stored in the marker
            // bundle keeps its original trade list. Without the clone, each tap would add another
            // badge.
            itemProjectEntity = (ItemProjectEntity) SerialUtil.serialObject(itemProjectEntity);
            itemProjectEntity.getTrade().add(new KeyValueInfo(101, "置顶"));
        }
        // With no trade labels the plain title is shown, which also keeps tradeBuilder away from
        // an empty list.
        if (itemProjectEntity.getTrade().size() != 0) {
            SpannableStringBuilderUtil.tradeBuilder(tv_title, itemProjectEntity);
        } else {
            tv_title.setText(itemProjectEntity.getTitle());
        }
        land_updatetime_tv.setText(itemProjectEntity.getLastUpdateTime());
        land_updatetime_tv.setVisibility(View.VISIBLE);

        // Tags are laid out only when the list exists. addButtonLayout measures the update-time
        // text, which is why that text is set and shown first.
        if (itemProjectEntity.getTags() != null)
            addButtonLayout(itemProjectEntity.getTags());
    }

    /**
     * Only a toast is shown. Conditions, popups and the form keep whatever state they had.
     */
    @Override
    public void RequestError() {
        ToastUtil.showShortToast("万购地产网:条件获取失败");
    }

    @Override
    public void getConditionBack(OfficeBuildConditionEntity officeBuildConditionEntity) {
        if (landType().equals("officebuild")) {
            conditionOfficeEntityCopy = officeBuildConditionEntity;
            conditionOfficeEntity = (OfficeBuildConditionEntity) SerialUtil.serialObject(conditionOfficeEntityCopy);
            conditionArrange(conditionOfficeEntity, conditionOfficeEntity.getCondition().getDistricts().get(0));
        } else if (landType().contains("shops")) {
            conditionShopsEntityCopy = officeBuildConditionEntity;
            conditionShopsEntity = (OfficeBuildConditionEntity) SerialUtil.serialObject(conditionShopsEntityCopy);
            conditionArrange(conditionShopsEntity, conditionShopsEntity.getCondition().getDistricts().get(0));
        } else if (landType().contains("workshop")) {
            conditionWorkShopEntityCopy = officeBuildConditionEntity;
            conditionWorkShopEntity = (OfficeBuildConditionEntity) SerialUtil.serialObject(conditionWorkShopEntityCopy);
            conditionArrange(conditionWorkShopEntity, conditionWorkShopEntity.getCondition().getDistricts().get(0));
        }
    }

    /**
     * Chooses the rent or sell price list for the current type and trade. The lists include the
     * prepended "全部" entry at index 0. The return is null when trade matches neither label. The
     * type's decorated entity must already be loaded.
     */
    @Override
    public ArrayList<MinMaxValueEntity> getConditionPrice() {

        if (landType().equals("officebuild")) {
            if (trade.equals(trades[0])) {
                return conditionOfficeEntity.getCondition().getRentPrices();
            } else if (trade.equals(trades[1])) {
                return conditionOfficeEntity.getCondition().getSellPrices();
            }
        } else if (landType().contains("shops")) {
            if (trade.equals(trades[0])) {
                return conditionShopsEntity.getCondition().getRentPrices();
            } else if (trade.equals(trades[1])) {
                return conditionShopsEntity.getCondition().getSellPrices();
            }
        } else if (landType().contains("workshop")) {
            if (trade.equals(trades[0])) {
                return conditionWorkShopEntity.getCondition().getRentPrices();
            } else if (trade.equals(trades[1])) {
                return conditionWorkShopEntity.getCondition().getSellPrices();
            }
        }
        return null;

    }

    /**
     * The same pattern applies to the area, class, level and source getters below. Each reads from
     * the current type's decorated entity, so each needs getConditionBack to have run for that
     * type.
     */
    @Override
    public ArrayList<MinMaxValueEntity> getConditionArea() {

        if (landType().equals("officebuild")) {
            return conditionOfficeEntity.getCondition().getAreas();
        } else if (landType().contains("shops")) {
            return conditionShopsEntity.getCondition().getAreas();
        } else if (landType().contains("workshop")) {
            return conditionWorkShopEntity.getCondition().getAreas();
        }
        return null;

    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionType() {

        if (landType().equals("officebuild")) {
            return conditionOfficeEntity.getCondition().getClasses();
        } else if (landType().contains("shops")) {
            return conditionShopsEntity.getCondition().getClasses();
        } else if (landType().contains("workshop")) {
            return conditionWorkShopEntity.getCondition().getClasses();
        }
        return null;

    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionLevels() {

        if (landType().equals("officebuild")) {
            return conditionOfficeEntity.getCondition().getLevels();
        } else if (landType().contains("shops")) {
            return conditionShopsEntity.getCondition().getLevels();
        } else if (landType().contains("workshop")) {
            return conditionWorkShopEntity.getCondition().getLevels();
        }
        return null;

    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionSources() {

        if (landType().equals("officebuild")) {
            return conditionOfficeEntity.getCondition().getSources();
        } else if (landType().contains("shops")) {
            return conditionShopsEntity.getCondition().getSources();
        } else if (landType().contains("workshop")) {
            return conditionWorkShopEntity.getCondition().getSources();
        }
        return null;

    }

    /**
     * Like the price list, the sort list depends on both type and trade. Index 0 is the "默认" entry
     * that conditionArrange inserts.
     */
    @Override
    public ArrayList<KeyValueEntity> getConditionSort() {

        if (landType().equals("officebuild")) {
            if (trade.equals(trades[0])) {
                return conditionOfficeEntity.getCondition().getRentSort();
            } else if (trade.equals(trades[1])) {
                return conditionOfficeEntity.getCondition().getSellSort();
            }
        } else if (landType().contains("shops")) {
            if (trade.equals(trades[0])) {
                return conditionShopsEntity.getCondition().getRentSort();
            } else if (trade.equals(trades[1])) {
                return conditionShopsEntity.getCondition().getSellSort();
            }
        } else if (landType().contains("workshop")) {
            if (trade.equals(trades[0])) {
                return conditionWorkShopEntity.getCondition().getRentSort();
            } else if (trade.equals(trades[1])) {
                return conditionWorkShopEntity.getCondition().getSellSort();
            }
        }
        return null;
    }


    /**
     * Does nothing unless the price popup exists. Otherwise it stores the position, clears every
     * flag in the current type and trade's price list, and sets the flag at position, with -1
     * meaning no selection. The popup is refreshed afterwards. For example, position 2 leaves only
     * index 2 checked.
     */
    @Override
    public void checkPriceCondition(int position) {
        if (mapPricePopupWindow == null) {
            return;
        }
        this.priceConditionPosition = position;
        if (landType().equals("officebuild")) {
            if (trade.equals(trades[0])) {
                for (int i = 0; i < conditionOfficeEntity.getCondition().getRentPrices().size(); i++) {
                    conditionOfficeEntity.getCondition().getRentPrices().get(i).setCheck(false);
                }


                if (position != -1)
                    conditionOfficeEntity.getCondition().getRentPrices().get(position).setCheck(true);
            } else if (trade.equals(trades[1])) {
                for (int i = 0; i < conditionOfficeEntity.getCondition().getSellPrices().size(); i++) {
                    conditionOfficeEntity.getCondition().getSellPrices().get(i).setCheck(false);
                }


                if (position != -1)
                    conditionOfficeEntity.getCondition().getSellPrices().get(position).setCheck(true);
            }

        } else if (landType().contains("shops")) {
            if (trade.equals(trades[0])) {
                for (int i = 0; i < conditionShopsEntity.getCondition().getRentPrices().size(); i++) {
                    conditionShopsEntity.getCondition().getRentPrices().get(i).setCheck(false);
                }


                if (position != -1)
                    conditionShopsEntity.getCondition().getRentPrices().get(position).setCheck(true);
            } else if (trade.equals(trades[1])) {
                for (int i = 0; i < conditionShopsEntity.getCondition().getSellPrices().size(); i++) {
                    conditionShopsEntity.getCondition().getSellPrices().get(i).setCheck(false);
                }


                if (position != -1)
                    conditionShopsEntity.getCondition().getSellPrices().get(position).setCheck(true);
            }
        } else if (landType().contains("workshop")) {
            if (trade.equals(trades[0])) {
                for (int i = 0; i < conditionWorkShopEntity.getCondition().getRentPrices().size(); i++) {
                    conditionWorkShopEntity.getCondition().getRentPrices().get(i).setCheck(false);
                }


                if (position != -1)
                    conditionWorkShopEntity.getCondition().getRentPrices().get(position).setCheck(true);
            } else if (trade.equals(trades[1])) {
                for (int i = 0; i < conditionWorkShopEntity.getCondition().getSellPrices().size(); i++) {
                    conditionWorkShopEntity.getCondition().getSellPrices().get(i).setCheck(false);
                }


                if (position != -1)
                    conditionWorkShopEntity.getCondition().getSellPrices().get(position).setCheck(true);
            }
        }
        mapPricePopupWindow.priceRecyclerUpdate();

    }

    /**
     * These getters return the last positions written by the check* methods. Resetting the type
     * does not change them.
     */
    @Override
    public int getPriceConditionPosition() {
        return priceConditionPosition;
    }

    @Override
    public int getAreaConditionPosition() {
        return areaConditionPosition;
    }

    @Override
    public int getTypeConditionPosition() {
        return typeConditionPosition;
    }

    @Override
    public int getLevelConditionPosition() {
        return levelConditionPosition;
    }

    @Override
    public int getSoucesConditionPosition() {
        return sourceConditionPosition;
    }

    @Override
    public int getSortConditionPosition() {
        return sortConditionPosition;
    }

    /**
     * Prepares a freshly cloned condition set for display. It prepends a default entry to each
     * option list, drops districts without usable coordinates, and may put a "不限" entry first. It
     * must run only on a clone made from the copy, because each call inserts new entries.
     */
    public void conditionArrange(OfficeBuildConditionEntity officeBuildConditionEntity, ItemDistrictsInfo arrayList) {

        // Index 0 of every list now holds a default entry. tradeSelectBack and
        // checkPriceCondition(0) depend on that to mean "no price filter".
        officeBuildConditionEntity.getCondition().getAreas().add(0, new MinMaxValueEntity("全部"));
        officeBuildConditionEntity.getCondition().getRentPrices().add(0, new MinMaxValueEntity("全部"));
        officeBuildConditionEntity.getCondition().getSellPrices().add(0, new MinMaxValueEntity("全部"));
        officeBuildConditionEntity.getCondition().getLevels().add(0, new KeyValueIntegerEntity("全部"));
        officeBuildConditionEntity.getCondition().getClasses().add(0, new KeyValueIntegerEntity("全部"));
        officeBuildConditionEntity.getCondition().getSources().add(0, new KeyValueIntegerEntity("全部"));
        officeBuildConditionEntity.getCondition().getRentSort().add(0, new KeyValueEntity("默认"));
        officeBuildConditionEntity.getCondition().getSellSort().add(0, new KeyValueEntity("默认"));

        // 去掉没有有效经纬度的区域
        for (int i = 0; i < officeBuildConditionEntity.getCondition().getDistricts().size(); i++) {
            // A district is kept only if both its latitude and longitude are non-empty and parse
            // to numbers greater than zero. Empty or non-positive values are removed.
            ItemDistrictsInfo districtsInfo = officeBuildConditionEntity.getCondition().getDistricts().get(i);
            if (TextUtils.isEmpty(districtsInfo.getLatitude()) || !(Double.valueOf(districtsInfo.getLatitude()) > 0)) {
                // After a removal, i is stepped back so the element that moved into slot i is
                // checked too. For example, with [A ok, B empty, C ok], B is removed at i=1, i
                // drops to 0, then rises to 1 and C is checked.
                officeBuildConditionEntity.getCondition().getDistricts().remove(i);
                i--;
            } else {
                if (TextUtils.isEmpty(districtsInfo.getLongitude()) || !(Double.valueOf(districtsInfo.getLongitude()) > 0)) {
                    officeBuildConditionEntity.getCondition().getDistricts().remove(i);
                    i--;
                }
            }
        }


        // The argument is the district that was first in the list before filtering, so this check
        // looks at a district that may just have been removed.
        if (arrayList.getSub() != null && arrayList.getSub().size() != 0) {
            ItemDistrictsInfo itemDistrictsInfo = new ItemDistrictsInfo();
            itemDistrictsInfo.setName("不限");
            officeBuildConditionEntity.getCondition().getDistricts().add(0, itemDistrictsInfo);
        }


    }

    @Override
    public String getTrade() {
        return trade;
    }

    /**
     * With parentInfo null a top-level district was chosen. Otherwise item is either the parent's
     * own name, meaning the whole parent district, or a sub-district name. Each case sets region
     * and street ids, moves the map, queries, and updates the area label.
     */
    @Override
    public void citySelectBack(ItemDistrictsInfo itemDistrictsInfo, String item, ItemDistrictsInfo parentInfo) {

        if (parentInfo == null) {
            buildQueryForm.setRegionId(itemDistrictsInfo.getId());
            buildQueryForm.setStreetId(0);
            // Region id 0 resets to the city centre at zoom 12 and a grey default label. This path
            // sets the map and form zoom directly rather than through computeLatLng.
            if (itemDistrictsInfo.getId() == 0) {
                LatLng mCenterPoint = new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng());
                MapStatusUpdate update = MapStatusUpdateFactory
                        .newMapStatus(new MapStatus.Builder().target(mCenterPoint).zoom(12f).build());
                mBaiduMap.setMapStatus(update);
                buildQueryForm.setZoom(12);
                mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
            } else {
                // A specific district is shown at zoom 16 around its own coordinates, which
                // conditionArrange has checked to be positive numbers.
                computeLatLng(itemDistrictsInfo, 16);
                mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
            }
            if (itemDistrictsInfo.getId() != 0)
                area_rb.setText(itemDistrictsInfo.getName());
            else
                area_rb.setText("区域");
            area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            area_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            // When the sub-list item equals the parent's name, the whole parent district is
            // selected: street 0 at zoom 14. A real sub-district sets the street id and zooms to
            // 16 on its own coordinates.
            if (item.equals(parentInfo.getName())) {
                buildQueryForm.setRegionId(parentInfo.getId());
                buildQueryForm.setStreetId(0);

                computeLatLng(parentInfo, 14);
                mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
            } else {
                buildQueryForm.setRegionId(parentInfo.getId());
                buildQueryForm.setStreetId(itemDistrictsInfo.getId());

                computeLatLng(itemDistrictsInfo, 16);
                mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
            }
            area_rb.setText(item);
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // Icon spacing is computed from the final label text, so it runs after every branch has
        // set that text.
        IconMarginUtils.updateRadioMargin(area_rb, area_rb.getText().toString());
    }

    /**
     * Moves the map to the district, or to the city when no district is given, at the given zoom.
     * It then writes that zoom and the resulting bounds into the form. The bounds are read after
     * setMapStatus so they describe the new view.
     */
    private void computeLatLng(ItemDistrictsInfo itemDistrictsInfo, int scale) {
        LatLng mCenterPoint;
        // District coordinates are strings, and parsing them requires numeric text.
        // conditionArrange has already removed districts whose values are empty or not positive.
        if (itemDistrictsInfo != null)
            mCenterPoint = new LatLng(Double.valueOf(itemDistrictsInfo.getLatitude()), Double.valueOf(itemDistrictsInfo.getLongitude()));
        else
            mCenterPoint = new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng());
        MapStatus mMapStatus = new MapStatus.Builder().target(mCenterPoint).zoom(scale).build();
        if (mMapStatus != null) {
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
        buildQueryForm.setZoom(scale);
        getScreenLatlon(mBaiduMap.getMapStatus());
    }

    /**
     * Applies a rent or sell choice. The trade code becomes 1 or 2 and the price filter is reset
     * to the default entry of the matching list. Unlike the price and more callbacks, this one
     * clears the map and queries whatever the current band.
     */
    @Override
    public void tradeSelectBack(String trade) {
        // Assigned first, because the list lookups below and checkPriceCondition choose rent or
        // sell lists from this field.
        this.trade = trade;
        rent_sell_rb.setText(trade);
        if (mapPricePopupWindow != null) {
            mapPricePopupWindow.updateData();
        }
        if (landType().equals("officebuild")) {
            if (trade.equals(trades[0])) {
                buildQueryForm.setTrade(1);
                // Index 0 is the "全部" entry inserted by conditionArrange, so switching trade
                // removes any earlier price filter.
                buildQueryForm.setPrice(conditionOfficeEntity.getCondition().getRentPrices().get(0));
            } else if (trade.equals(trades[1])) {
                buildQueryForm.setTrade(2);
                buildQueryForm.setPrice(conditionOfficeEntity.getCondition().getSellPrices().get(0));
            }
        } else if (landType().contains("shops")) {
            if (trade.equals(trades[0])) {
                buildQueryForm.setTrade(1);
                buildQueryForm.setPrice(conditionShopsEntity.getCondition().getRentPrices().get(0));
            } else if (trade.equals(trades[1])) {
                buildQueryForm.setTrade(2);
                buildQueryForm.setPrice(conditionShopsEntity.getCondition().getSellPrices().get(0));
            }
        } else if (landType().contains("workshop")) {
            if (trade.equals(trades[0])) {
                buildQueryForm.setTrade(1);
                buildQueryForm.setPrice(conditionWorkShopEntity.getCondition().getRentPrices().get(0));
            } else if (trade.equals(trades[1])) {
                buildQueryForm.setTrade(2);
                buildQueryForm.setPrice(conditionWorkShopEntity.getCondition().getSellPrices().get(0));
            }
        }
        // Moves the price check mark to the default entry. This has no effect until the price
        // popup has been created.
        checkPriceCondition(0);
        price_rb.setText("价格");
        price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
        // Reserves 20dp on the right of the price label for its arrow drawable.
        price_rb.setPadding(0,0, DensityUtil.dip2px(context,20f),0);
        price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        IconMarginUtils.updateRadioMargin(rent_sell_rb, trade);
        rent_sell_rb.setTextColor(getResources().getColor(R.color.red));
        rent_sell_rb.setCompoundDrawables(null, null, iconRightRent, null);
        // The map is cleared before the query, so old markers do not stay visible while the reply
        // is pending.
        mBaiduMap.clear();
        mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
    }

    /**
     * Returns the live form, so any change a caller makes to it goes into the next query.
     */
    @Override
    public OfficeBuildQueryForm returnOfficeBuildQueryForm() {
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
     * Updates the price label and form. "全部" restores the grey "价格" label. Any other text turns
     * the label red, and text longer than six characters keeps its first six plus "..." (for
     * example "5000-8000元" becomes "5000-8..."). The map queries again only in band 3. In the
     * cluster bands the price waits for the next query.
     */
    @Override
    public void priceSeekBarSelectBack(MinMaxValueEntity minMaxValueEntity) {
        // Spacing is computed from the full option text, before any shortening below.
        IconMarginUtils.updateRadioMargin(price_rb, minMaxValueEntity.getText());
        if (minMaxValueEntity.getText().equals("全部")) {
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if (minMaxValueEntity.getText().length() > 6) {
                String showtext = minMaxValueEntity.getText().substring(0, 6) + "...";
                price_rb.setText(showtext);
            } else {
                price_rb.setText(minMaxValueEntity.getText());
            }

        }
        // Stored for every choice, including "全部", so the form always holds the last option
        // chosen.
        buildQueryForm.setPrice(minMaxValueEntity);
        if (cityzoom == 3) {
            mBaiduMap.clear();
            mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
        }
    }

    /**
     * Marks one entry of the current type's area list, or none for -1, then refreshes the more
     * popup. The popup must exist. The type, level and source methods below work the same way on
     * their own lists.
     */
    @Override
    public void checkAreaCondition(int position) {
        this.areaConditionPosition = position;
        if (landType().equals("officebuild")) {
            for (int i = 0; i < conditionOfficeEntity.getCondition().getAreas().size(); i++) {
                conditionOfficeEntity.getCondition().getAreas().get(i).setCheck(false);
            }


            if (position != -1)
                conditionOfficeEntity.getCondition().getAreas().get(position).setCheck(true);
        } else if (landType().contains("shops")) {
            for (int i = 0; i < conditionShopsEntity.getCondition().getAreas().size(); i++) {
                conditionShopsEntity.getCondition().getAreas().get(i).setCheck(false);
            }


            if (position != -1)
                conditionShopsEntity.getCondition().getAreas().get(position).setCheck(true);
        } else if (landType().contains("workshop")) {
            for (int i = 0; i < conditionWorkShopEntity.getCondition().getAreas().size(); i++) {
                conditionWorkShopEntity.getCondition().getAreas().get(i).setCheck(false);
            }


            if (position != -1)
                conditionWorkShopEntity.getCondition().getAreas().get(position).setCheck(true);
        }
        mapMorePopupWindow.areaRecyclerUpdate();

    }

    @Override
    public void checkTypeCondition(int position) {
        this.typeConditionPosition = position;
        if (landType().equals("officebuild")) {
            for (int i = 0; i < conditionOfficeEntity.getCondition().getClasses().size(); i++) {
                conditionOfficeEntity.getCondition().getClasses().get(i).setCheck(false);
            }

            if (position != -1)
                conditionOfficeEntity.getCondition().getClasses().get(position).setCheck(true);
        } else if (landType().contains("shops")) {
            for (int i = 0; i < conditionShopsEntity.getCondition().getClasses().size(); i++) {
                conditionShopsEntity.getCondition().getClasses().get(i).setCheck(false);
            }


            if (position != -1)
                conditionShopsEntity.getCondition().getClasses().get(position).setCheck(true);
        } else if (landType().contains("workshop")) {
            for (int i = 0; i < conditionWorkShopEntity.getCondition().getClasses().size(); i++) {
                conditionWorkShopEntity.getCondition().getClasses().get(i).setCheck(false);
            }


            if (position != -1)
                conditionWorkShopEntity.getCondition().getClasses().get(position).setCheck(true);
        }
        mapMorePopupWindow.typeRecyclerUpdate();

    }


    @Override
    public void checkLevelCondition(int position) {
        this.levelConditionPosition = position;
        if (landType().equals("officebuild")) {
            for (int i = 0; i < conditionOfficeEntity.getCondition().getLevels().size(); i++) {
                conditionOfficeEntity.getCondition().getLevels().get(i).setCheck(false);
            }


            if (position != -1)
                conditionOfficeEntity.getCondition().getLevels().get(position).setCheck(true);
        } else if (landType().contains("shops")) {
            for (int i = 0; i < conditionShopsEntity.getCondition().getLevels().size(); i++) {
                conditionShopsEntity.getCondition().getLevels().get(i).setCheck(false);
            }


            if (position != -1)
                conditionShopsEntity.getCondition().getLevels().get(position).setCheck(true);
        } else if (landType().contains("workshop")) {
            for (int i = 0; i < conditionWorkShopEntity.getCondition().getLevels().size(); i++) {
                conditionWorkShopEntity.getCondition().getLevels().get(i).setCheck(false);
            }


            if (position != -1)
                conditionWorkShopEntity.getCondition().getLevels().get(position).setCheck(true);
        }
        mapMorePopupWindow.levelRecyclerUpdate();

    }

    @Override
    public void checkFromCondition(int position) {
        this.sourceConditionPosition = position;
        if (landType().equals("officebuild")) {
            for (int i = 0; i < conditionOfficeEntity.getCondition().getSources().size(); i++) {
                conditionOfficeEntity.getCondition().getSources().get(i).setCheck(false);
            }


            if (position != -1)
                conditionOfficeEntity.getCondition().getSources().get(position).setCheck(true);
        } else if (landType().contains("shops")) {
            for (int i = 0; i < conditionShopsEntity.getCondition().getSources().size(); i++) {
                conditionShopsEntity.getCondition().getSources().get(i).setCheck(false);
            }


            if (position != -1)
                conditionShopsEntity.getCondition().getSources().get(position).setCheck(true);
        } else if (landType().contains("workshop")) {
            for (int i = 0; i < conditionWorkShopEntity.getCondition().getSources().size(); i++) {
                conditionWorkShopEntity.getCondition().getSources().get(i).setCheck(false);
            }


            if (position != -1)
                conditionWorkShopEntity.getCondition().getSources().get(position).setCheck(true);
        }
        mapMorePopupWindow.soucesRecyclerUpdate();

    }

    /**
     * Like the other check methods, but every call also flips the sort direction of the entry at
     * position. Tapping the same sort again therefore alternates it, for example from ascending to
     * descending and back.
     */
    @Override
    public void checkSortCondition(int position) {
        this.sortConditionPosition = position;
        if (landType().equals("officebuild")) {
            if (trade.equals(trades[0])) {
                for (int i = 0; i < conditionOfficeEntity.getCondition().getRentSort().size(); i++) {
                    conditionOfficeEntity.getCondition().getRentSort().get(i).setCheck(false);
                }

                if (position != -1)
                    conditionOfficeEntity.getCondition().getRentSort().get(position).setCheck(true);
                conditionOfficeEntity.getCondition().getRentSort().get(position).setDesc(!conditionOfficeEntity.getCondition().getRentSort().get(position).isDesc());

            } else if (trade.equals(trades[1])) {
                for (int i = 0; i < conditionOfficeEntity.getCondition().getSellSort().size(); i++) {
                    conditionOfficeEntity.getCondition().getSellSort().get(i).setCheck(false);
                }


                if (position != -1)
                    conditionOfficeEntity.getCondition().getSellSort().get(position).setCheck(true);
                conditionOfficeEntity.getCondition().getSellSort().get(position).setDesc(!conditionOfficeEntity.getCondition().getSellSort().get(position).isDesc());

            }
        } else if (landType().contains("shops")) {
            if (trade.equals(trades[0])) {
                for (int i = 0; i < conditionShopsEntity.getCondition().getRentSort().size(); i++) {
                    conditionShopsEntity.getCondition().getRentSort().get(i).setCheck(false);
                }

                if (position != -1)
                    conditionShopsEntity.getCondition().getRentSort().get(position).setCheck(true);
                conditionShopsEntity.getCondition().getRentSort().get(position).setDesc(!conditionShopsEntity.getCondition().getRentSort().get(position).isDesc());

            } else if (trade.equals(trades[1])) {
                for (int i = 0; i < conditionShopsEntity.getCondition().getSellSort().size(); i++) {
                    conditionShopsEntity.getCondition().getSellSort().get(i).setCheck(false);
                }


                if (position != -1)
                    conditionShopsEntity.getCondition().getSellSort().get(position).setCheck(true);
                conditionShopsEntity.getCondition().getSellSort().get(position).setDesc(!conditionShopsEntity.getCondition().getSellSort().get(position).isDesc());

            }
        } else if (landType().contains("workshop")) {
            if (trade.equals(trades[0])) {
                for (int i = 0; i < conditionWorkShopEntity.getCondition().getRentSort().size(); i++) {
                    conditionWorkShopEntity.getCondition().getRentSort().get(i).setCheck(false);
                }

                if (position != -1)
                    conditionWorkShopEntity.getCondition().getRentSort().get(position).setCheck(true);
                conditionWorkShopEntity.getCondition().getRentSort().get(position).setDesc(!conditionWorkShopEntity.getCondition().getRentSort().get(position).isDesc());

            } else if (trade.equals(trades[1])) {
                for (int i = 0; i < conditionWorkShopEntity.getCondition().getSellSort().size(); i++) {
                    conditionWorkShopEntity.getCondition().getSellSort().get(i).setCheck(false);
                }


                if (position != -1)
                    conditionWorkShopEntity.getCondition().getSellSort().get(position).setCheck(true);
                conditionWorkShopEntity.getCondition().getSellSort().get(position).setDesc(!conditionWorkShopEntity.getCondition().getSellSort().get(position).isDesc());

            }
        }
        mapMorePopupWindow.sortRecyclerUpdate();

    }


    /**
     * Writes area, class, level and source into the form. The sort text and direction passed in
     * are not put into the form here. The map queries again only in band 3.
     */
    @Override
    public void moreSelectBack(MinMaxValueEntity minMaxValueEntity, Integer position, Integer item, Integer text, String sortText, boolean isDesc) {
        buildQueryForm.setArea(minMaxValueEntity);
        buildQueryForm.setClassId(position);
        buildQueryForm.setLevel(item);
        buildQueryForm.setSource(text);
        if (cityzoom == 3) {
            mBaiduMap.clear();
            mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
        }
    }

    /**
     * Shows a single search hit. It clears the map, zooms to 16 on the point, and adds one green
     * marker (the highlighted style) with its title taken from the point rather than the entity.
     * It then makes that marker lastMarker and opens its detail panel.
     */
    @Override
    public void insertDetail(GeoPointInfo geoPointInfo) {
        mBaiduMap.clear();
        LatLng point = new LatLng(geoPointInfo.getLat(), geoPointInfo.getLng());

        // cityzoom is not changed here, so a tap on this marker follows whatever band the previous
        // reply set.
        MapStatusUpdate update = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().target(point).zoom(16f).build());
        mBaiduMap.setMapStatus(update);
        View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_green, null);
        TextView tvShopTitle = view.findViewById(R.id.tvShopTitle);
        TextView shopPrice = view.findViewById(R.id.shopprice);
        tvShopTitle.setText(geoPointInfo.getTitle());
        if(!TextUtils.isEmpty(geoPointInfo.getEntity().getMasterPrice())&&Double.valueOf(geoPointInfo.getEntity().getMasterPrice()) > 0){
            shopPrice.setText(geoPointInfo.getEntity().getMasterPrice() + geoPointInfo.getEntity().getMasterPriceUnit());
        }else{
            shopPrice.setText("面议");
        }
        //传入一个bundle，感觉有点屌
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", geoPointInfo.getEntity());
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(view));
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions mMarkerOptions = new MarkerOptions().position(point)
                .icon(bitmap)
                .extraInfo(bundle)
                .zIndex(9)
                .draggable(true)//设置该参数为true才能进行拖拽移动，默认是不可拖拽的
                .alpha(1f);
        mMarkerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
        //添加到地图上
        mMarker = (Marker) mBaiduMap.addOverlay(mMarkerOptions);
        // The marker is made lastMarker, so a later tap on a red marker in band 3 turns this one
        // red and HouseDetailClick opens its project.
        mMarker.setIcon(bitmap);
        mMarker.setToTop();
        lastMarker = mMarker;


        initHouseDetail(geoPointInfo.getEntity());
    }

    /**
     * Adds tag views in list order until the next one would use up the space left beside the
     * update time. Later tags are dropped even if they are shorter. measure(0, 0) passes
     * UNSPECIFIED specs, so each view reports its natural width.
     */
    private void addButtonLayout(List<String> tags) {
        button_ly.removeAllViews();
        button_ly.measure(0, 0);
        land_updatetime_tv.measure(0, 0);
        // The budget is 470/750 of the screen width minus 15dp minus the update-time width. With a
        // width of 1080, 15dp as 45px and a 150px update time, that gives 676 - 45 - 150 = 481px.
        int maxWidth = (LanvaRexApplication.screenWidth * 470 / 750) - DensityUtil.dip2px(context, 15f) - land_updatetime_tv.getMeasuredWidth();
        int currentWidth = 0;
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag, null, false);
            LinearLayout.LayoutParams marginLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            marginLayoutParam.setMargins(0, 0, DensityUtil.dip2px(context, 10f), 0);
            tag.setLayoutParams(marginLayoutParam);
            tag.setText(tags.get(i));
            tag.measure(0, 0);
            // Each tag counts its width plus its 10dp right margin. With 481px available and 30px
            // margins, tags of 200px reach 230 and then 460, and a third tag of 60px would reach
            // 550 and stops the loop.
            currentWidth += tag.getMeasuredWidth() + DensityUtil.dip2px(context, 10.0f);
            if (currentWidth >= maxWidth) return;
            button_ly.addView(tag);
        }
    }

    //百度全球定位回调
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null && mBaiduMap!=null) {
            location_iv.setVisibility(View.VISIBLE);
                // Kept so the locate button can centre on the latest fix.
                pt = new LatLng(location.getLatitude(), location.getLongitude());

                // Turns on the map's own location layer, which draws the position passed to
                // setMyLocationData. The direction is fixed at 100 degrees, and the accuracy
                // circle uses the fix radius.
                mBaiduMap.setMyLocationEnabled(true);
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100)
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                // 设置定位数据
            if(mBaiduMap!=null){
                mBaiduMap.setMyLocationData(locData);
            }
        }else {
           location_iv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onEventSticky(Object obj) {
        super.onEventSticky(obj);
        if (obj instanceof MapHouseEntity) {
            mapHouseEntity = (MapHouseEntity) obj;
            EventBus.getDefault().removeStickyEvent(obj);
        } else if (obj instanceof KeyWordsEntity) {
            KeyWordsEntity keyWordsEntity = (KeyWordsEntity) obj;
            if (keyWordsEntity.getType().equals("MapHouseActivity")) {
                buildQueryForm.setKeyWord(keyWordsEntity.getKeyWords());
                mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
                EventBus.getDefault().removeStickyEvent(obj);
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped before the activity is torn down, so
        // no fix arrives for a destroyed map.
        mLocClient.unRegisterLocationListener(this);
        mLocClient.stop();
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        map_view.onDestroy();
    }

    /**
     * The map view's lifecycle follows the activity's, and location updates start again whenever
     * the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        map_view.onResume();
        mLocClient.start();
    }

    /**
     * Location updates stop while the activity is not visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        map_view.onPause();
        mLocClient.stop();
    }

    /**
     * Sends a new query once a pan or zoom finishes, and resets the area filter display because
     * the view has moved away from any chosen district.
     */
    public class StatusChangelistener implements BaiduMap.OnMapStatusChangeListener {

        /**
         * The status at gesture start.
         */
        MapStatus startMapStatus;

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            startMapStatus = mapStatus;
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Bounds are read from the map itself, then the ending zoom is cut to an integer. For
            // example, 15.7 becomes 15, so the query is sent as band 2.
            getScreenLatlon(mBaiduMap.getMapStatus());
            buildQueryForm.setZoom((int) mapStatus.zoom);

            // Any move hides the detail panel and clears the area label, and the area popup will
            // be rebuilt on the next tap. The region and street ids in the form are left as they
            // were.
            house_detail_layout.setVisibility(View.GONE);
            mapAreaPopupWindow = null;
            area_rb.setText("区域");
            area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            area_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            // The band comes from the end zoom. In the city and
            // district bands a query goes out only when cityzoom no longer matches that band, so
            // panning keeps the current cluster markers. At 16 and above every move sends a query
            // with the new bounds.
            if (mapStatus.zoom < 14) {
                if (cityzoom != 1) {
                    mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
                }
            } else if (mapStatus.zoom < 16) {
                if (cityzoom != 2) {
                    mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
                }
            } else {

                mapHouseActivityPresenter.getOfficeBuildGeo(buildQueryForm);
            }


        }


        @Override
        public void onMapStatusChange(MapStatus mapStatus) {


        }
    }

    /**
     * Writes the map status's southwest and northeast corners into the form as latitude and
     * longitude ranges. Min and max are chosen by comparison, so each range stays ordered
     * whichever corner holds the larger value. Callers pass mBaiduMap.getMapStatus() after
     * changing the view.
     */
    private void getScreenLatlon(MapStatus mapStatus) {
        Point lastMapCentrePoint = mapStatus.targetScreen;
        LatLng centre = mapStatus.target;
        LatLngBounds latLngBounds = mapStatus.bound;
        LatLng bottomLeftLatLng = latLngBounds.southwest;
        LatLng topRightLatLng = latLngBounds.northeast;
        ApiMinMaxValueEntity<Double> lat = new ApiMinMaxValueEntity();
        // For example, southwest (22.5, 113.9) and northeast (22.7, 114.1) give latitude 22.5 to
        // 22.7 and longitude 113.9 to 114.1.
        lat.setMax(topRightLatLng.latitude > bottomLeftLatLng.latitude ? topRightLatLng.latitude : bottomLeftLatLng.latitude);
        lat.setMin(topRightLatLng.latitude < bottomLeftLatLng.latitude ? topRightLatLng.latitude : bottomLeftLatLng.latitude);
        ApiMinMaxValueEntity<Double> lng = new ApiMinMaxValueEntity();
        lng.setMin(topRightLatLng.longitude < bottomLeftLatLng.longitude ? topRightLatLng.longitude : bottomLeftLatLng.longitude);
        lng.setMax(topRightLatLng.longitude > bottomLeftLatLng.longitude ? topRightLatLng.longitude : bottomLeftLatLng.longitude);
        // Only the bounds change here. Zoom, region and other filters in the form stay as they
        // were.
        buildQueryForm.setLat(lat);
        buildQueryForm.setLng(lng);
    }
}
