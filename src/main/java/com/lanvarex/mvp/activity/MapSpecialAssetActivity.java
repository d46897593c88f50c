/*
 * Shows special-asset listings on a map and lets the user narrow them by city, area, class, price
 * and keyword. Every query goes through one shared AssetQueryForm. The map's visible bounds and
 * zoom, filled by getScreenLatlon, and the filter values set by the popup callbacks are sent
 * through the presenter's getLandGeo, and requestGeoPublicitySuccess draws the reply. The cityzoom
 * field switches between a cluster level, where markers show region counts and a tap zooms in, and
 * a point level, where markers are single listings and a tap opens a detail card. Filter
 * conditions arrive through getConditionBack and are reshaped by conditionArrange before the
 * popups read them.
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
import com.lanvarex.http.entity.main.boutiquemarket.AssetConditionBean;
import com.lanvarex.http.entity.main.home.ItemProjectEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueIntegerEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.AssetMinMaxValueEntity;
import com.lanvarex.http.entity.main.land.AssetQueryForm;
import com.lanvarex.http.entity.main.map.GeoPointInfo;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.GeoResultEntity;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.entity.member.ItemDistrictsInfo;
import com.lanvarex.http.entity.member.KeyValueInfo;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.presenter.MapSpecialAssetPresenter;
import com.lanvarex.mvp.presenter.MapSpecialAssetPresenterImpl;
import com.lanvarex.mvp.view.MapSpecialAssetActivityView;
import com.lanvarex.utils.BaiduMapUtilByRacer;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.Span.SpannableStringBuilderUtil;
import com.lanvarex.utils.ViewHelpUtil;
import com.lanvarex.utils.boutiqueMarket.AssetAreaPopupWindow;
import com.lanvarex.utils.boutiqueMarket.AssetCityPopupWindow;
import com.lanvarex.utils.boutiqueMarket.AssetPricePopupWindow;
import com.lanvarex.utils.boutiqueMarket.SpecialAssetClassesPopupWindow;
import com.lanvarex.utils.intelligence.MyGardenRegion;
import com.lanvarex.utils.map.MapHousePopupWindow;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the presenter's view, so the presenter calls back into the View methods below,
 * and as the location listener, so the location client calls onReceiveLocation on each fix.
 */
public class MapSpecialAssetActivity extends BaseActivity implements MapSpecialAssetActivityView, BDLocationListener {


    /**
     * Holds the last location fix from onReceiveLocation. It stays null until the first fix
     * arrives, and locationClick does nothing while it is null.
     */
    private LatLng pt = null;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.city_rb)
    RadioButton city_rb;
    @BindView(R.id.area_rb)
    RadioButton area_rb;
    @BindView(R.id.type_rb)
    RadioButton type_rb;
    @BindView(R.id.price_rb)
    RadioButton price_rb;
    @BindView(R.id.map_view)
    MapView map_view;
    //搜索框布局
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;

    //定位图标
    @BindView(R.id.location_iv)
    ImageView location_iv;

    @BindView(R.id.img_iv)
    ImageView img_iv;
    //图片数量
    @BindView(R.id.img_num_tv)
    TextView img_num_tv;
    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;
    //地址
    @BindView(R.id.address_tv)
    TextView address_tv;
    //总价
    @BindView(R.id.land_price_tv)
    TextView land_price_tv;
    //更新时间
    @BindView(R.id.land_updatetime_tv)
    TextView land_updatetime_tv;
    @BindView(R.id.button_ly)
    LinearLayout button_ly;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.land_area_tv)
    TextView land_area_tv;
    @BindView(R.id.house_detail_layout)
    RelativeLayout house_detail_layout;

    /**
     * Created in onCreate before initView runs, because initView already calls getCondition on it.
     */
    private MapSpecialAssetPresenter mapHouseActivityPresenter;

    private GeoResultEntity geoResultEntity;

    private MapHousePopupWindow mapLandPopupWindow;

    /**
     * A sticky MapHouseEntity in onEventSticky replaces this value. initView reads its named value
     * to fill the form's named field.
     */
    private MapHouseEntity mapHouseEntity = new MapHouseEntity("");

    private BaiduMap mBaiduMap;


    /**
     * Sends a fresh query after every finished pan or zoom; see StatusChangelistener.
     */
    private BaiduMap.OnMapStatusChangeListener listener = new StatusChangelistener();
    /**
     * Display level: 1 while clusters are shown, 2 once single listings are shown. The marker
     * click handler branches on it, and the class, area and price callbacks query again at once
     * only at level 2. requestGeoPublicitySuccess sets it from the form zoom: below 16 gives 1,
     * and 16 or more gives 2.
     */
    private int cityzoom = 1;
    /**
     * Started in onCreate and onResume, and stopped in onPause and onDestroy.
     */
    LocationClient mLocClient;

    //最后一个被点击的图标
    private Marker lastMarker;
    /**
     * Holds the overlay added most recently. insertDetail uses it to restyle and raise the marker
     * it has just placed.
     */
    private Marker mMarker;


    private AssetCityPopupWindow landAreaPopupWindow;
    private MyGardenRegion region;
    /**
     * Holds the cluster markers added by initmark. At level 1 they are kept between queries and
     * used to skip a cluster whose name is already drawn. At any other level, initmark clears the
     * list and the map first.
     */
    private List<Marker> markerList = new ArrayList<>();
    private AssetAreaPopupWindow developLandAreaPopupWindow;
    private AssetPricePopupWindow developLandPricePopupWindow;
    private SpecialAssetClassesPopupWindow assetClassesPopupWindow;
    /**
     * Stays null until getConditionBack runs. The city popup, clearKeyWords and the condition
     * getters all depend on it.
     */
    private AssetConditionBean entityCondition;

    /**
     * Single query state shared by map moves, filter callbacks and keyword search. Each getLandGeo
     * call sends its current contents, so a value set here stays in effect for later queries until
     * it is overwritten.
     */
    private AssetQueryForm buildQueryForm = new AssetQueryForm();
    /**
     * Returned to the presenter by getLandType.
     */
    private String type = "asset";
    /**
     * The red arrow marks a filter button with an active choice. The grey arrow marks a button
     * left at its default.
     */
    private Drawable iconRightArea;
    private Drawable iconRightAreaGrey;
    /**
     * Index of the checked price row, kept for the price popup through getPriceConditionPosition.
     * The area index below works the same way.
     */
    private int priceConditionPosition=0;
    private int areaConditionPosition=0;
    /**
     * Id of the filter button whose popup is open, or 0 when none is open. Tapping the same button
     * again closes the group instead of reopening it.
     */
    private int OprationId;
    /**
     * Current search text. searchIv posts it to the search screen, and clearKeyWords empties it.
     */
    private String keyWords = "";






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_special_asset);
        ButterKnife.bind(this);
        mapHouseActivityPresenter = new MapSpecialAssetPresenterImpl(this, this);

        // Location uses network positioning only (GPS off) and returns coordinates in the bd09ll
        // system used by the map. It repeats every 1000 ms, so onReceiveLocation keeps firing
        // while the client is started.
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);
        option.setCoorType("bd09ll");// 设置坐标类型
        // 设置发起定位请求的时间间隔为1000ms
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();


        //请求接口信息准备初始化界面
        initView();


        // The first query waits 1000 ms after initView has set the map to zoom 12, so
        // getScreenLatlon in initData reads the bounds for that view. The null check skips it if
        // onDestroy has already cleared mBaiduMap.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mBaiduMap != null) {
                    initData();
                }
            }
        }, 1000);

    }


    /**
     * Copies the visible map area into the form as a latitude range and a longitude range. Each
     * min and max is chosen by comparing the two corners, so the ranges are ordered whatever the
     * corners hold. For example, corner latitudes 30.3 and 30.1 give min 30.1 and max 30.3. Call
     * it before any getLandGeo that should follow the current view; initmark filters clusters
     * against these same ranges.
     */
    private void getScreenLatlon(MapStatus mapStatus) {
        /*
        *
        Point targetScreen   地图状态中心点在屏幕中的坐标。
        *LatLng target        地图中心点坐标。
        LatLngBounds bound   地图的地理范围。
        * */
        Point targetScreen = mapStatus.targetScreen;//地图中心在屏幕中的坐标值
        LatLng target      = mapStatus.target;      //地图屏幕中心绝对经纬度值
        LatLngBounds bound = mapStatus.bound;       //地图的地理范围。获取西南角和东北角经纬度值
        LatLng southwest   = bound.southwest;       //西南角
        LatLng northeast   = bound.northeast;       //东北角
        ApiMinMaxValueEntity<Double> latApiMinMaxValueEntity = new ApiMinMaxValueEntity<>();
        latApiMinMaxValueEntity.setMax(southwest.latitude > northeast.latitude ?southwest.latitude : northeast.latitude);
        latApiMinMaxValueEntity.setMin(southwest.latitude < northeast.latitude ?southwest.latitude : northeast.latitude);
        ApiMinMaxValueEntity<Double> lngApiMinMaxValueEntity = new ApiMinMaxValueEntity<>();
        lngApiMinMaxValueEntity.setMin(southwest.longitude < northeast.longitude ?southwest.longitude : northeast.longitude);
        lngApiMinMaxValueEntity.setMax(southwest.longitude > northeast.longitude ?southwest.longitude : northeast.longitude);
        buildQueryForm.setLat(latApiMinMaxValueEntity);
        buildQueryForm.setLng(lngApiMinMaxValueEntity);
    }























    //初始化控件
    @Override
    public void initView() {
        // The arrows get their bounds here because setCompoundDrawables draws nothing for a
        // drawable without bounds.
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());
        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());

        // Falls back to "publicity" when no named value has come in through a MapHouseEntity
        // event.
        buildQueryForm.setNamed(TextUtils.isEmpty(mapHouseEntity.getNamed()) ? "publicity" : mapHouseEntity.getNamed());
        // Starts the condition request. Its reply lands in getConditionBack, separately from the
        // map setup below.
        mapHouseActivityPresenter.getCondition();

        mBaiduMap = map_view.getMap();
        // Opens on the city centre saved in LocationCitySharedPreferences at zoom 12. That is
        // below the 16 threshold, so the first result is read as clusters.
        LatLng mLatLng = new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng());
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(mLatLng, 12);
        mBaiduMap.setMapStatus(mapStatusUpdate);

        mBaiduMap.setOnMapStatusChangeListener(listener);
        // What a marker tap does depends on cityzoom: at level 1 any marker zooms the map in, and
        // at level 2 only listing markers react.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                switch (cityzoom) {
                    //城市级别的时候marker上点击的地方
                    case 1:
                        // Zooms to 16 on the tapped cluster. After 300 ms the form is filled from
                        // the new view and sent with zoom 16, which makes
                        // requestGeoPublicitySuccess switch to level 2.
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(
                                new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), 16f);
                        mBaiduMap.setMapStatus(mapStatusUpdate);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                getScreenLatlon(mBaiduMap.getMapStatus());
                                buildQueryForm.setZoom(16);
                                mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                            }
                        }, 300);
                        break;
                    case 2:
                        // Cluster markers carry a GeoPolymerizeInfo as detail, so they are ignored
                        // here. Returning true marks the tap as handled.
                        if (!(marker.getExtraInfo().get("detail") instanceof ItemProjectEntity)) {
                            return true;
                        }
                        // A second tap on the marker that is already highlighted returns false and
                        // leaves its icon and the card unchanged.
                        if (lastMarker == marker) {
                            return false;
                        }
                        // The previous highlight is redrawn with the red layout before the tapped
                        // marker turns green, so the highlight moves from one marker to the other.
                        if (lastMarker != null) {
                            LayoutInflater factory = (LayoutInflater) MapSpecialAssetActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View second = factory.inflate(R.layout.item_map_red, null);
                            TextView tvShopTitle = (TextView) second.findViewById(R.id.tvShopTitle);
                            TextView shopprice = (TextView) second.findViewById(R.id.shopprice);
                            ItemProjectEntity secondDetail = (ItemProjectEntity) lastMarker.getExtraInfo().get("detail");

                            tvShopTitle.setText(secondDetail.getTitle());
                            // The price is shown with its unit only when it is non-empty and
                            // parses to more than 0; otherwise the text 面议 is shown.
                            // initPublicityDetailmark and insertDetail use the same rule.
                            if (!TextUtils.isEmpty(secondDetail.getMasterPrice()) && Double.valueOf(secondDetail.getMasterPrice()) > 0) {
                                shopprice.setText(secondDetail.getMasterPrice() + secondDetail.getMasterPriceUnit());
                            } else {
                                shopprice.setText("面议");
                            }


                            BitmapDescriptor bitmapDescriptorTwo = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(second));
                            lastMarker.setIcon(bitmapDescriptorTwo);

                        }

                        LayoutInflater factory = (LayoutInflater) MapSpecialAssetActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View third = factory.inflate(R.layout.item_map_green, null);
                        TextView tvShopTitle = (TextView) third.findViewById(R.id.tvShopTitle);
                        TextView shopprice = (TextView) third.findViewById(R.id.shopprice);
                        ItemProjectEntity item = (ItemProjectEntity) marker.getExtraInfo().get("detail");
                        tvShopTitle.setText(item.getTitle());
                        if (!TextUtils.isEmpty(item.getMasterPrice()) && Double.valueOf(item.getMasterPrice()) > 0) {
                            shopprice.setText(item.getMasterPrice() + item.getMasterPriceUnit());
                        } else {
                            shopprice.setText("面议");
                        }
                        BitmapDescriptor bitmapDescriptorThree = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(third));
                        marker.setIcon(bitmapDescriptorThree);
                        // Raises the green marker above overlapping red ones.
                        marker.setToTop();

                        // Kept for the next tap and for HouseDetailClick, which opens this
                        // marker's listing.
                        lastMarker = marker;

                        initHouseDetail(item);
                        break;
                }
                return true;
            }
        });


    }


    /**
     * 接口二次请求
     */
    @Override
    public void initData() {
        // Sends the first query with zoom 12, matching the zoom that initView set on the map.
        getScreenLatlon(mBaiduMap.getMapStatus());
        buildQueryForm.setZoom(12);
        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
    }

    @Override
    public String getLandType() {
        return type;
    }


    @Override
    public void requestGeoPublicitySuccess(GeoResultEntity geoResultEntity) {
        // Without a keyword, the reply is drawn as clusters, as listing points, or as an empty
        // result. With a keyword, it is treated as a list of search hits.
        this.geoResultEntity = geoResultEntity;
        if (TextUtils.isEmpty(buildQueryForm.getKeyWord())) {
            if (this.geoResultEntity.getPolymerize() != null && this.geoResultEntity.getPolymerize().size() > 0) {
                initmark(this.geoResultEntity.getPolymerize());
                // The level is chosen from the zoom sent with the query, not from the map's
                // current zoom. A form zoom of 15 gives 1, and 16 gives 2.
                if (buildQueryForm.getZoom() < 16) {
                    cityzoom = 1;
                    lastMarker = null;
                } else {
                    cityzoom = 2;
                    lastMarker = null;
                }
            } else if (this.geoResultEntity.getPoints() != null && this.geoResultEntity.getPoints().size() > 0) {
                // Coming from level 1, the level changes to 2 and the highlight is dropped. The
                // map is cleared in every case before the listing markers are drawn.
                if (cityzoom == 1) {
                    mBaiduMap.clear();
                    cityzoom = 2;
                    lastMarker = null;
                    //第一次从zoom=15调为zoom=16，清除layer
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
            // A total of 1 goes straight to that point through insertDetail. More than 1 lists the
            // points in a bottom popup, which is created once and then refilled.
            if (this.geoResultEntity.getTotal() == 0) {
                ToastUtil.showShortToast("未能找到符合条件的房源信息");
            } else if (this.geoResultEntity.getTotal() == 1) {
                insertDetail(this.geoResultEntity.getPoints().get(0));
            } else {
                String totalalply = "共搜索到" + "\"" + buildQueryForm.getKeyWord() + "\"" + "相关" + this.geoResultEntity.getTotal() + "个结果";
                if (mapLandPopupWindow == null) {
                    mapLandPopupWindow = new MapHousePopupWindow(context, totalalply, this.geoResultEntity.getPoints(), this);
                    mapLandPopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                } else {
                    mapLandPopupWindow.updateData(totalalply, this.geoResultEntity.getPoints());
                    mapLandPopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                }
            }
            // The keyword is dropped after one search, so the next pan or filter query covers the
            // whole view again. The search box text stays until clearKeyWords runs.
            buildQueryForm.setKeyWord(null);
        }
    }

    @Override
    public void initmark(List<GeoPolymerizeInfo> list) {
        // At level 1, existing clusters stay, and a cluster is added only if no marker in
        // markerList has the same name. At level 2, everything is cleared first.
        if (cityzoom != 1) {
            markerList.clear();
            mBaiduMap.clear();
        }
        for (GeoPolymerizeInfo overlay : list) {
            boolean isAddNewMarker = true;
            for (Marker marker : markerList) {
                GeoPolymerizeInfo item = (GeoPolymerizeInfo) marker.getExtraInfo().getSerializable("detail");
                if (item != null && overlay != null && item.getName().equals(overlay.getName())) {
                    isAddNewMarker = false;
                    break;
                }
            }
            if (isAddNewMarker) {
                // Only clusters strictly inside the ranges from the last getScreenLatlon are
                // drawn. A cluster lying exactly on an edge is skipped.
                if (overlay.getLng() > (double) buildQueryForm.getLng().getMin()
                        && overlay.getLng() < (double) buildQueryForm.getLng().getMax()
                        && overlay.getLat() > (double) buildQueryForm.getLat().getMin()
                        && overlay.getLat() < (double) buildQueryForm.getLat().getMax()) {
                    LayoutInflater factory = (LayoutInflater) MapSpecialAssetActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View second = factory.inflate(R.layout.item_map_circlemark, null);
                    TextView name_tv = (TextView) second.findViewById(R.id.country_name_tv);
                    TextView num_tv = (TextView) second.findViewById(R.id.country_num_tv);
                    name_tv.setText(overlay.getName());
                    num_tv.setText(overlay.getCount() + "");

                    //设置marker参数
                    Bundle bundle = new Bundle();
                    // The cluster itself is stored as detail, which lets the click handler tell
                    // clusters apart from listings.
                    bundle.putSerializable("detail", overlay);
                    BitmapDescriptor bitmapDescriptorTwo = BitmapDescriptorFactory.fromView(second);
                    MarkerOptions options = new MarkerOptions()
                            .position(new LatLng(overlay.getLat(), overlay.getLng()))
                            .icon(bitmapDescriptorTwo)
                            .extraInfo(bundle)
                            .zIndex(9).draggable(true)
                            .alpha(0.9f);
                    mMarker = (Marker) mBaiduMap.addOverlay(options);
                    markerList.add(mMarker);
                }
            }
        }
    }


    @Override
    public void initPublicityDetailmark(List<GeoPointInfo> list) {
        // Draws every point as a red listing marker that carries its ItemProjectEntity as detail.
        // It adds to whatever is already on the map, so callers clear the map first. zIndex
        // follows list order, so later points sit above earlier ones.
        for (int i = 0; i < list.size(); i++) {

            ItemProjectEntity third = list.get(i).getEntity();
            LatLng mCenterLatlon2 = new LatLng(list.get(i).getLat(), list.get(i).getLng());
            LayoutInflater factory = (LayoutInflater) MapSpecialAssetActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View fourth = factory.inflate(R.layout.item_map_red, null);
            TextView tvShopTitle = (TextView) fourth.findViewById(R.id.tvShopTitle);
            TextView shopprice = (TextView) fourth.findViewById(R.id.shopprice);
            tvShopTitle.setText(third.getTitle());

            if (!TextUtils.isEmpty(third.getMasterPrice()) && Double.valueOf(third.getMasterPrice()) > 0) {
                shopprice.setText(third.getMasterPrice() + third.getMasterPriceUnit());
            } else {
                shopprice.setText("面议");
            }

            //设置marker参数
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", list.get(i).getEntity());

            BitmapDescriptor bitmapDescriptorTwo = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(fourth));
            MarkerOptions options = new MarkerOptions()
                    .position(mCenterLatlon2)
                    .icon(bitmapDescriptorTwo)
                    .extraInfo(bundle).draggable(true)
                    .zIndex(i);
            options.animateType(MarkerOptions.MarkerAnimateType.none);
            mMarker = (Marker) mBaiduMap.addOverlay(options);
        }
    }

    /**
     * 初始化楼盘详情
     */
    @Override
    public void initHouseDetail(ItemProjectEntity item) {
        // Fills the bottom card from one listing. The image box is sized as a share of a 750-wide
        // design. On a 1080 px screen, 1080*220/750 gives 316 px wide and 1080*160/750 gives 230
        // px high, because integer division drops the fraction. The image URL is requested at that
        // size.
        house_detail_layout.setVisibility(View.VISIBLE);
        ViewHelpUtil.setViewLayoutParams(img_iv, LanvaRexApplication.screenWidth * 220 / 750,
                LanvaRexApplication.screenWidth * 160 / 750);

        String url = ImageUtil.ImageProcess(item.getPhoto(), LanvaRexApplication.screenWidth * 220 / 750,
                LanvaRexApplication.screenWidth * 160 / 750, false);
        //展示图片
        Glide.with(context).
                load(url).
                apply(new RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img_iv);
        img_num_tv.setText(item.getImages() + "");
        if (!TextUtils.isEmpty(item.getClassName())) {
            type_tv.setText(item.getClassName());
        } else {
            type_tv.setText("");
        }

        if (!TextUtils.isEmpty(item.getDistrict())) {
            address_tv.setText(item.getDistrict());
        } else {
            address_tv.setText("");
        }

        if (!TextUtils.isEmpty(item.getArea())) {
            land_area_tv.setText(item.getArea());
        } else {
            land_area_tv.setText("");
        }

        // Unlike the markers, the card shows the price whenever the string is non-empty, including
        // a value of 0.
        if (!TextUtils.isEmpty(item.getMasterPrice())) {
            land_price_tv.setText(item.getMasterPrice() + item.getMasterPriceUnit());
        } else {
            land_price_tv.setText("面议");
        }

        // The "置顶" tag is added to the item's own trade list only while the title is built.
        KeyValueInfo topTag = null;
        if (!TextUtils.isEmpty(item.getTop())) {
            topTag = new KeyValueInfo(101, "置顶");
            item.getTrade().add(topTag);
        }
        // With any trade tags, SpannableStringBuilderUtil builds the title from the item. Without
        // tags, the plain title is used.
        if (item.getTrade().size() != 0) {
            SpannableStringBuilderUtil.tradeBuilder(tv_title, item);
        } else {
            tv_title.setText(item.getTitle());
        }
        if (topTag != null) {
            item.getTrade().remove(topTag);
        }

        land_updatetime_tv.setText(item.getLastUpdateTime());
        land_updatetime_tv.setVisibility(View.VISIBLE);

        // When the tag list is null, addButtonLayout is not called and the tag row is not rebuilt.
        if (item.getTags() != null) {
            addButtonLayout(item.getTags());
        }
    }

    /**
     * Rebuilds the tag row with as many tags as fit beside the update time, in list order. The
     * budget is 470/750 of the screen width, minus 15 dp, minus the measured update-time width.
     * Each tag costs its own width plus its 10 dp right margin. For example, with a budget of 431
     * px and tags costing 150, 160 and 140 px, the running totals 150 and 310 fit but 450 does
     * not. The loop stops there, so later tags are never tried even if they are shorter.
     */
    private void addButtonLayout(List<String> list) {
        button_ly.removeAllViews();
        // measure(0, 0) passes UNSPECIFIED specs, which gives each view its natural size, so
        // widths are known before layout.
        button_ly.measure(0, 0);
        land_updatetime_tv.measure(0, 0);
        //critical value   可用宽度 - 标签内margin - 文字长度
        int a = LanvaRexApplication.screenWidth * 470 / 750 - DensityUtil.dip2px(context, 15) - land_updatetime_tv.getMeasuredWidth();
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            TextView button_tv = (TextView) (LayoutInflater.from(context).inflate(R.layout.item_tag, null, false));
            LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linLayoutParam.setMargins(0, 0, DensityUtil.dip2px(context, 10), 0);
            button_tv.setLayoutParams(linLayoutParam);
            button_tv.setText(list.get(i));
            button_tv.measure(0, 0);
            count = count + button_tv.getMeasuredWidth() + DensityUtil.dip2px(context, 10);
            if (count < a) {
                button_ly.addView(button_tv);
            } else {
                break;
            }
        }
    }

    @Override
    public void RequestError() {
        ToastUtil.showShortToast("万购地产网:条件获取失败");
    }


    /**
     * 监听事件
     */

    @OnClick(2131296357)
    void imgClick() {
        onBackPressed();
    }

    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        // Resets the search and queries the current view again at its zoom, truncated to an int.
        // If conditions never loaded, the condition request is retried instead of the map query.
        clear_words_iv.setVisibility(View.GONE);
        house_detail_layout.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        buildQueryForm.setZoom((int) mBaiduMap.getMapStatus().zoom);
        buildQueryForm.setKeyWord(null);
        if (entityCondition == null) {
            mapHouseActivityPresenter.getCondition();
        } else {
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }
    }

    @OnClick(R.id.search_layout)
    void searchIv() {
        // The search screen receives this screen's tag and the current keywords as a sticky event.
        // Its answer comes back as a KeyWordsEntity in onEventSticky.
        EventBus.getDefault().postSticky(new SearchWordsEntity("MapSpecialAssetActivity", "asset",keyWords));
        startActivity(new Intent(context, LandSearchActivity.class));
    }

    @OnClick(R.id.location_iv)
    void locationClick() {
        // Centres on the last fix at zoom 18 but sends zoom 16 in the form, which still reaches
        // level 2 in requestGeoPublicitySuccess. The 300 ms delay lets getScreenLatlon read the
        // view after this update rather than before it.
        if (pt != null) {
            //定位时展示街道级别地图
            /**给地图设置状态*/
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(pt, 18f);
            mBaiduMap.setMapStatus(mapStatusUpdate);
            new Handler().postDelayed(new Runnable() {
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
        // Opens the highlighted listing's wapUrl in WebViewActivity. This depends on lastMarker
        // holding the listing whose card is showing.
        ItemProjectEntity item = (ItemProjectEntity) lastMarker.getExtraInfo().get("detail");
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", item.getWapUrl());
        startActivity(intent);
    }


    /**
     * Treats the four filter buttons as a toggle group. Tapping the open button again clears it
     * and the check. Tapping another button records its id and shows its popup below the group. A
     * popup that exists but is not on screen is shown again. A missing popup, or one still
     * showing, is replaced by a new one whose dismiss listener resets OprationId and the check.
     */
    @OnClick({R.id.city_rb, R.id.area_rb, R.id.type_rb, R.id.price_rb})
    void onCheckChanged(RadioButton RadioButton) {
        //点选不同按钮时判断是否已打开过一组，如果是就关，点选其他按钮的时候就不关，否则就一直开了
        if (RadioButton.getId() == OprationId) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        }

        OprationId = RadioButton.getId();

        switch (OprationId) {
            case R.id.city_rb:
                // The city popup needs the loaded districts. If none have arrived yet, the button
                // is unchecked and conditions are requested again, so the user must tap again
                // after they arrive.
                if (landAreaPopupWindow != null && !landAreaPopupWindow.isShowing()) {
                    landAreaPopupWindow.showAsDropDown(radio_group);
                } else {
                    if (entityCondition == null) {
                        OprationId = 0;
                        radio_group.clearCheck();
                        mapHouseActivityPresenter.getCondition();
                        break;
                    }
                    // MyGardenRegion is built from the districts as already reshaped by
                    // conditionArrange.
                    region = new MyGardenRegion(context, entityCondition.getCondition().getDistricts());
                    landAreaPopupWindow = new AssetCityPopupWindow(region, this);
                    landAreaPopupWindow.showAsDropDown(radio_group);
                    landAreaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
                    developLandAreaPopupWindow = new AssetAreaPopupWindow(this);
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
                    developLandPricePopupWindow = new AssetPricePopupWindow(this);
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

            case R.id.type_rb:
                if (assetClassesPopupWindow != null && !assetClassesPopupWindow.isShowing()) {
                    assetClassesPopupWindow.showAsDropDown(radio_group);
                } else {
                    assetClassesPopupWindow = new SpecialAssetClassesPopupWindow(this);
                    assetClassesPopupWindow.showAsDropDown(radio_group);
                    assetClassesPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            OprationId = 0;
                            radio_group.clearCheck();
                        }
                    });
                }
                break;
        }


    }

    @Override
    public void requestDataBack(OfficeBuildsEntity officeBuildsEntity) {

    }

    @Override
    public void getConditionBack(AssetConditionBean entity) {
        // The conditions are reshaped in place before any popup reads them.
        entityCondition = entity;
        conditionArrange(entityCondition);
    }

    @Override
    public void classesSureBack(KeyValueIntegerEntity selectClasses) {

        /**普通按钮点击时,按钮显示最大汉字数六个，超出就截取六个然后加三个点*/
        IconMarginUtils.updateRadioMargin(type_rb, selectClasses.getKey());

        // 全部 resets the button to its default label, grey text and grey arrow. Any other choice
        // turns it red and shows the choice, cut to 6 characters plus "..." when longer, so an
        // 8-character name shows its first 6.
        if (selectClasses.getKey().equals("全部")) {
            type_rb.setText("类型");
            type_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            type_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            type_rb.setTextColor(getResources().getColor(R.color.red));
            type_rb.setCompoundDrawables(null, null, iconRightArea, null);
            if (selectClasses.getKey().length() > 6) {
                String mText = selectClasses.getKey().substring(0, 6) + "...";
                type_rb.setText(mText);
            } else {
                type_rb.setText(selectClasses.getKey());
            }
        }

        // The class id is always stored. A new query runs at once only at level 2; at level 1 the
        // value applies from the next query onward.
        buildQueryForm.setClassId(selectClasses.getValue());
        if (cityzoom == 2) {
            mBaiduMap.clear();
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }
    }

    //在各条件列表首位插入"全部"，剔除经纬度无效的地区，并在首位加入"不限"地区

    public void conditionArrange(AssetConditionBean conditionBean) {
        // The 全部 entries are inserted only when the first area is not already 全部, so a second call
        // on the same bean adds no duplicates.
        if (!conditionBean.getCondition().getAreas().get(0).getText().equals("全部")) {
            conditionBean.getCondition().getPrices().add(0, new AssetMinMaxValueEntity("全部", true));
            conditionBean.getCondition().getAreas().add(0, new MinMaxValueEntity("全部", true));
            conditionBean.getCondition().getClasses().add(0, new KeyValueIntegerEntity("全部"));
        }

        // j-- after each removal makes the loop check the index that the next district has just
        // shifted into.
        for (int j = 0; j < conditionBean.getCondition().getDistricts().size(); j++) {
            ItemDistrictsInfo district = conditionBean.getCondition().getDistricts().get(j);
            //有些接口的城市经纬度是空或负数，为了避免出现这些数据干掉了它们
            if (!TextUtils.isEmpty(district.getLatitude())
                    && Double.valueOf(district.getLatitude()) > 0) {
                if (!TextUtils.isEmpty(district.getLongitude())
                        && Double.valueOf(district.getLongitude()) > 0) {
                } else {
                    conditionBean.getCondition().getDistricts().remove(j);
                    j--;
                }
            } else {
                conditionBean.getCondition().getDistricts().remove(j);
                j--;
            }
        }

        //加于全国城市第一条数据
        ItemDistrictsInfo mCenterDistrictsInfo = conditionBean.getCondition().getDistricts().get(0);
        // A 不限 district without coordinates is put first only when the first remaining district
        // has sub-districts.
        if (mCenterDistrictsInfo.getSub() != null && mCenterDistrictsInfo.getSub().size() != 0) {
            mCenterDistrictsInfo = new ItemDistrictsInfo();
            mCenterDistrictsInfo.setName("不限");
            conditionBean.getCondition().getDistricts().add(0, mCenterDistrictsInfo);
        }
    }


    /**
     * Moves the map to a district's coordinates, parsed with Double.valueOf, or to the saved city
     * centre when the district is null. It records the zoom in the form so the next query uses it.
     */
    private void computeLatLng(ItemDistrictsInfo itemDistrictsInfo, int zoom) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(
                itemDistrictsInfo != null ? new LatLng(Double.valueOf(itemDistrictsInfo.getLatitude()), Double.valueOf(itemDistrictsInfo.getLongitude())) :
                        new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng()), zoom);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        buildQueryForm.setZoom(zoom);
    }


    @Override
    public ArrayList<MinMaxValueEntity> getConditionArea() {
        // Read by the area popup. It needs getConditionBack to have run first.
        return entityCondition.getCondition().getAreas();
    }

    @Override
    public AssetQueryForm returnQueryForm() {
        return buildQueryForm;
    }

    @Override
    public void checkAreaCondition(int position) {
        // Does nothing until the area popup exists. It clears every area flag, checks the row at
        // position unless position is -1, and asks the popup to redraw. The index is kept for
        // getAreaConditionPosition.
        if (developLandAreaPopupWindow == null) {
            return;
        }

        this.areaConditionPosition=position;

        for (int i = 0; i < entityCondition.getCondition().getAreas().size(); i++) {
            entityCondition.getCondition().getAreas().get(i).setCheck(false);

        }

        if (areaConditionPosition != -1) {
            entityCondition.getCondition().getAreas().get(areaConditionPosition).setCheck(true);
        }

        developLandAreaPopupWindow.areaRecyclerUpdate();
    }

    @Override
    public int getAreaConditionPosition() {
        return areaConditionPosition;
    }

    @Override
    public void areaSeekBarSelectBack(MinMaxValueEntity selectBuildMinMax) {

        // Uses the same label rules as classesSureBack, with 面积 as the default label. The form's
        // area is replaced, and level 2 queries again at once.
        IconMarginUtils.updateRadioMargin(area_rb, selectBuildMinMax.getText());

        if (selectBuildMinMax.getText().equals("全部")) {
            area_rb.setText("面积");
            area_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            area_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            area_rb.setTextColor(getResources().getColor(R.color.red));
            area_rb.setCompoundDrawables(null, null, iconRightArea, null);
            if (selectBuildMinMax.getText().length() > 6) {
                String mText = selectBuildMinMax.getText().substring(0, 6) + "...";
                area_rb.setText(mText);
            } else {
                area_rb.setText(selectBuildMinMax.getText());
            }
        }

        buildQueryForm.setArea(selectBuildMinMax);
        if (cityzoom == 2) {
            mBaiduMap.clear();
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }
    }

    @Override
    public void insertDetail(GeoPointInfo pointInfo) {
        // Shows one search hit on its own: clears the map, centres on the hit at zoom 16, draws it
        // as the green highlighted marker and opens its card. cityzoom is not changed here.
        mBaiduMap.clear();
        LatLng mCenterLatlon2 = new LatLng(pointInfo.getLat(), pointInfo.getLng());
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(mCenterLatlon2, 16f);
        mBaiduMap.setMapStatus(mapStatusUpdate);
        LayoutInflater factory = (LayoutInflater) MapSpecialAssetActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View second = factory.inflate(R.layout.item_map_green, null);
        TextView tvShopTitle = (TextView) second.findViewById(R.id.tvShopTitle);
        TextView shopprice = (TextView) second.findViewById(R.id.shopprice);
        tvShopTitle.setText(pointInfo.getTitle());

        if (!TextUtils.isEmpty(pointInfo.getEntity().getMasterPrice()) && Double.valueOf(pointInfo.getEntity().getMasterPrice()) > 0) {
            shopprice.setText(pointInfo.getEntity().getMasterPrice() + pointInfo.getEntity().getMasterPriceUnit());
        } else {
            shopprice.setText("面议");
        }
        //设置marker参数
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", pointInfo.getEntity());

        BitmapDescriptor bitmapDescriptorTwo = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(second));
        MarkerOptions options = new MarkerOptions()
                .position(mCenterLatlon2)
                .icon(bitmapDescriptorTwo)
                .extraInfo(bundle)
                .zIndex(9).draggable(true)
                .alpha(1.0f);
        options.animateType(MarkerOptions.MarkerAnimateType.none);

        mMarker = (Marker) mBaiduMap.addOverlay(options);
        mMarker.setIcon(bitmapDescriptorTwo);
        mMarker.setToTop();

        // Becomes the highlight, so a later tap on another listing turns this marker back to red.
        lastMarker = mMarker;


        initHouseDetail(pointInfo.getEntity());
    }

    @Override
    public ArrayList<KeyValueIntegerEntity> getConditionClasses() {
        return entityCondition.getCondition().getClasses();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Called about every 1000 ms while the client runs. A null fix, or a map already released
        // in onDestroy, hides the locate button. Otherwise the fix is stored in pt and drawn as
        // the my-location dot, using its radius as accuracy and a fixed direction of 100.
        if (location == null || mBaiduMap == null) {
            location_iv.setVisibility(View.GONE);
        } else {
            location_iv.setVisibility(View.VISIBLE);
            pt = new LatLng(location.getLatitude(), location.getLongitude());
            mBaiduMap.setMyLocationEnabled(true);
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationData(locData);
            }



        }
    }

    @Override
    public void citySelectBack(ItemDistrictsInfo selectCity, String firstCity, ItemDistrictsInfo selectRegion) {


        // Without a region, only a city was picked. Id 0 returns to the saved city centre and
        // sends zoom 12; any other id centres on that city at 16 through computeLatLng. Both cases
        // query after 300 ms so the bounds match the new view.
        if (selectRegion == null) {
            if (selectCity.getId() == 0) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(
                        new LatLng(LocationCitySharedPreferences.getCityLat(), LocationCitySharedPreferences.getCityLng()), 12f);
                mBaiduMap.setMapStatus(mapStatusUpdate);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        buildQueryForm.setZoom(12);
                        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                    }
                }, 300);

            } else {
                computeLatLng(selectCity, 16);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                    }
                }, 300);
            }

            // Stores the city id and resets the region id. The button stays grey when only a city
            // is chosen.
            buildQueryForm.setCityId(selectCity.getId());
            buildQueryForm.setRegionId(0);

            if (selectCity.getId() != 0) {
                city_rb.setText(selectCity.getName());
            } else {
                city_rb.setText("城市");
            }

            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);

        } else {
            // When the region's name equals firstCity, cityId takes the region's id and regionId
            // is 0. Otherwise cityId takes selectRegion's id and regionId takes selectCity's id.
            // In both cases the map centres on selectCity at 16, and the label shows firstCity in
            // red.
            if (firstCity.equals(selectRegion.getName())) {
                buildQueryForm.setCityId(selectRegion.getId());
                buildQueryForm.setRegionId(0);
            } else {
                buildQueryForm.setCityId(selectRegion.getId());
                buildQueryForm.setRegionId(selectCity.getId());
            }

            computeLatLng(selectCity, 16);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    getScreenLatlon(mBaiduMap.getMapStatus());
                    mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                }
            }, 300);



            city_rb.setText(firstCity);
            city_rb.setTextColor(getResources().getColor(R.color.red));
            city_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }

        // Margins are recomputed from the label text as finally set in either branch.
        IconMarginUtils.updateRadioMargin(city_rb, city_rb.getText().toString());
    }


    @Override
    public ArrayList<AssetMinMaxValueEntity> getConditionPrice() {
        return entityCondition.getCondition().getPrices();
    }

    @Override
    public void checkPriceCondition(int position) {

        // Works like checkAreaCondition for the price list; -1 leaves every price row unchecked.
        if (developLandPricePopupWindow == null) {
            return;
        }

        this.priceConditionPosition=position;

        for (int i = 0; i < entityCondition.getCondition().getPrices().size(); i++) {
            entityCondition.getCondition().getPrices().get(i).setCheck(false);
        }

        if (position != -1) {
            entityCondition.getCondition().getPrices().get(position).setCheck(true);
        }


        developLandPricePopupWindow.priceRecyclerUpdate();
    }

    @Override
    public int getPriceConditionPosition() {
        return priceConditionPosition;
    }

    @Override
    public void priceSeekBarSelectBack(AssetMinMaxValueEntity selectBuildMinMax) {

        // Works like areaSeekBarSelectBack, with 价格 as the default label and the form's price
        // field.
        IconMarginUtils.updateRadioMargin(price_rb, selectBuildMinMax.getText());

        if (selectBuildMinMax.getText().equals("全部")) {
            price_rb.setText("价格");
            price_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            price_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            price_rb.setTextColor(getResources().getColor(R.color.red));
            price_rb.setCompoundDrawables(null, null, iconRightArea, null);
            if (selectBuildMinMax.getText().length() > 6) {
                String mText = selectBuildMinMax.getText().substring(0, 6) + "...";
                price_rb.setText(mText);
            } else {
                price_rb.setText(selectBuildMinMax.getText());
            }
        }

        buildQueryForm.setPrice(selectBuildMinMax);
        if (cityzoom == 2) {
            mBaiduMap.clear();
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }
    }

    @Override
    public void onEventSticky(Object event) {
        // A MapHouseEntity replaces mapHouseEntity. A KeyWordsEntity is used only when its type is
        // this screen's tag, the same string that searchIv posts. Its keyword goes into the form
        // and a query runs, and the reply takes the keyword branch of requestGeoPublicitySuccess.
        // Each event that is used is removed so it is not delivered again; others stay sticky.
        super.onEventSticky(event);
        if (event instanceof MapHouseEntity) {
            mapHouseEntity = (MapHouseEntity) event;
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event instanceof KeyWordsEntity){
            KeyWordsEntity keyWordsEntity = (KeyWordsEntity) event;
            if (keyWordsEntity.getType().equals("MapSpecialAssetActivity")){
                keyWords = keyWordsEntity.getKeyWords();
                // The box is updated only when search_et is non-null; the query runs either way.
                if (search_et!= null){
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                }

                buildQueryForm.setKeyWord(keyWordsEntity.getKeyWords());
                mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // mBaiduMap is set to null last. After this, the delayed initData from onCreate and
        // onReceiveLocation see null and draw nothing.
        super.onDestroy();
        mLocClient.stop();
        map_view.onDestroy();
        mBaiduMap = null;
    }

    @Override
    protected void onResume() {
        // Location updates run only while the screen is resumed; onPause stops them again.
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
     * 地图监听方法
     */
    public class StatusChangelistener implements BaiduMap.OnMapStatusChangeListener {

        /**
         * 手势操作地图，设置地图状态等操作导致地图状态开始改变时记录的状态。
         */
        MapStatus previousMapStatus;

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            previousMapStatus = mapStatus;

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Every finished pan or zoom rebuilds the bounds, stores the zoom truncated to an int
            // (15.7 becomes 15) and hides the listing card before querying.
            getScreenLatlon(mBaiduMap.getMapStatus());
            buildQueryForm.setZoom((int) mapStatus.zoom);
            house_detail_layout.setVisibility(View.GONE);


            // Dropping the city popup forces the next tap on the city button to build a fresh one.
            // The city filter label and the form's city and region ids are also reset on every
            // finished move.
            landAreaPopupWindow = null;
            buildQueryForm.setCityId(0);
            buildQueryForm.setRegionId(0);

            city_rb.setText("城市");
            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);


            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }
    }

}
