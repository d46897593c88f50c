/*
 * Shows land listings on a Baidu map in two modes, development land and rural land, and queries
 * them again whenever the visible area or a filter changes. Every query goes through
 * mapHouseActivityPresenter.getLandGeo with the shared buildQueryForm. That form holds the current
 * bounds, zoom, city, region and filter values, and getScreenLatlon refreshes its bounds first,
 * usually 300 ms after a camera move so the map has settled. Results come back through
 * requestGeoSuccess, which draws either cluster markers (cityzoom 1) or single pins (cityzoom 2),
 * and tapping a pin fills the detail card at the bottom. Filter popups read and mark the per-mode
 * condition entities through the getCondition* and check*Condition methods, then report choices
 * through the *SelectBack methods.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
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
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.DevelopLandConditionEntity;
import com.lanvarex.http.entity.main.land.DevelopLandQueryForm;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;
import com.lanvarex.http.entity.main.map.GeoPointInfo;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.GeoResultEntity;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.http.entity.member.KeyValueInfo;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.presenter.MapLandActivityPresenter;
import com.lanvarex.mvp.presenter.MapLandActivityPresenterImpl;
import com.lanvarex.mvp.view.LandHouseActivityView;
import com.lanvarex.utils.BaiduMapUtilByRacer;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.SerialUtil;
import com.lanvarex.utils.Span.SpannableStringBuilderUtil;
import com.lanvarex.utils.ViewHelpUtil;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.land.DevelopLandAreaPopupWindow;
import com.lanvarex.utils.land.DevelopLandMorePopupWindow;
import com.lanvarex.utils.land.DevelopLandPricePopupWindow;
import com.lanvarex.utils.land.LandAreaPopupWindow;
import com.lanvarex.utils.land.RuralLandMorePopupWindow;
import com.lanvarex.utils.map.MapLandPopupWindow;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the LandHouseActivityView for the presenter and as the listener for Baidu location
 * fixes. The "detail" extra on each marker holds a GeoPolymerizeInfo for cluster markers and an
 * ItemProjectEntity for pins, and every cast of it relies on cityzoom or on lastMarker to know
 * which kind it is.
 */
public class MapLandActivity extends BaseActivity implements LandHouseActivityView, BDLocationListener {
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.map_view)
    MapView map_view;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.tab_develop_rb)
    RadioButton developRb;
    @BindView(R.id.tab_rural_rb)
    RadioButton shopsRb;
    @BindView(R.id.city_rb)
    RadioButton city_rb;
    @BindView(R.id.area_rb)
    RadioButton area_rb;
    @BindView(R.id.price_rb)
    RadioButton price_rb;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.land_price_tv)
    TextView land_price_tv;
    @BindView(R.id.land_area_tv)
    TextView land_area_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.img_iv)
    ImageView img_iv;
    @BindView(R.id.img_num_tv)
    TextView img_num_tv;
    @BindView(R.id.land_updatetime_tv)
    TextView land_updatetime_tv;
    @BindView(R.id.button_ly)
    LinearLayout button_ly;
    @BindView(R.id.house_detail_layout)
    RelativeLayout house_detail_layout;
    @BindView(R.id.location_iv)
    ImageView location_iv;
    @BindView(R.id.more_rb)
    RadioButton more_rb;

    private LandAreaPopupWindow landCityPopupWindow;//区域筛选下拉框
    private DevelopLandPricePopupWindow developLandPricePopupWindow;//开发地价格筛选下拉框
    private DevelopLandAreaPopupWindow developLandAreaPopupWindow;//开发地面积筛选下拉框
    private DevelopLandMorePopupWindow developLandMorePopupWindow;//开发地更多筛选下拉框
    private RuralLandMorePopupWindow ruralLandMorePopupWindow;//农地更多筛选下拉框
    private MapLandPopupWindow mapLandPopupWindow;//搜索结果列表

    /**
     * Each Copy field keeps the entity as it was received. The plain field is the working one that
     * conditionArrange edits and the check*Condition methods mark, and InitialState rebuilds it
     * from the Copy.
     */
    private DevelopLandConditionEntity conditionDevelopEntity, conditionDevelopEntityCopy;//开发地筛选条件实体类
    private DevelopLandConditionEntity conditionRuralEntity, conditionRuralEntityCopy;//农地筛选条件实体类

    private BaiduMap mBaiduMap;
    private Drawable iconRightArea, iconRightAreaGrey, iconRightPrice, iconRightPriceGrey, iconRightRent;
    /**
     * Id of the filter button whose popup was opened last, or 0 for none. onCheckChanged compares
     * each tap against it, so a second tap on the same button clears the selection instead of
     * opening the popup again.
     */
    private int OprationId;//操作Id
    private Marker mMarker;
    /**
     * Latest device fix from onReceiveLocation. It stays null until the first fix arrives, and
     * locationClick does nothing while it is null.
     */
    private LatLng pt = null;
    private MapLandActivityPresenter mapHouseActivityPresenter;
    private MapHouseEntity mapHouseEntity = new MapHouseEntity("");
    /**
     * A value of 1 means the map shows cluster markers and a tap zooms in; 2 means it shows single
     * pins and a tap selects one. Only requestGeoSuccess assigns it.
     */
    private int cityzoom = 1;//City-level bits are one level larger。二级是 区或者街道级别，
    private BaiduMap.OnMapStatusChangeListener listener;
    /**
     * Cluster markers currently on the map. initmark uses it to skip clusters whose id is already
     * drawn; pins are never added to it.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Pin currently highlighted in green and shown in the detail card. It is set back to null
     * whenever requestGeoSuccess replaces the marker set with a different kind.
     */
    private Marker lastMarker;
    private MyGardenRegion region;//区域数据
    private GeoResultEntity geoResultEntity;//Latitude and longitude information returned
    /**
     * One query form shared by every request. Values set on it persist across queries until
     * radioButtonClick replaces the whole form.
     */
    private DevelopLandQueryForm buildQueryForm = new DevelopLandQueryForm();//Request information
    private int regoinPosition = 0;//区域位置
    private int streetPosition = 0;//街道位置
    private String type = "developland";//当前屏操作模式
    private int priceConditionPosition = 0, areaConditionPosition = 0, typeConditionPosition = 0, sortConditionPosition = 0;//筛选条件位置
    private int transferPosition = 0;

    /**
     * Requests a location fix every 1000 ms in bd09ll coordinates, the system the Baidu map uses.
     * It waits one second before initData so the map has a status and bounds to read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_land);
        ButterKnife.bind(this);
        listener = new StatusChangelistener();
        mapHouseActivityPresenter = new MapLandActivityPresenterImpl(this, this);

        //开发地和农地模式选择
        if (mapHouseEntity.getNamed().equals("developland")) {
            developRb.setChecked(true);
            type = mapHouseEntity.getNamed();
        } else {
            // Rural mode is matched with contains, so any name holding "ruralland" selects it and
            // is kept as type. The getters later test type the same way.
            if (mapHouseEntity.getNamed().contains("ruralland")) {
                shopsRb.setChecked(true);
                type = mapHouseEntity.getNamed();
            } else {
                // Also reached with the default empty name from the field initialiser, so unless a
                // MapHouseEntity replaced it, the screen opens in development-land mode.
                type = "developland";
                developRb.setChecked(true);
            }
        }
        //获取地理位置信息
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        initView();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                initData();
            }
        }, 1000);

    }

    /**
     * The search button posts a sticky SearchWordsEntity, tagged "MapLandActivity" with the
     * current land type, before opening LandSearchActivity. onEventSticky only applies a
     * KeyWordsEntity that carries that same tag.
     */
    @OnClick({R.id.back_iv, R.id.search_iv})
    void finishClick(ImageView imageView) {
        switch (imageView.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.search_iv:
                EventBus.getDefault().postSticky(new SearchWordsEntity("MapLandActivity", getLandType(), ""));
                startActivity(new Intent(context, LandSearchActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Centres on the device fix at zoom 18, then after 300 ms reads the new bounds and queries.
     * The form is sent with zoom 16, the same value a cluster tap uses.
     */
    @OnClick({R.id.location_iv})
    void locationClick() {
        if (pt != null) {
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(pt, 18);
            mBaiduMap.setMapStatus(msu);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    getScreenLatlon(mBaiduMap.getMapStatus());
                    buildQueryForm.setZoom(16);
                    mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                }
            },300);
        }
    }

    /**
     * Opens the selected pin's wapUrl in WebViewActivity. The card only becomes visible through
     * initHouseDetail, and both of its callers set lastMarker to a pin just before, so lastMarker
     * holds an ItemProjectEntity here.
     */
    @OnClick({R.id.house_detail_layout})
    void HouseDetailClick() {
        ItemProjectEntity mapHouseInfo = (ItemProjectEntity) (lastMarker.getExtraInfo().get("detail"));
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", mapHouseInfo.getWapUrl());
        startActivity(intent);
    }

    @OnClick({R.id.tab_develop_rb, R.id.tab_rural_rb})
    void radioButtonClick(RadioButton checkedRadioButton) {
        // Switching land type discards every marker and the whole query form, which drops filters,
        // keyword, bounds and city. Conditions are fetched only if that mode has never received
        // them, and InitialState then restores the defaults and queries.
        house_detail_layout.setVisibility(View.GONE);
        mBaiduMap.clear();
        markerList.clear();
        buildQueryForm = new DevelopLandQueryForm();
        switch (checkedRadioButton.getId()) {
            case R.id.tab_develop_rb:
                // type is set before getCondition is called, because getConditionBack files the
                // reply under whichever mode type names when the reply arrives.
                type = "developland";
                buildQueryForm.setNamed("developland");
                if (conditionDevelopEntity == null) {
                    mapHouseActivityPresenter.getCondition();//获取条件数据
                }
                break;
            case R.id.tab_rural_rb:
                type = "ruralland";
                buildQueryForm.setNamed("ruralland");
                if (conditionRuralEntity == null) {
                    mapHouseActivityPresenter.getCondition();//获取条件数据
                }
                break;
            default:
                break;
        }
        InitialState();
    }

    /**
     * A tap on the button already recorded in OprationId clears the selection and returns. Any
     * other tap records its id and opens that button's popup. An existing popup that is not
     * showing is reused with its state; otherwise a new one is built.
     */
    @OnClick({R.id.city_rb, R.id.area_rb, R.id.price_rb, R.id.more_rb})
    void onCheckChanged(RadioButton checkedRadioButton) {
        if (checkedRadioButton.getId() == OprationId) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        } else {
            OprationId = checkedRadioButton.getId();
        }
        switch (checkedRadioButton.getId()) {
            case R.id.city_rb:
                // A reused city popup keeps the region it was built with. InitialState and every
                // finished map move set landCityPopupWindow to null, so the next tap builds it
                // again.
                if (landCityPopupWindow != null && !landCityPopupWindow.isShowing()) {
                    landCityPopupWindow.showAsDropDown(radio_group);
                } else {
                    if (getLandType().equals("developland")) {
                        // Building the region needs the current mode's condition entity, so this
                        // path assumes getConditionBack has already run for that mode.
                        region = new MyGardenRegion(context, conditionDevelopEntity.getCondition().getDistricts());
                    } else {
                        if (getLandType().equals("ruralland")) {
                            region = new MyGardenRegion(context, conditionRuralEntity.getCondition().getDistricts());
                        }
                    }
                    landCityPopupWindow = new LandAreaPopupWindow(region, this);
                    landCityPopupWindow.showAsDropDown(radio_group);
                    // Every popup's dismiss listener resets OprationId and the check, so the next
                    // tap on any filter button counts as a fresh open.
                    landCityPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.area_rb:
                if (developLandAreaPopupWindow != null && !developLandAreaPopupWindow.isShowing()) {
                    developLandAreaPopupWindow.showAsDropDown(radio_group);
                } else {
                    developLandAreaPopupWindow = new DevelopLandAreaPopupWindow(this);
                    developLandAreaPopupWindow.showAsDropDown(radio_group);
                    developLandAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.price_rb:
                if (developLandPricePopupWindow != null && !developLandPricePopupWindow.isShowing()) {
                    developLandPricePopupWindow.showAsDropDown(radio_group);
                } else {
                    developLandPricePopupWindow = new DevelopLandPricePopupWindow(this);
                    developLandPricePopupWindow.showAsDropDown(radio_group);
                    developLandPricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
            case R.id.more_rb:
                // The More popup has a separate class for each mode, and each is cached in its own
                // field.
                if (getLandType().equals("developland")) {
                    if (developLandMorePopupWindow != null && !developLandMorePopupWindow.isShowing()) {
                        developLandMorePopupWindow.showAsDropDown(radio_group);
                    } else {
                        developLandMorePopupWindow = new DevelopLandMorePopupWindow(this);
                        developLandMorePopupWindow.showAsDropDown(radio_group);
                        developLandMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                OprationId = 0;
                                radio_group.clearCheck();
                            }
                        });
                    }
                } else {
                    if (getLandType().equals("ruralland")) {
                        if (ruralLandMorePopupWindow != null && !ruralLandMorePopupWindow.isShowing()) {
                            ruralLandMorePopupWindow.showAsDropDown(radio_group);
                        } else {
                            ruralLandMorePopupWindow = new RuralLandMorePopupWindow(this);
                            ruralLandMorePopupWindow.showAsDropDown(radio_group);
                            ruralLandMorePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    OprationId = 0;
                                    radio_group.clearCheck();
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void initView() {
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);// 必须设置图片大小，否则不显示
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());// 设置图片位置
        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);// 必须设置图片大小，否则不显示
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());// 设置图片位置

        iconRightPrice = getResources().getDrawable(R.drawable.selector_arrow_red);// 必须设置图片大小，否则不显示
        iconRightPrice.setBounds(0, 0, iconRightPrice.getMinimumWidth(), iconRightPrice.getMinimumHeight());// 设置图片位置
        iconRightPriceGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);// 必须设置图片大小，否则不显示
        iconRightPriceGrey.setBounds(0, 0, iconRightPriceGrey.getMinimumWidth(), iconRightPriceGrey.getMinimumHeight());// 设置图片位置

        iconRightRent = getResources().getDrawable(R.drawable.selector_arrow_red);// 必须设置图片大小，否则不显示
        iconRightRent.setBounds(0, 0, iconRightRent.getMinimumWidth(), iconRightRent.getMinimumHeight());// 设置图片位置

      
        // A missing name falls back to developland, so the first query always carries a land type.
        buildQueryForm.setNamed(TextUtils.isEmpty(mapHouseEntity.getNamed()) ? "developland" : mapHouseEntity.getNamed());// 开发地号
        mapHouseActivityPresenter.getCondition();//获取条件数据
        mBaiduMap = map_view.getMap();
        // This local pt is the saved city centre, and it hides the field pt, which holds the
        // device fix. The map opens at that centre at zoom 12.
        LatLng pt = new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng());
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);//禁止以地理中心为轴心的俯视或仰视手势操作
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(pt, 12);
        mBaiduMap.setMapStatus(msu);
        mBaiduMap.setOnMapStatusChangeListener(listener);
        // Marker taps depend on the mode. In cluster mode a tap zooms in. In pin mode it turns the
        // previous pin red and the tapped pin green, raises the tapped pin and fills the detail
        // card. Returning true consumes the tap.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            /**
             * Marker点击事件响应
             * @param marker 被点击的marker
             */
            public boolean onMarkerClick(final Marker marker) {

                switch (cityzoom) {
                    case 1:
                        // A cluster tap zooms to 16 on that cluster. After 300 ms the query is
                        // sent at zoom 16, so a result of points arrives in pin mode.
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), 16);
                        mBaiduMap.setMapStatus(msu);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                getScreenLatlon(mBaiduMap.getMapStatus());
                                buildQueryForm.setZoom(16);
                                mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                            }
                        },300);
                        break;
                    case 2:
                        // A second tap on the pin that is already selected returns false and
                        // leaves both the icon and the card unchanged.
                        if(lastMarker==marker){
                            return false;
                        }
                        // The previous pin is redrawn from the red layout with the same title and
                        // price, which removes its highlight.
                        if (lastMarker != null) {
                            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                            View lastView = inflater.inflate(R.layout.item_map_red, null);
                            TextView textViewtitle = lastView.findViewById(R.id.tvShopTitle);
                            TextView textViewprice = lastView.findViewById(R.id.shopprice);
                            ItemProjectEntity mapHouseInfo = (ItemProjectEntity) (lastMarker.getExtraInfo().get("detail"));
                            textViewtitle.setText(mapHouseInfo.getTitle());
                            // A price shows with its unit only when the text is not empty and
                            // parses above 0, so both "0" and "" show 面议. A price that is not
                            // empty must be numeric for Double.valueOf.
                            if (!TextUtils.isEmpty(mapHouseInfo.getMasterPrice()) && Double.valueOf(mapHouseInfo.getMasterPrice(  ))>0) {
                                textViewprice.setText(mapHouseInfo.getMasterPrice() + mapHouseInfo.getMasterPriceUnit());
                            } else {
                                textViewprice.setText("面议");
                            }

                            BitmapDescriptor lastMDescriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(lastView));
                            lastMarker.setIcon(lastMDescriptor);
                        }

                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View nowView = inflater.inflate(R.layout.item_map_green, null);
                        TextView textViewtitle = nowView.findViewById(R.id.tvShopTitle);
                        TextView textViewprice = nowView.findViewById(R.id.shopprice);
                        ItemProjectEntity mapHouseInfo = (ItemProjectEntity) (marker.getExtraInfo().get("detail"));
                        textViewtitle.setText(mapHouseInfo.getTitle());
                        if (!TextUtils.isEmpty(mapHouseInfo.getMasterPrice()) && Double.valueOf(mapHouseInfo.getMasterPrice(  ))>0) {
                            textViewprice.setText(mapHouseInfo.getMasterPrice() + mapHouseInfo.getMasterPriceUnit());
                        } else {
                            textViewprice.setText("面议");
                        }

                        BitmapDescriptor nowMDescriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(nowView));
                        marker.setIcon(nowMDescriptor);
                        // setToTop keeps the highlighted pin above any neighbours that overlap it.
                        marker.setToTop();

                        lastMarker = marker;
                        initHouseDetail(mapHouseInfo);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });


    }

    /**
     * First query: trade 0, the saved city id and zoom 12, with bounds read from the map that
     * initView centred on that city.
     */
    @Override
    public void initData() {
        getScreenLatlon(mBaiduMap.getMapStatus());
        buildQueryForm.setTrade(0);
        buildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
        buildQueryForm.setZoom(12);
        mapHouseActivityPresenter.getLandGeo(buildQueryForm);

    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Resets the screen for the current mode. Cached popups are dropped so they are built again
     * against the fresh conditions, and the button labels and arrows go back to their grey
     * defaults. The working condition entity is rebuilt from its Copy, and the map returns to the
     * saved city at zoom 12.
     */
    @Override
    public void InitialState() {
        landCityPopupWindow = null;
        developLandPricePopupWindow = null;
        developLandAreaPopupWindow = null;
        developLandMorePopupWindow = null;
        ruralLandMorePopupWindow = null;
        city_rb.setText("城市");
        area_rb.setText("面积");
        price_rb.setText("价格");

        city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
        city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
        area_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
        price_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);

        // A null Copy means the conditions have not arrived yet; getConditionBack arranges them
        // when they do.
        if (getLandType().equals("developland")) {
            if (conditionDevelopEntityCopy != null) {
                conditionDevelopEntity = (DevelopLandConditionEntity) SerialUtil.serialObject(conditionDevelopEntityCopy);
                conditionArrange(conditionDevelopEntity);
            }
        } else {
            if (getLandType().contains("ruralland")) {
                if (conditionRuralEntityCopy != null) {
                    conditionRuralEntity = (DevelopLandConditionEntity) SerialUtil.serialObject(conditionRuralEntityCopy);
                    conditionArrange(conditionRuralEntity);
                }
            }
        }

        buildQueryForm.setTrade(0);
        buildQueryForm.setCityId(LocationCitySharedPreferences.getCityId());
        // computeLatLng also writes zoom 12 into the form. The 300 ms delay lets the map apply the
        // new centre before its bounds are read.
        computeLatLng(null, 12);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getScreenLatlon(mBaiduMap.getMapStatus());
                mapHouseActivityPresenter.getLandGeo(buildQueryForm);
            }
        },300);
    }

    @Override
    public String getLandType() {
        return type;
    }

    /**
     * Without a keyword, the result is drawn on the map. With a keyword, it is handled as a search
     * answer, and the keyword is cleared at the end so later camera moves query normally again.
     */
    @Override
    public void requestGeoSuccess(GeoResultEntity geoResultEntity) {
        this.geoResultEntity = geoResultEntity;
        //未输入keyword时
        if (TextUtils.isEmpty(buildQueryForm.getKeyWord())) {
            //如果还有Polymerize
            if (this.geoResultEntity.getPolymerize() != null && this.geoResultEntity.getPolymerize().size() > 0) {
                // initmark runs while cityzoom still holds the old mode, so when coming from pin
                // mode it clears the pins before drawing clusters.
                initmark(this.geoResultEntity.getPolymerize());//创建Makers
                // Cluster markers always put the screen in cluster mode (1), whatever zoom the
                // query was sent with, so taps treat them as clusters. lastMarker is dropped
                // because the markers it pointed at are about to be replaced.
                if (buildQueryForm.getZoom() < 16) {
                    cityzoom = 1;
                    lastMarker = null;
                } else {
                    cityzoom = 1;
                    lastMarker = null;
                }

            } else {//如果没有Polymerize
                // Points instead of clusters move the screen to pin mode. The map is cleared on
                // every points result because pins are always redrawn in full, unlike clusters.
                if (this.geoResultEntity.getPoints() != null && this.geoResultEntity.getPoints().size() > 0) {
                    if (cityzoom == 1) {
                        mBaiduMap.clear();
                        cityzoom = 2;
                        lastMarker = null;
                    }
                    ToastUtil.showShortToast("找到" + this.geoResultEntity.getTotal() + "个房源");
                    mBaiduMap.clear();
                    initDetailmark(this.geoResultEntity.getPoints());//创建大头针
                } else {
                    // With neither clusters nor points, the map is emptied and the mode still
                    // becomes pin mode.
                    mBaiduMap.clear();
                    if (cityzoom == 1) {
                        cityzoom = 2;
                        lastMarker = null;
                    }
                    ToastUtil.showShortToast("未能找到符合条件的房源信息");
                }
            }
        } else {
            //搜索结果处理
            if (this.geoResultEntity.getTotal() == 0) {//未找到结果
                ToastUtil.showShortToast("未能找到符合条件的房源信息");
            } else {
                // A single hit is centred and highlighted directly through insertDetail, without
                // showing the result list.
                if (this.geoResultEntity.getTotal() == 1) {//找到一个结果直接显示
                    insertDetail(this.geoResultEntity.getPoints().get(0));
                } else {
                    //多个结果时弹出搜索结果列表
                    String searchTip = "共搜索到\"" + buildQueryForm.getKeyWord() + "\"相关" + this.geoResultEntity.getTotal() + "个结果";
                    // The result popup is created on the first search with several hits and
                    // refilled through updateData on later ones, each time shown at the bottom of
                    // the map view.
                    if (mapLandPopupWindow == null) {
                        mapLandPopupWindow = new MapLandPopupWindow(context, searchTip, this.geoResultEntity.getPoints(), this);
                        mapLandPopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                    } else {
                        mapLandPopupWindow.updateData(searchTip, this.geoResultEntity.getPoints());
                        mapLandPopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
            buildQueryForm.setKeyWord(null);
        }
    }

    /**
     * Adds one circle marker for each cluster that is new and lies strictly inside the form's
     * current bounds. With longitude bounds 113.90 to 114.05, a cluster at 114.05 is skipped. A
     * cluster whose id is already in markerList is also skipped, even if its count has changed.
     */
    @Override
    public void initmark(List<GeoPolymerizeInfo> list) {
        //如果为不同模式重新初始化时
        if (cityzoom != 1) {
            markerList.clear();
            mBaiduMap.clear();
        }
        //创建新的大头针
        for (GeoPolymerizeInfo polymerizeInfo : list) {
            boolean isContain = false;
            //判断是否有重复大头针
            for (Marker marker : markerList) {
                // Identity is the cluster id read back from each marker's detail extra. Every
                // marker in markerList carries a GeoPolymerizeInfo there.
                if (((GeoPolymerizeInfo) marker.getExtraInfo().getSerializable("detail")).getId() == polymerizeInfo.getId()) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain && polymerizeInfo.getLng() > (double) buildQueryForm.getLng().getMin() && polymerizeInfo.getLng() < (double) buildQueryForm.getLng().getMax()
                    && polymerizeInfo.getLat() > (double) buildQueryForm.getLat().getMin() && polymerizeInfo.getLat() < (double) buildQueryForm.getLat().getMax()) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.item_map_circlemark, null);
                TextView textView1 = view.findViewById(R.id.country_name_tv);
                TextView textView2 = view.findViewById(R.id.country_num_tv);
                textView1.setText(polymerizeInfo.getName());
                textView2.setText("" + polymerizeInfo.getCount());

                //将信息传递给Marker
                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", polymerizeInfo);
                BitmapDescriptor mDescriptor = BitmapDescriptorFactory.fromView(view);

                // Clusters are drawn at zIndex 9 with alpha 0.9, and the same detail bundle
                // carries the cluster back to the duplicate check.
                MarkerOptions option = new MarkerOptions().position(new LatLng(polymerizeInfo.getLat(), polymerizeInfo.getLng())).icon(mDescriptor)
                        .extraInfo(bundle).zIndex(9).draggable(true).alpha(0.9f);
                mMarker = (Marker) (mBaiduMap.addOverlay(option));
                markerList.add(mMarker);


            }
        }
    }

    /**
     * Draws one red pin for each point, with its title and price. The full ItemProjectEntity goes
     * into the detail extra, so a tap can recolour the pin and fill the card. zIndex follows list
     * order, and pins are not tracked in markerList.
     */
    @Override
    public void initDetailmark(List<GeoPointInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            ItemProjectEntity mapHouseInfo = list.get(i).getEntity();
            LatLng point = new LatLng(list.get(i).getLat(), list.get(i).getLng());
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View nowView = inflater.inflate(R.layout.item_map_red, null);
            TextView textViewtitle = nowView.findViewById(R.id.tvShopTitle);
            TextView textViewprice = nowView.findViewById(R.id.shopprice);
            textViewtitle.setText(mapHouseInfo.getTitle());
            if (!TextUtils.isEmpty(mapHouseInfo.getMasterPrice()) && Double.valueOf(mapHouseInfo.getMasterPrice(  ))>0) {
                textViewprice.setText(mapHouseInfo.getMasterPrice() + mapHouseInfo.getMasterPriceUnit());
            } else {
                textViewprice.setText("面议");
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", list.get(i).getEntity());

            BitmapDescriptor mDescriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(nowView));

            MarkerOptions option = new MarkerOptions().position(point).icon(mDescriptor)
                    .extraInfo(bundle).draggable(true).zIndex(i);
            option.animateType(MarkerOptions.MarkerAnimateType.none);
            mMarker = (Marker) (mBaiduMap.addOverlay(option));
        }
    }

    /**
     * Fills and shows the bottom card for one listing. The image is a 220 by 160 block of a
     * 750-wide design scaled to the screen: at screenWidth 1080 that is 316 by 230 px after
     * integer division. The same size is passed to ImageUtil.ImageProcess for the photo URL.
     */
    @Override
    public void initHouseDetail(ItemProjectEntity itemProjectEntity) {
        house_detail_layout.setVisibility(View.VISIBLE);

        ViewHelpUtil.setViewLayoutParams(img_iv, 220 * LanvaRexApplication.screenWidth / 750, 160 * LanvaRexApplication.screenWidth / 750);
        String projectUrl = ImageUtil.ImageProcess(itemProjectEntity.getPhoto(), 220 * LanvaRexApplication.screenWidth / 750, 160 * LanvaRexApplication.screenWidth / 750, false);
        Glide.with(context).load(projectUrl).apply(new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img_iv);
        img_num_tv.setText("" + itemProjectEntity.getImages());

        if (!TextUtils.isEmpty(itemProjectEntity.getClassName())) {
            type_tv.setText(itemProjectEntity.getClassName());
        } else {
            type_tv.setText("");
        }
        if (!TextUtils.isEmpty(itemProjectEntity.getDistrict())) {
            address_tv.setText(itemProjectEntity.getDistrict());
        } else {
            address_tv.setText("");
        }
        if (!TextUtils.isEmpty(itemProjectEntity.getArea())) {
            land_area_tv.setText(itemProjectEntity.getArea());
        } else {
            land_area_tv.setText("");
        }
        // Unlike the pin label, the card shows any price that is not empty, including "0",
        // together with its unit.
        if (!TextUtils.isEmpty(itemProjectEntity.getMasterPrice())) {
            land_price_tv.setText(itemProjectEntity.getMasterPrice() + itemProjectEntity.getMasterPriceUnit());
        } else {
            land_price_tv.setText("面议");
        }


        // This appends the pinned tag (id 101) to the entity's own trade list while the title is
        // built, and takes it out again afterwards.
        KeyValueInfo topTag = null;
        // Removing the tag afterwards leaves the entity as it was, so opening the same listing
        // again does not add a second pinned tag.
        if (!TextUtils.isEmpty(itemProjectEntity.getTop())) {
            topTag = new KeyValueInfo(101, "置顶");
            itemProjectEntity.getTrade().add(topTag);
        }

        // tradeBuilder is used only when there is at least one tag, counting the pinned one. An
        // empty list shows the plain title.
        if (itemProjectEntity.getTrade().size() != 0) {
            SpannableStringBuilderUtil.tradeBuilder(tv_title, itemProjectEntity);
        } else {
            tv_title.setText(itemProjectEntity.getTitle());
        }
        if (topTag != null) {
            itemProjectEntity.getTrade().remove(topTag);
        }

        land_updatetime_tv.setText(itemProjectEntity.getLastUpdateTime());
        land_updatetime_tv.setVisibility(View.VISIBLE);

        if (itemProjectEntity.getTags() != null) {
            addButtonLayout(itemProjectEntity.getTags());
        }
    }


    @Override
    public void RequestError() {
        ToastUtil.showShortToast("示例平台:条件获取失败");
    }

    /**
     * Stores the reply for whichever mode is current when it arrives. The received entity becomes
     * the Copy, and the working entity, obtained from it through SerialUtil.serialObject, is
     * arranged for display.
     */
    @Override
    public void getConditionBack(DevelopLandConditionEntity officeBuildEntity) {
        if (getLandType().equals("developland")) {
            conditionDevelopEntityCopy = officeBuildEntity;
            conditionDevelopEntity = (DevelopLandConditionEntity) SerialUtil.serialObject(conditionDevelopEntityCopy);
            conditionArrange(conditionDevelopEntity);
        } else {
            if (getLandType().contains("ruralland")) {
                conditionRuralEntityCopy = officeBuildEntity;
                conditionRuralEntity = (DevelopLandConditionEntity) SerialUtil.serialObject(conditionRuralEntityCopy);
                conditionArrange(conditionRuralEntity);
            }
        }
    }

    /**
     * Returns the price list of the current mode's working entity, with "全部" first after
     * conditionArrange. It returns null only when type names neither mode. The area, class and
     * sort getters below follow the same pattern.
     */
    @Override
    public ArrayList<LandMinMaxValueEntity> getConditionPrice() {
        if (getLandType().equals("developland")) {
            return conditionDevelopEntity.getCondition().getPrices();
        } else {
            if (getLandType().contains("ruralland")) {
                return conditionRuralEntity.getCondition().getPrices();
            }
        }
        return null;
    }

    @Override
    public ArrayList<LandMinMaxValueEntity> getConditionArea() {
        if (getLandType().equals("developland")) {
            return conditionDevelopEntity.getCondition().getAreas();
        } else {
            if (getLandType().contains("ruralland")) {
                return conditionRuralEntity.getCondition().getAreas();
            }
        }
        return null;
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionClasses() {
        if (getLandType().equals("developland")) {
            return conditionDevelopEntity.getCondition().getClasses();
        } else {
            if (getLandType().contains("ruralland")) {
                return conditionRuralEntity.getCondition().getClasses();
            }
        }
        return null;
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionSort() {
        if (getLandType().equals("developland")) {
            return conditionDevelopEntity.getCondition().getSort();
        } else {
            if (getLandType().contains("ruralland")) {
                return conditionRuralEntity.getCondition().getSort();
            }
        }
        return null;
    }

    /**
     * Returns early when no price popup exists, because the last step refreshes that popup.
     * Otherwise it clears every check in the current mode's price list and marks the entry at the
     * given position; -1 leaves all of them unchecked.
     */
    @Override
    public void checkPriceCondition(int priceConditionPosition) {
        if (developLandPricePopupWindow == null) {
            return;
        }
        this.priceConditionPosition = priceConditionPosition;
        if (getLandType().equals("developland")) {
            for (int i = 0; i < conditionDevelopEntity.getCondition().getPrices().size(); i++) {
                conditionDevelopEntity.getCondition().getPrices().get(i).setCheck(false);
            }
            if (priceConditionPosition != -1) {
                conditionDevelopEntity.getCondition().getPrices().get(priceConditionPosition).setCheck(true);
            }
        } else {
            if (getLandType().contains("ruralland")) {
                for (int i = 0; i < conditionRuralEntity.getCondition().getPrices().size(); i++) {
                    conditionRuralEntity.getCondition().getPrices().get(i).setCheck(false);
                }
                if (priceConditionPosition != -1) {
                    conditionRuralEntity.getCondition().getPrices().get(priceConditionPosition).setCheck(true);
                }
            }
        }
        developLandPricePopupWindow.priceRecyclerUpdate();
    }

    /**
     * These position getters return the last index passed to the matching check method. They start
     * at 0, the "全部" or "默认" entry that conditionArrange puts first.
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
    public int getClassesConditionPosition() {
        return typeConditionPosition;
    }

    @Override
    public int getSortConditionPosition() {
        return sortConditionPosition;
    }


    /**
     * 整理土地筛选条件数据
     *
     * @param developLandConditionEntity
     */
    public void conditionArrange(DevelopLandConditionEntity developLandConditionEntity) {
        // Head entries are added only once per entity: if the first price already reads "全部", the
        // lists were arranged before and nothing is inserted. Otherwise the area, price and class
        // lists get "全部" and sort gets "默认", all at index 0; for rural land the transfer list gets
        // "全部" too. The price list must not be empty.
        if (!developLandConditionEntity.getCondition().getPrices().get(0).getText().equals("全部")) {
            developLandConditionEntity.getCondition().getAreas().add(0, (new LandMinMaxValueEntity("全部")));
            developLandConditionEntity.getCondition().getPrices().add(0, (new LandMinMaxValueEntity("全部")));
            developLandConditionEntity.getCondition().getClasses().add(0, (new KeyValueIntegerEntity("全部")));
            developLandConditionEntity.getCondition().getSort().add(0, (new KeyValueEntity("默认")));
            if (getLandType().contains("ruralland")) {
                developLandConditionEntity.getCondition().getTransfers().add(0, (new KeyValueIntegerEntity("全部")));
            }
        }
        
        //移除没有有效经纬度的区域
        for (int i = 0; i < developLandConditionEntity.getCondition().getDistricts().size(); i++) {
            ItemDistrictsInfo itemDistrictInfo = developLandConditionEntity.getCondition().getDistricts().get(i);
            if (!TextUtils.isEmpty(itemDistrictInfo.getLatitude()) && Double.valueOf(itemDistrictInfo.getLatitude()) > 0) {
            	if (!TextUtils.isEmpty(itemDistrictInfo.getLongitude()) && Double.valueOf(itemDistrictInfo.getLongitude()) > 0) {
                    continue;
                }
            }
            developLandConditionEntity.getCondition().getDistricts().remove(i);
            i--;
        }
      
        // If the first remaining district has sub-entries, a 不限 entry that holds only a name is
        // put at the head of the list. This needs at least one district to survive the filter
        // above.
        ItemDistrictsInfo areaInfo = developLandConditionEntity.getCondition().getDistricts().get( 0 );
        if (areaInfo.getSub() != null && areaInfo.getSub().size() != 0) {
            ItemDistrictsInfo streetInfo = new ItemDistrictsInfo();
            streetInfo.setName("不限");
            developLandConditionEntity.getCondition().getDistricts().add( 0, streetInfo);
        }
        
    }


    /**
     * Applies a choice from the area popup. With no city given, the area is a top-level entry: id
     * 0 returns to the saved city at zoom 12, and any other id centres on that district at zoom
     * 16. With a city given, the entry named like the city selects the whole city (regionId 0),
     * and any other entry is used as the region.
     */
    @Override
    public void citySelectBack(ItemDistrictsInfo itemDistrictsInfoArea, String title, ItemDistrictsInfo itemDistrictsInfoCity) {
    	if(itemDistrictsInfoCity==null){
    		if(itemDistrictsInfoArea.getId()==0){
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng()), 12);
                mBaiduMap.setMapStatus(msu);
                new Handler().postDelayed( new Runnable() {
                    public void run() {
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        buildQueryForm.setZoom(12);
                        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                    }
                },300);
    		}else{
    	        computeLatLng(itemDistrictsInfoArea,16);
                new Handler().postDelayed( new Runnable() {
                    public void run() {
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                    }
                },300);
    		}
    		// These assignments run before the delayed query fires 300 ms later, so that query
    		// already carries the new city and region ids.
    		buildQueryForm.setCityId(itemDistrictsInfoArea.getId());
            buildQueryForm.setRegionId(0);//区域ID
            if (itemDistrictsInfoArea.getId()!=0) {
                city_rb.setText(itemDistrictsInfoArea.getName());
            } else {
                city_rb.setText("城市");
            }
            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
    	}
    	else{
            if (title.equals(itemDistrictsInfoCity.getName())) {
                buildQueryForm.setCityId(itemDistrictsInfoCity.getId());
                buildQueryForm.setRegionId(0);//区域ID
            } else {
                buildQueryForm.setCityId(itemDistrictsInfoCity.getId());
                buildQueryForm.setRegionId(itemDistrictsInfoArea.getId());//街道ID
            }
            computeLatLng(itemDistrictsInfoArea,16);
            new Handler().postDelayed( new Runnable() {
                public void run() {
                    getScreenLatlon(mBaiduMap.getMapStatus());
                    mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                }
            },300);
            // Only this branch highlights the label in red; the branch above always leaves it
            // grey, even when a district is chosen.
            city_rb.setText(title);
            city_rb.setTextColor(getResources().getColor(R.color.red));
            city_rb.setCompoundDrawables(null, null, iconRightArea, null);
    	}
        IconMarginUtils.updateRadioMargin(city_rb,city_rb.getText().toString());
    }

    /**
     * Centres the map on the area's coordinates, or on the saved city when area is null, and
     * records the zoom in the form for the next query. The area's latitude and longitude strings
     * must parse as numbers.
     */
    private void computeLatLng(ItemDistrictsInfo areaInfo,int zoom) {
        MapStatusUpdate msu;
        if(areaInfo!=null){
            msu = MapStatusUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(areaInfo.getLatitude()), Double.valueOf(areaInfo.getLongitude())), zoom);
        }else{
            msu = MapStatusUpdateFactory.newLatLngZoom(new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng()), zoom);
        }

        mBaiduMap.setMapStatus(msu);
        buildQueryForm.setZoom(zoom);
    }

   
    @Override
    public DevelopLandQueryForm returnOfficeBuildQueryForm() {
        return this.buildQueryForm;
    }

    @Override
    public void requestDataBack(OfficeBuildsEntity officeBuildsEntity) {
    }

    @Override
    public int returnRegionPosition() {
        return this.regoinPosition;
    }

    @Override
    public int returnStreetPosition() {
        return this.streetPosition;
    }

    /**
     * Labels longer than 6 characters are cut to their first 6 plus "...", so "100-500万元" shows as
     * "100-50...". The filter goes into the form at once, but only pin mode queries again here; in
     * cluster mode it takes effect from the next query.
     */
    @Override
    public void priceSeekBarSelectBack(LandMinMaxValueEntity minMaxValueEntity) {
        IconMarginUtils.updateRadioMargin(price_rb,minMaxValueEntity.getText());
        if (minMaxValueEntity.getText().equals("全部")) {
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if (minMaxValueEntity.getText().length() > 6) {
                String newString = minMaxValueEntity.getText().substring(0, 6) + "...";
                price_rb.setText(newString);
            } else {
                price_rb.setText(minMaxValueEntity.getText());
            }
        }
        buildQueryForm.setPrice(minMaxValueEntity);
        if(cityzoom==2){
        	mBaiduMap.clear();
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }
    }

    /**
     * Unlike price, an area choice always clears the map and markerList and queries at once, so
     * clusters are redrawn from scratch under the new filter.
     */
    @Override
    public void areaSeekBarSelectBack(LandMinMaxValueEntity minMaxValueEntity) {
        IconMarginUtils.updateRadioMargin(area_rb,minMaxValueEntity.getText());
        if (minMaxValueEntity.getText().equals("全部")) {
            area_rb.setText("面积");
            area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            area_rb.setCompoundDrawables(null, null, iconRightPriceGrey, null);
        } else {
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightPrice, null);
            if (minMaxValueEntity.getText().length() > 6) {
                String newString = minMaxValueEntity.getText().substring(0, 6) + "...";
                area_rb.setText(newString);
            } else {
                area_rb.setText(minMaxValueEntity.getText());
            }
        }
        buildQueryForm.setArea(minMaxValueEntity);
        mBaiduMap.clear();
        markerList.clear();
        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
    }


    /**
     * Ends by calling areaRecyclerUpdate on developLandAreaPopupWindow, so it must run only while
     * that popup exists. Otherwise it marks the list like checkPriceCondition does.
     */
    @Override
    public void checkAreaCondition(int areaConditionPosition) {
        this.areaConditionPosition = areaConditionPosition;
        if (getLandType().equals("developland")) {
            for (int i = 0; i < conditionDevelopEntity.getCondition().getAreas().size(); i++) {
                conditionDevelopEntity.getCondition().getAreas().get(i).setCheck(false);
            }
            if (areaConditionPosition != -1) {
                conditionDevelopEntity.getCondition().getAreas().get(areaConditionPosition).setCheck(true);
            }
        } else {
            if (getLandType().contains("ruralland")) {
                for (int i = 0; i < conditionRuralEntity.getCondition().getAreas().size(); i++) {
                    conditionRuralEntity.getCondition().getAreas().get(i).setCheck(false);
                }
                if (areaConditionPosition != -1) {
                    conditionRuralEntity.getCondition().getAreas().get(areaConditionPosition).setCheck(true);
                }
            }
        }
        developLandAreaPopupWindow.areaRecyclerUpdate();
    }

    /**
     * Marks the class at the given position in the current mode's list, or none for -1. It
     * refreshes no popup itself.
     */
    @Override
    public void checkClassesCondition(int typeConditionPosition) {
        this.typeConditionPosition = typeConditionPosition;
        if (getLandType().equals("developland")) {
            for (int i = 0; i < conditionDevelopEntity.getCondition().getClasses().size(); i++) {
                conditionDevelopEntity.getCondition().getClasses().get(i).setCheck(false);
            }
            if (typeConditionPosition != -1) {
                conditionDevelopEntity.getCondition().getClasses().get(typeConditionPosition).setCheck(true);
            }
        } else {
            if (getLandType().contains("ruralland")) {
                for (int i = 0; i < conditionRuralEntity.getCondition().getClasses().size(); i++) {
                    conditionRuralEntity.getCondition().getClasses().get(i).setCheck(false);
                }
                if (typeConditionPosition != -1) {
                    conditionRuralEntity.getCondition().getClasses().get(typeConditionPosition).setCheck(true);
                }
            }
        }
    }

    /**
     * Picking a sort entry also flips that entry's desc flag, so each pick of the same field
     * reverses its order.
     */
    @Override
    public void checkSortCondition(int sortConditionPosition) {
        this.sortConditionPosition = sortConditionPosition;
        if (getLandType().equals("developland")) {
            for (int i = 0; i < conditionDevelopEntity.getCondition().getSort().size(); i++) {
                conditionDevelopEntity.getCondition().getSort().get(i).setCheck(false);
            }
            if (sortConditionPosition != -1) {
                conditionDevelopEntity.getCondition().getSort().get(sortConditionPosition).setCheck(true);
                conditionDevelopEntity.getCondition().getSort().get(sortConditionPosition).setDesc(!conditionDevelopEntity.getCondition().getSort().get(sortConditionPosition).isDesc());
            }
        } else {
            if (getLandType().contains("ruralland")) {
                for (int i = 0; i < conditionRuralEntity.getCondition().getSort().size(); i++) {
                    conditionRuralEntity.getCondition().getSort().get(i).setCheck(false);
                }
                if (sortConditionPosition != -1) {
                    conditionRuralEntity.getCondition().getSort().get(sortConditionPosition).setCheck(true);
                    conditionRuralEntity.getCondition().getSort().get(sortConditionPosition).setDesc(!conditionRuralEntity.getCondition().getSort().get(sortConditionPosition).isDesc());
                }
            }
        }
    }


    /**
     * A null trade is stored as 0, the value that initData and InitialState also use. Like a price
     * choice, this queries again at once only in pin mode.
     */
    @Override
    public void moreSelectBack(Integer classId, Integer trade, String sortField, boolean desc) {
        //判断用户是否填写高级搜索后刷新列表数据
        buildQueryForm.setClassId(classId);
        buildQueryForm.setTrade(trade == null ? 0 : trade);
        buildQueryForm.setSortField(sortField);
        buildQueryForm.setSortDesc(desc);
        if(cityzoom==2){
        	mBaiduMap.clear();
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }
    }


    /**
     * Shows a single search hit: it clears the map, centres on the hit at zoom 16, draws it as the
     * green selected pin and opens its card. lastMarker becomes this pin so a card click can read
     * its entity, while cityzoom keeps its value.
     */
    @Override
    public void insertDetail(GeoPointInfo detail) {
        mBaiduMap.clear();
        LatLng point = new LatLng(detail.getLat(), detail.getLng());
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(point, 16);
        mBaiduMap.setMapStatus(msu);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View lastView = inflater.inflate(R.layout.item_map_green, null);
        TextView textViewtitle = lastView.findViewById(R.id.tvShopTitle);
        TextView textViewprice = lastView.findViewById(R.id.shopprice);
        textViewtitle.setText(detail.getTitle());
        if (!TextUtils.isEmpty(detail.getEntity().getMasterPrice()) && Double.valueOf(detail.getEntity().getMasterPrice(  ))>0) {
            textViewprice.setText(detail.getEntity().getMasterPrice() + detail.getEntity().getMasterPriceUnit());
        } else {
            textViewprice.setText("面议");
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", detail.getEntity());
        BitmapDescriptor mDescriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(lastView));

        MarkerOptions option = new MarkerOptions().position(point).icon(mDescriptor)
                .extraInfo(bundle).zIndex(9).draggable(true).alpha(1);
        option.animateType(MarkerOptions.MarkerAnimateType.none);
        mMarker = (Marker) (mBaiduMap.addOverlay(option));
        mMarker.setIcon(mDescriptor);
        mMarker.setToTop();

        lastMarker = mMarker;
        initHouseDetail(detail.getEntity());
    }


    /**
     * Adds tags left to right until the next one would not fit. The room is 470/750 of the screen
     * width, minus 15dp and the update-time text. Each tag costs its natural width plus its 10dp
     * right margin. At screenWidth 1080, with 15dp as 45 px, 10dp as 30 px and a 200 px time
     * label, the room is 431. Tags of 150 px reach 180, then 360, and the third reaches 540 and
     * stops the loop, so two tags show.
     */
    private void addButtonLayout(List<String> list) {
        button_ly.removeAllViews();//清空流式布局中的历史数据
        // measure(0, 0) passes an unspecified spec, which gives each view its natural size before
        // layout.
        button_ly.measure(0, 0);
        land_updatetime_tv.measure(0, 0);
        int width = LanvaRexApplication.screenWidth * 470 / 750 - DensityUtil.dip2px(context, (float) (15)) - land_updatetime_tv.getMeasuredWidth();
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            TextView view =  (TextView) LayoutInflater.from(context).inflate(R.layout.item_tag,
                    null, false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, DensityUtil.dip2px(context, (float) (10)), 0);
            view.setLayoutParams(lp);
            view.setText(list.get(i));//textView赋值
            view.measure(0, 0);
            count += view.getMeasuredWidth() + DensityUtil.dip2px(context, (float) (10));
            if (count >= width)
                break;
            else
                button_ly.addView(view);
        }
    }

    /**
     * Transfers exist only for rural land, so these three methods always use the rural entity,
     * whatever the mode.
     */
    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionTransfers() {
        return conditionRuralEntity.getCondition().getTransfers();
    }

    @Override
    public int getTransfersConditionPosition() {
        return transferPosition;
    }

    @Override
    public void checkTransfersCondition(int transferPosition) {
        this.transferPosition = transferPosition;
        for (int i = 0; i < conditionRuralEntity.getCondition().getTransfers().size(); i++) {
        	conditionRuralEntity.getCondition().getTransfers().get(i).setCheck(false);
        }
        if ( this.transferPosition !=-1) {
        	conditionRuralEntity.getCondition().getTransfers().get( this.transferPosition).setCheck(true);
        }
    }

    /***
     * 定位SDK监听函数
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // When there is no fix, or onDestroy has already released the map, the locate button is
        // hidden. Otherwise the button shows and the fix is kept in pt for locationClick.
        if (location == null || mBaiduMap == null) {
            location_iv.setVisibility(View.GONE);
            return;
        } else {
            location_iv.setVisibility(View.VISIBLE);
        }

        // map view 销毁后不在处理新接收的位置
        pt = new LatLng(location.getLatitude(), location.getLongitude());

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        // 设置定位数据
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationData(locData);
        }
    }

    /**
     * Created in onCreate. onResume starts it, while onPause and onDestroy stop it.
     */
    LocationClient mLocClient;

    /**
     * A MapHouseEntity replaces mapHouseEntity, whose name onCreate and initView read to pick the
     * mode. A KeyWordsEntity tagged "MapLandActivity" becomes the form's keyword and is queried at
     * once. Both events are removed after handling, so they are not delivered again.
     */
    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        if (event instanceof MapHouseEntity) {
            this.mapHouseEntity = (MapHouseEntity) event;
            EventBus.getDefault().removeStickyEvent(event);

        }else{
        	if (event instanceof KeyWordsEntity) {
                KeyWordsEntity keyWordsEntity = (KeyWordsEntity) event;
                if (keyWordsEntity.getType().equals("MapLandActivity")) {
                    this.buildQueryForm.setKeyWord(keyWordsEntity.getKeyWords());
                    this.mapHouseActivityPresenter.getLandGeo(this.buildQueryForm);
                    EventBus.getDefault().removeStickyEvent(event);
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocClient.stop();
        map_view.onDestroy();
        // Setting mBaiduMap to null makes onReceiveLocation return early once the map view is
        // destroyed.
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
     * Writes the map's visible bounds into the form as minimum and maximum latitude and longitude,
     * comparing the two corners instead of relying on their order. Corners (22.50, 113.90) and
     * (22.60, 114.05) give latitude 22.50 to 22.60 and longitude 113.90 to 114.05. initmark
     * filters clusters against these same bounds.
     */
    private void getScreenLatlon(MapStatus mapStatus) {
        android.graphics.Point point = mapStatus.targetScreen;
        LatLng center = mapStatus.target;
        LatLngBounds latLngBounds = mapStatus.bound;
        LatLng southwest = latLngBounds.southwest;
        LatLng northeast = latLngBounds.northeast;
        ApiMinMaxValueEntity<Double> apiMinMaxValueEntityLat = new ApiMinMaxValueEntity<Double>();
        apiMinMaxValueEntityLat.setMax(northeast.latitude > southwest.latitude ? northeast.latitude : southwest.latitude);
        apiMinMaxValueEntityLat.setMin(northeast.latitude < southwest.latitude ? northeast.latitude : southwest.latitude);

        ApiMinMaxValueEntity<Double> apiMinMaxValueEntity = new ApiMinMaxValueEntity<Double>();
        apiMinMaxValueEntity.setMin(northeast.longitude < southwest.longitude ? northeast.longitude : southwest.longitude);
        apiMinMaxValueEntity.setMax(northeast.longitude > southwest.longitude ? northeast.longitude : southwest.longitude);

        this.buildQueryForm.setLat(apiMinMaxValueEntityLat);
        this.buildQueryForm.setLng(apiMinMaxValueEntity);
    }

    /**
     * Each finished camera move reads fresh bounds and stores the zoom truncated to an int, so
     * 15.7 becomes 15. It then hides the card, drops the cached city popup, resets the city label
     * and queries.
     */
    public class StatusChangelistener implements BaiduMap.OnMapStatusChangeListener {
        MapStatus lastMapStatus;

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            lastMapStatus = mapStatus;
        }

        /**
         * 地图状态变化结束
         *
         * @param status 当前地图状态
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            getScreenLatlon(mBaiduMap.getMapStatus());
            buildQueryForm.setZoom((int) status.zoom);
            house_detail_layout.setVisibility(View.GONE);
            landCityPopupWindow = null;
            city_rb.setText("城市");
            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);

        }

        /**
         * 地图状态变化中
         *
         * @param mapStatus 当前地图状态
         */
        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }


    }

}
