/*
 * Shows listed land parcels on a Baidu map and keeps the drawn markers in step with the visible
 * area, the zoom level, and the district, planned-use and keyword filters. Every query goes
 * through one shared LandHangQueryForm: map pan and zoom ends, marker clicks, popup selections and
 * the sticky keyword event update its bounds, zoom and filter fields, then call the presenter's
 * getLandGeo, whose answer arrives in requestGeoSuccess. That callback draws either
 * name-deduplicated cluster markers (cityzoom 1, form zoom below 16) or individual red parcel
 * markers (cityzoom 2), or for keyword searches one green marker or a result list popup. Clicking
 * a parcel marker turns it green, turns the previous one red again and fills the detail panel.
 * Filter conditions must arrive through getConditionBack before the district and purpose popups
 * can use them.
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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.intelligence.ApiMinMaxValueEntity;
import com.lanvarex.http.entity.main.SearchWordsEntity;
import com.lanvarex.http.entity.main.houseList.KeyValueEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.houseList.OfficeBuildsEntity;
import com.lanvarex.http.entity.main.land.Hang;
import com.lanvarex.http.entity.main.land.HangConditionBean;
import com.lanvarex.http.entity.main.land.ItemLandDistrictsInfo;
import com.lanvarex.http.entity.main.land.LandHangQueryForm;
import com.lanvarex.http.entity.main.map.GeoPolymerizeInfo;
import com.lanvarex.http.entity.main.map.HangGeoPointInfo;
import com.lanvarex.http.entity.main.map.HangGeoResultEntity;
import com.lanvarex.http.entity.main.map.MapHouseEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.presenter.MapHangPublicityPresenter;
import com.lanvarex.mvp.presenter.MapHangPublicityPresenterImpl;
import com.lanvarex.mvp.view.HangPublicityActivityView;
import com.lanvarex.utils.BaiduMapUtilByRacer;
import com.lanvarex.utils.IconMarginUtils;
import com.lanvarex.utils.land.LandGardenPopupWindow;
import com.lanvarex.utils.land.LandGardenRegion;
import com.lanvarex.utils.land.LandPurposePopupWindow;
import com.lanvarex.utils.land.MapHangPopupWindow;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图查看挂牌地块
 */
public class MapHangActivity extends BaseActivity implements HangPublicityActivityView, BDLocationListener {
    private BaiduMap mBaiduMap;
    /**
     * Last position reported by the location client; stays null until the first fix, and
     * locationClick does nothing while it is null.
     */
    private LatLng pt = null;
    /**
     * Replaced by a sticky MapHouseEntity event; initView reads its named value once, when it
     * fills the query form.
     */
    private MapHouseEntity mapHouseEntity = new MapHouseEntity("");

    /**
     * Id of the radio button whose popup is open, or 0 when none is; a second click on the same
     * button closes the selection.
     */
    private int OprationId;
    //一切请求和handler都交给mapHouseActivityPresenter来操作
    private MapHangPublicityPresenter mapHouseActivityPresenter;

    private Drawable iconRightArea;
    private Drawable iconRightAreaGrey;
    /**
     * Latest answer from getLandGeo, kept so that requestGeoSuccess can branch on its clusters,
     * points and total.
     */
    private HangGeoResultEntity geoResultEntity;
    //单独封装了一个城市选择的弹窗
    private LandGardenPopupWindow landCityPopupWindow;
    private LandPurposePopupWindow landPurposePopupWindow;
    /**
     * Most recently added overlay; insertDetail uses it to set the icon again and raise the new
     * marker.
     */
    private Marker mMarker;
    private LandGardenRegion region;
    //用作提交请求，不用每次实例化
    private LandHangQueryForm buildQueryForm = new LandHangQueryForm();
    //存当前点击的detail的view，以及这个view是否已经被点击便于改变颜色，初始值为null
    private Marker lastMarker;

    //记录选择区域和街道的位置，便于下次弹出
    private int regoinPosition = 0;
    private int streetPosition = 0;

    @BindView(R.id.map_view)
    MapView map_view;
    @BindView(R.id.city_tv)
    TextView city_tv;
    @BindView(R.id.purpose_tv)
    TextView purpose_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.area_tv)
    TextView area_tv;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.land_no_tv)
    TextView land_no_tv;

    @BindView(R.id.house_detail_layout)
    RelativeLayout house_detail_layout;

    @BindView(R.id.city_rb)
    RadioButton city_rb;

    @BindView(R.id.ghyt_rb)
    RadioButton ghyt_rb;

    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.location_iv)
    ImageView location_iv;
    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.opration_iv)
    ImageView oprationIv;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;

    private BaiduMap.OnMapStatusChangeListener listener = new StatusChangelistener();
    /**
     * 1 means cluster markers are drawn and a marker click zooms in; 2 means parcel markers are
     * drawn and a click highlights the parcel. It starts at 1 and requestGeoSuccess sets it from
     * each result.
     */
    private int cityzoom = 1;
    /**
     * Cluster markers drawn while cityzoom is 1, which initmark checks by name so that panning
     * does not draw the same cluster twice.
     */
    private List<Marker> markerList = new ArrayList<>();
    private MapHangPopupWindow mapLandPopupWindow;

    /**
     * Returned through getLandType and posted with the search event, so LandSearchActivity knows
     * which land list it serves.
     */
    private String type = "hang";
    LocationClient mLocClient;
    private HangConditionBean conditionDevelopEntity;
    /**
     * Text shown in the search box; searchIv sends it along so the search page can start from it.
     */
    private String keyWords="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_hang_publicity);
        ButterKnife.bind(this);

        mapHouseActivityPresenter = new MapHangPublicityPresenterImpl(this, this);

        //百度定位
        mLocClient = new LocationClient(this);
        // The activity implements BDLocationListener, so fixes arrive in onReceiveLocation.
        mLocClient.registerLocationListener(this); //注册定位监听接口
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(false);// 不打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 1000 ms keeps fixes coming about once a second while the client runs, so
        // pt and the my-location layer follow the device.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();

        // initView centres the map at zoom 12 and asks for the filter conditions; the first parcel
        // query is posted a second later, so initData reads the map bounds after that centring has
        // been set.
        initView();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);
    }

    //清空内容
    @OnClick(R.id.clear_words_iv)
    void clearKeyWords(){
        // Clearing hides the detail panel and empties the keyword in the form, so the next request
        // is a normal area query instead of a keyword search.
        clear_words_iv.setVisibility(View.GONE);
        house_detail_layout.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        // The form zoom comes from the map's current float zoom, cut to an int: 15.8 becomes 15,
        // so the result is still treated as cluster level.
        buildQueryForm.setZoom((int) mBaiduMap.getMapStatus().zoom);
        buildQueryForm.setKeyWord(null);
        // While the conditions have not loaded, the conditions request is sent instead of the area
        // query.
        if (conditionDevelopEntity == null) {
            mapHouseActivityPresenter.getCondition();
        } else {
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }
    }

    //去往搜索页面
    @OnClick(R.id.search_layout)
    void searchIv(){
        // The sticky event carries this screen's tag; the search page answers with a
        // KeyWordsEntity under the same tag, which onEventSticky accepts.
        EventBus.getDefault().postSticky(new SearchWordsEntity("MapHangActivity",type,keyWords));
        startActivity(new Intent(context, LandSearchActivity.class));
    }

    //定位
    @OnClick(R.id.location_iv)
    void locationClick() {
        if (pt != null) {
            // The map zooms to 18 at the device position, but the query form gets zoom 16, which
            // requestGeoSuccess treats as parcel level.
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(pt, 18);
            mBaiduMap.setMapStatus(u);
            // The query is posted 300 ms later so getScreenLatlon reads the bounds after the move;
            // the null check drops it if onDestroy has already run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mBaiduMap == null) return;
                    getScreenLatlon(mBaiduMap.getMapStatus());
                    buildQueryForm.setZoom(16);
                    mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                }
            }, 300);
        }
    }

    @OnClick(R.id.house_detail_layout)
    void HouseDetailClick(){
        // Takes the Hang stored under "detail" on the highlighted marker, so the panel must only
        // be clickable while lastMarker is set.
        Hang bean = (Hang) lastMarker.getExtraInfo().get("detail");
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", H5UrlConstant.landHangDetail(bean.getObjectid()));
        startActivity(intent);
    }

    @OnClick(R.id.back_iv)
    void imgClick() {
        onBackPressed();
    }

    @OnClick({R.id.city_rb, R.id.ghyt_rb})
    void onCheckChanged(RadioButton radioButton) {
        // A click on the button that is already open unchecks the group and returns without
        // showing any popup.
        if (radioButton.getId() == OprationId) {
            OprationId = 0;
            radio_group.clearCheck();
            return;
        }
        OprationId = radioButton.getId();
        switch (OprationId) {
            case R.id.city_rb:
                // Without loaded conditions there are no districts to show, so the selection is
                // undone and the conditions are asked for again.
                if (conditionDevelopEntity == null) {
                    OprationId = 0;
                    radio_group.clearCheck();
                    mapHouseActivityPresenter.getCondition();
                    break;
                }
                // A new region view and popup are built when none exists or the current one is
                // showing; otherwise the existing popup is shown again. The map listener sets
                // landCityPopupWindow to null after each move, which forces a rebuild from the
                // district list.
                if (landCityPopupWindow == null || landCityPopupWindow.isShowing()) {
                    region = new LandGardenRegion(context, conditionDevelopEntity.getCondition().getDistricts());
                    landCityPopupWindow = new LandGardenPopupWindow(region, this);
                    landCityPopupWindow.showAsDropDown(radio_group);
                    //主要是消失时清空radioButton的状态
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
                if (landPurposePopupWindow == null || landPurposePopupWindow.isShowing()) {
                    LayoutInflater.from(context).inflate(R.layout.item_house_type, null, false);
                    landPurposePopupWindow = new LandPurposePopupWindow(this);
                    landPurposePopupWindow.showAsDropDown(radio_group);
                    //主要是消失时清空radioButton的状态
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

    @Override
    public void initView() {
        // The red and grey arrows mark a filter button as active or reset; setBounds is needed
        // because setCompoundDrawables draws with the drawable's own bounds.
        iconRightArea = getResources().getDrawable(R.drawable.selector_arrow_red);
        iconRightArea.setBounds(0, 0, iconRightArea.getMinimumWidth(), iconRightArea.getMinimumHeight());

        iconRightAreaGrey = getResources().getDrawable(R.drawable.selector_arrow_grey);
        iconRightAreaGrey.setBounds(0, 0, iconRightAreaGrey.getMinimumWidth(), iconRightAreaGrey.getMinimumHeight());
        String name = "行";
        // Falls back to a fixed name when the entity carries none.
        buildQueryForm.setNamed(TextUtils.isEmpty(mapHouseEntity.getNamed()) ? name : mapHouseEntity.getNamed());
        //获取联动条件
        mapHouseActivityPresenter.getCondition();
        mBaiduMap = map_view.getMap();
        double lat = LocationCitySharedPreferences.getCityLat();
        double lng = LocationCitySharedPreferences.getCityLng();
        LatLng position = new LatLng(lat, lng);
        //设置为平面地图
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // Starts at zoom 12 on the stored city coordinates; initData later requests with the same
        // zoom, which gives cluster results.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(position, 12);
        mBaiduMap.setMapStatus(u);
        // Every pan or zoom that ends goes through StatusChangelistener, which sends a new query.
        mBaiduMap.setOnMapStatusChangeListener(listener);

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The reaction depends on what the last result drew: clusters or parcels.
                switch (cityzoom) {
                    case 1:
                        // A cluster click zooms to 16 on it; the query, posted 300 ms later, uses
                        // zoom 16 and so asks for parcel points in the new bounds.
                        final MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(new LatLng(marker.getPosition().latitude,
                                marker.getPosition().longitude), 16);
                        mBaiduMap.setMapStatus(u);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mBaiduMap == null) return;
                                getScreenLatlon(mBaiduMap.getMapStatus());
                                buildQueryForm.setZoom(16);
                                mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                            }
                        }, 300);
                        break;
                    case 2:
                        // In parcel mode only markers carrying a Hang are handled; any other
                        // marker is taken as consumed and nothing changes.
                        if (!(marker.getExtraInfo().get("detail") instanceof Hang)) {
                            return true;
                        }
                        // A click on the marker that is already green returns false and redraws
                        // nothing.
                        if (lastMarker == marker) {
                            return false;
                        }
                        // The old highlight is redrawn with the red layout and its own name and
                        // price, so only one marker is green at a time.
                        if (lastMarker != null) {
                            View markView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_red, null);
                            TextView cityNametv = markView.findViewById(R.id.tvShopTitle);
                            TextView cityNumtv =markView.findViewById(R.id.shopprice);
                            Hang bean = (Hang) lastMarker.getExtraInfo().get("detail");
                            cityNametv.setText(bean.getDkmc());
                            // A price above zero is shown with the 万元 unit; zero or less shows 面议.
                            if (Double.valueOf(bean.getQsj())>0){
                                cityNumtv.setText(bean.getQsj()+"万元");
                            }else {
                                cityNumtv.setText("面议");
                            }
                            BitmapDescriptor mark = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(markView));
                            lastMarker.setIcon(mark);

                        }
                        // The clicked marker is redrawn with the green layout and raised above its
                        // neighbours so the highlight is not hidden.
                        View textView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_green, null);
                        TextView cityNametv = textView.findViewById(R.id.tvShopTitle);
                        TextView cityNumtv =textView.findViewById(R.id.shopprice);
                        Hang bean = (Hang) marker.getExtraInfo().get("detail");
                        cityNametv.setText(bean.getDkmc());
                        if (bean.getQsj()>0){
                            cityNumtv.setText(bean.getQsj()+"万元");
                        }else {
                            cityNumtv.setText("面议");
                        }
                        BitmapDescriptor gMark = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(textView));
                        marker.setIcon(gMark);
                        marker.setToTop();

                        // Remembering the marker lets the next click restore it and lets the
                        // detail panel open its page.
                        lastMarker = marker;
                        //楼盘详情
                        initHouseDetail(bean);
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // mBaiduMap is null after onDestroy, so a delayed first request that fires late does
        // nothing.
        if (mBaiduMap == null) return;
        getScreenLatlon(mBaiduMap.getMapStatus());
        buildQueryForm.setZoom(12);
        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
    }

    @Override
    public String getLandType() {
        return type;
    }

    @Override
    public void requestGeoSuccess(HangGeoResultEntity entity) {
        geoResultEntity = entity;

        // An empty keyword means an area query; otherwise the result answers a keyword search.
        if (TextUtils.isEmpty(buildQueryForm.getKeyWord())) {
            //按大类别搜索
            if (geoResultEntity.getPolymerize() != null && geoResultEntity.getPolymerize().size() > 0) {
                // initmark reads cityzoom before it is updated here: from parcel mode it clears
                // the map first, while in cluster mode new clusters are added to those already
                // drawn.
                initmark(geoResultEntity.getPolymerize());
                // The form zoom chooses the click mode: e.g. zoom 12 gives cluster mode 1, and 16
                // or more gives parcel mode 2, even when the server still sent clusters.
                if (buildQueryForm.getZoom() < 16) {
                    //并且记录此时的等级，方便点击地图后的改变
                    cityzoom = 1;
                    lastMarker = null;
                } else {
                    cityzoom = 2;
                    lastMarker = null;
                }
            } else if (geoResultEntity.getPoints() != null && geoResultEntity.getPoints().size() > 0) {
                //修改cityzoom，方便点击marker时的状态改变
                if (cityzoom == 1) {
                    // Moving from cluster to parcel mode drops the clusters and the highlight, so
                    // no old marker can be restored to red.
                    mBaiduMap.clear();
                    cityzoom = 2;
                    lastMarker = null;
                }
                // The toast shows the server's total, which may differ from the number of points
                // drawn.
                ToastUtil.showShortToast("找到" + geoResultEntity.getTotal() + "个房源");
                //添加标注
                mBaiduMap.clear();
                initDetailmark(geoResultEntity.getPoints());
            } else {
                // An empty result still clears the map, so markers from the former area do not
                // stay on screen.
                mBaiduMap.clear();
                //修改cityzoom，方便点击marker时的状态改变
                if (cityzoom == 1) {
                    cityzoom = 2;
                    lastMarker = null;
                }
                ToastUtil.showShortToast("未能找到符合条件的房源信息");
            }
        } else {
            //按关键字
            if (geoResultEntity.getTotal() == 0) {
                //0条提示没找到
                ToastUtil.showShortToast("未能找到符合条件的房源信息");
            } else if (geoResultEntity.getTotal() == 1) {
                //1条直接显示
                insertDetail(geoResultEntity.getPoints().get(0));
            } else {
                //多余1条显示弹窗
                String title = "共搜索到" + "\"" + buildQueryForm.getKeyWord() + "\"" + "相关" + geoResultEntity.getTotal() + "个结果";
                // Keyword branch: a total of 0 only shows a toast, 1 draws and opens that parcel
                // through insertDetail, and more fills a bottom popup that is built once and
                // reused. The keyword is then removed from the form so later map moves send plain
                // area queries.
                if (mapLandPopupWindow == null) {
                    mapLandPopupWindow = new MapHangPopupWindow(context, title, geoResultEntity.getPoints(), this);
                    mapLandPopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                } else {
                    mapLandPopupWindow.updateData(title, geoResultEntity.getPoints());
                    mapLandPopupWindow.showAtLocation(map_view, Gravity.BOTTOM, 0, 0);
                }
            }

            //清空特定字段，为了在其他地方不影响判断。
            buildQueryForm.setKeyWord(null);
        }
    }

    @Override
    public void initmark(List<GeoPolymerizeInfo> polymerize) {
        // From parcel mode the map and the cluster list are cleared; in cluster mode earlier
        // clusters stay, and only new ones are added.
        if (cityzoom != 1) {
            //修改缩放状态，并清空所有标题
            markerList.clear();
            mBaiduMap.clear();
        }
        //polymerize相当于list<countrybean>
        for (GeoPolymerizeInfo bean : polymerize) {
            //去重判断
            boolean hasMark = false;
            // A cluster counts as drawn when a marker in markerList has a detail with the same
            // name; markers without a detail are skipped.
            for (Marker marker : markerList) {
                GeoPolymerizeInfo countrybean = (GeoPolymerizeInfo) marker.getExtraInfo().getSerializable("detail");
                if (countrybean != null && bean != null)
                    if (countrybean.getName().equals(bean.getName())) {
                        hasMark = true;
                        break;
                    }
            }

            //筛选边界外的，去重复
            if (!hasMark && bean.getLng() > buildQueryForm.getLng().getMin() &&
                    bean.getLng() < buildQueryForm.getLng().getMax() &&
                    bean.getLat() > buildQueryForm.getLat().getMin() &&
                    bean.getLat() < buildQueryForm.getLat().getMax()) {
                // Only clusters not drawn yet and strictly inside the bounds from getScreenLatlon
                // reach here: with longitude bounds 116.2 to 116.5, a cluster at 116.6 is skipped.
                View textView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_circlemark, null);
                TextView cityNametv = textView.findViewById(R.id.country_name_tv);
                TextView cityNumtv = textView.findViewById(R.id.country_num_tv);
                cityNametv.setText(bean.getName());
                cityNumtv.setText(bean.getCount() + "");
                Bundle mExtraInfo = new Bundle();
                // The cluster info is stored under "detail" so the dedupe loop can read its name
                // back from the marker.
                mExtraInfo.putSerializable("detail", bean);
                BitmapDescriptor mDescriptor = BitmapDescriptorFactory.fromView(textView);
                MarkerOptions oo = new MarkerOptions().position(new LatLng(bean.getLat(), bean.getLng())).
                        icon(mDescriptor).extraInfo(mExtraInfo).zIndex(9).draggable(true).alpha(0.9f);
                mMarker = (Marker) mBaiduMap.addOverlay(oo);
                // Keeping the marker in the list makes it count in the dedupe checks of later
                // cluster results.
                markerList.add(mMarker);
            }
        }
    }

    @Override
    public void initDetailmark(List<HangGeoPointInfo> points) {
        LatLng latlon;
        // Each point becomes a red marker showing the parcel name and price; the caller has
        // already cleared the map.
        for (int i = 0; i < points.size(); i++) {
            final Hang bean = points.get(i).getEntity();
            latlon = new LatLng(points.get(i).getLat(), points.get(i).getLng());
            //构建Marker图标
            View textView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_red, null);
            TextView cityNametv = textView.findViewById(R.id.tvShopTitle);
            TextView cityNumtv = textView.findViewById(R.id.shopprice);
            cityNametv.setText(bean.getDkmc());
            if (Double.valueOf(bean.getQsj())>0){
                cityNumtv.setText(bean.getQsj()+"万元");
            }else {
                cityNumtv.setText("面议");
            }
            Bundle mExtraInfo = new Bundle();
            // The Hang stored here is what marker clicks, the detail panel and the detail page
            // read.
            mExtraInfo.putSerializable("detail", points.get(i).getEntity());
            BitmapDescriptor mDescriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(textView));
            // zIndex follows the list index, so a later point is drawn above an earlier one when
            // they overlap.
            MarkerOptions oo = new MarkerOptions().position(latlon).icon(mDescriptor).extraInfo(mExtraInfo).draggable(true).zIndex(i);
            MarkerOptions markOptions = oo.animateType(MarkerOptions.MarkerAnimateType.none);
            mMarker = (Marker) mBaiduMap.addOverlay(markOptions);
        }
    }

    @Override
    public void initHouseDetail(Hang detail) {
        // Shows the panel and fills it from the parcel; price and area are shown as raw numbers
        // without units.
        house_detail_layout.setVisibility(View.VISIBLE);
        tv_title.setText(detail.getDkmc());
        land_no_tv.setText(detail.getGgdkbh());
        purpose_tv.setText(detail.getGhyt());
        price_tv.setText("" + detail.getQsj());
        area_tv.setText("" + detail.getCrmj());
        // The location line combines city and district: both empty shows 暂不明确, one present shows
        // just that one, and both give e.g. "A-B".
        if (TextUtils.isEmpty(detail.getCs()) && TextUtils.isEmpty(detail.getQx())) {
            city_tv.setText("暂不明确");
        } else if (!TextUtils.isEmpty(detail.getCs()) && TextUtils.isEmpty(detail.getQx())) {
            city_tv.setText(detail.getCs());
        } else if (TextUtils.isEmpty(detail.getCs()) && !TextUtils.isEmpty(detail.getQx())) {
            city_tv.setText(detail.getQx());
        }else {
            city_tv.setText(detail.getCs()+"-"+detail.getQx());
        }

    }

    @Override
    public void RequestError() {
        // Called on request failure; only a toast is shown, and the form and markers keep their
        // state.
        ToastUtil.showShortToast("万购地产网:条件获取失败");
    }

    @Override
    public void getConditionBack(HangConditionBean entity) {
        this.conditionDevelopEntity = entity;
        // The raw lists are changed in place before the popups read them through
        // getConditionDistricts and getConditionPurpose.
        conditionArrange(conditionDevelopEntity);
    }

    //条件筛选
    public void conditionArrange(HangConditionBean entity) {
        //规划用途加一个全部
        if (!entity.getCondition().getPurpose().get(0).getKey().equals("全部")) {
            // A 全部 entry is put first unless one is already there; purposeSelectBack takes that
            // key to mean no planned-use filter.
            entity.getCondition().getPurpose().add(0, new KeyValueEntity("全部"));
        }
        //去掉没有有效经纬度的城市
        for (int i = 0; i < entity.getCondition().getDistricts().size(); i++) {
            // Districts without a positive latitude and longitude are removed, since computeLatLng
            // centres the map on these strings.
            ItemLandDistrictsInfo info = entity.getCondition().getDistricts().get(i);
            if (TextUtils.isEmpty(info.getLatitude()) || !(Double.valueOf(info.getLatitude()) > 0)) {
                entity.getCondition().getDistricts().remove(i);
                // After a removal the next element shifts into index i, so i is stepped back: with
                // [A, B, C] and B removed at i 1, i goes to 0, then the loop makes it 1, which now
                // holds C.
                i -= 1;
                continue;
            }

            if (TextUtils.isEmpty(info.getLongitude()) || !(Double.valueOf(info.getLongitude()) > 0)) {
                entity.getCondition().getDistricts().remove(i);
                i -= 1;
            }
        }

        //如果第一个包含子类
        ItemLandDistrictsInfo info = entity.getCondition().getDistricts().get(0);
        // Only the first remaining district is checked: when it has sub-districts, a 不限 entry with
        // only a name is put at the front of the list.
        boolean hasSub = true;
        if (info.getSub() != null && info.getSub().size() != 0)
            hasSub = true;
        else
            hasSub = false;

        if (hasSub) {
            ItemLandDistrictsInfo info1 = new ItemLandDistrictsInfo();
            info1.setName("不限");
            entity.getCondition().getDistricts().add(0, info1);
        }
    }

    /**
     * Centres the map at zoomSize on the item's coordinates, or on the stored city coordinates
     * when item is null, and stores the same zoom in the form; Double.valueOf throws on coordinate
     * text that is not a number.
     */
    private void computeLatLng(ItemLandDistrictsInfo item, int zoomSize) {
        //计算经纬度，方便定位;
        double lat;
        double lng;
        if (item != null) {
            lat = Double.valueOf(item.getLatitude());
            lng = Double.valueOf(item.getLongitude());
        } else {
            lat = LocationCitySharedPreferences.getCityLat();
            lng = LocationCitySharedPreferences.getCityLng();
        }
        LatLng position = new LatLng(lat, lng);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(position, zoomSize);
        mBaiduMap.setMapStatus(u);
        buildQueryForm.setZoom(zoomSize);
    }

    /**
     * The presenter and popups can read and change this same form object, so changes made there
     * show up in the next query.
     */
    @Override
    public LandHangQueryForm returnQueryForm() {
        return buildQueryForm;
    }

    /**
     * districtsEntity null means a city-level choice; otherwise item is a district inside the city
     * districtsEntity, and selectName is the label picked.
     */
    @Override
    public void districtsSelectBack(ItemLandDistrictsInfo item, String selectName, ItemLandDistrictsInfo districtsEntity) {
        //如果districtsEntity == null 说明选择的是市，否则是区
        if (districtsEntity == null) {
            // An item without a value means no city filter: the map returns to the stored city at
            // zoom 12 and the query asks for clusters.
            if (TextUtils.isEmpty(item.getValue())) {
                //不限直接按照大类别处理，并改变缩放比例
                final MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(new LatLng(LocationCitySharedPreferences.getCityLat(),
                        LocationCitySharedPreferences.getCityLng()), 12);
                mBaiduMap.setMapStatus(u);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBaiduMap == null) return;
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        buildQueryForm.setZoom(12);
                        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                    }
                }, 300);
            } else {
                //有定位
                computeLatLng(item, 16);
                // The query runs 300 ms later, after the csdm and qxdm lines below have run at
                // once, so it carries the new codes and the bounds after the move.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mBaiduMap == null) return;
                        getScreenLatlon(mBaiduMap.getMapStatus());
                        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                    }
                }, 300);
            }
            // A city choice always clears the district code, so no district filter from a former
            // city is kept.
            buildQueryForm.setCsdm(item.getValue());
            buildQueryForm.setQxdm("");
            if (!TextUtils.isEmpty(item.getValue())) {
                city_rb.setText(item.getName());
            } else {
                city_rb.setText("城市");
            }
            // Grey text and arrow show the button as not filtered; the red pair below marks an
            // active district filter.
            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            // Picking the entry named like the parent city filters by city only; any other entry
            // adds its own code as the district.
            if (selectName.equals(districtsEntity.getName())) {
                //传值城市，只改city值，不改变区的值；
                buildQueryForm.setCsdm(districtsEntity.getValue());
                buildQueryForm.setQxdm("");
            } else {
                buildQueryForm.setCsdm(districtsEntity.getValue());
                buildQueryForm.setQxdm(item.getValue());
            }
            // The map centres on the item at zoom 16, which gives parcel results for that
            // district.
            computeLatLng(item, 16);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mBaiduMap == null) return;
                    getScreenLatlon(mBaiduMap.getMapStatus());
                    mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                }
            }, 300);
            city_rb.setText(selectName);
            city_rb.setTextColor(getResources().getColor(R.color.red));
            city_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // The icon margin is fitted to the new label, whichever branch set it.
        IconMarginUtils.updateRadioMargin(city_rb, city_rb.getText().toString());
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
     * Draws one keyword result by itself: the map is cleared, centred at 16 on the parcel, given a
     * green marker, and the detail panel opens.
     */
    @Override
    public void insertDetail(HangGeoPointInfo detail) {
        //清除所有的Marker 单个标注
        mBaiduMap.clear();
        LatLng ll = new LatLng(detail.getLat(), detail.getLng());
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 16);
        mBaiduMap.setMapStatus(u);
        //构建Marker图标
        View textView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_map_green, null);
        TextView cityNametv = textView.findViewById(R.id.tvShopTitle);
        TextView cityNumtv = textView.findViewById(R.id.shopprice);
        cityNametv.setText(detail.getEntity().getDkmc());
        if (Double.valueOf(detail.getEntity().getQsj())>0){
            cityNumtv.setText(detail.getEntity().getQsj()+"万元");
        }else {
            cityNumtv.setText("面议");
        }
        Bundle mExtraInfo = new Bundle();
        mExtraInfo.putSerializable("detail", detail.getEntity());
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BaiduMapUtilByRacer.getBitmapFromView(textView));
        MarkerOptions oo = new MarkerOptions().position(ll).
                icon(icon).extraInfo(mExtraInfo).zIndex(9).draggable(true).alpha(1.0f);
        MarkerOptions markOptions = oo.animateType(MarkerOptions.MarkerAnimateType.none);
        mMarker = (Marker) mBaiduMap.addOverlay(markOptions);
        // Setting the icon again and raising the marker matches how a clicked marker is
        // highlighted.
        mMarker.setIcon(icon);
        mMarker.setToTop();

        // As the highlighted marker, a later click on another parcel redraws this one in red.
        lastMarker = mMarker;
        initHouseDetail(detail.getEntity());
    }

    @Override
    public ArrayList<ItemLandDistrictsInfo> getConditionDistricts() {
        // Valid only after getConditionBack has stored the conditions; it returns the list as
        // conditionArrange left it.
        return conditionDevelopEntity.getCondition().getDistricts();
    }

    @Override
    public ArrayList<KeyValueEntity> getConditionPurpose() {
        return conditionDevelopEntity.getCondition().getPurpose();
    }

    @Override
    public void purposeSelectBack(KeyValueEntity purposeEntity) {
        // The 全部 key clears the planned-use filter and resets the button to its default label,
        // colour and grey arrow.
        if (!TextUtils.isEmpty(purposeEntity.getKey()) && purposeEntity.getKey().equals("全部")) {
            buildQueryForm.setGhyt("");
            ghyt_rb.setText("规划用途");
            IconMarginUtils.updateRadioMargin(ghyt_rb, "规划用途");
            ghyt_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            ghyt_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
        } else {
            ghyt_rb.setText(purposeEntity.getKey());
            buildQueryForm.setGhyt(purposeEntity.getValue());
            IconMarginUtils.updateRadioMargin(ghyt_rb, purposeEntity.getKey());
            ghyt_rb.setTextColor(getResources().getColor(R.color.red));
            ghyt_rb.setCompoundDrawables(null, null, iconRightArea, null);
        }
        // Index is reset to 1 whenever the purpose changes; the query reuses the bounds and zoom
        // already in the form.
        buildQueryForm.setIndex(1);
        mapHouseActivityPresenter.getLandGeo(buildQueryForm);
    }

    @Override
    public void requestDataBack(OfficeBuildsEntity mapEntity) {
    }

    //百度定位
    @Override
    public void onReceiveLocation(BDLocation location) {
        // Without a fix, or after onDestroy, the locate button is hidden, so it is only visible
        // while pt is set.
        if (location != null && mBaiduMap != null) {
            location_iv.setVisibility(View.VISIBLE);
            // Stored for locationClick; it is replaced by each new fix.
            pt = new LatLng(location.getLatitude(), location.getLongitude());
            // 开启定位图层
            mBaiduMap.setMyLocationEnabled(true);
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The my-location layer is fed with the fix's radius as accuracy and a fixed direction
            // of 100.
            if (mBaiduMap != null)
                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);
        } else {
            location_iv.setVisibility(View.GONE);
        }
    }

    //监听
    @Override
    public void onEventSticky(Object object) {
        // The base class handles the event first; here only the two known types are used.
        super.onEventSticky(object);
        // A handled sticky event is removed so EventBus does not deliver it again when a
        // subscriber registers later.
        if(object instanceof  MapHouseEntity) {
            mapHouseEntity = (MapHouseEntity) object;
            EventBus.getDefault().removeStickyEvent(object);
        }else if(object instanceof KeyWordsEntity){
            KeyWordsEntity keyWordsEntity=(KeyWordsEntity) object;
            // Only keyword events tagged for this screen are used, which are the answers to the
            // tag posted by searchIv.
            if(keyWordsEntity.getType().equals("MapHangActivity")) {
               keyWords = keyWordsEntity.getKeyWords();
                // The search box and clear button are only updated when they are bound; the query
                // is sent either way.
                if(search_et!=null) {
                    search_et.setText(keyWords);
                    clear_words_iv.setVisibility(View.VISIBLE);
                }
                buildQueryForm.setKeyWord(keyWordsEntity.getKeyWords());
                // With the keyword set, the result goes to the keyword branch of
                // requestGeoSuccess.
                mapHouseActivityPresenter.getLandGeo(buildQueryForm);
                EventBus.getDefault().removeStickyEvent(object);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        mLocClient.stop();
        // 销毁地图
        map_view.onDestroy();
        // Setting this to null makes every delayed query runnable and initData return early after
        // destruction.
        mBaiduMap = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        map_view.onResume();
        // The location client runs only while the screen is in the foreground; onPause stops it
        // again.
        mLocClient.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        map_view.onPause();
        mLocClient.stop();
    }

    /**
     * Turns the current map bounds into min and max latitude and longitude ranges on the shared
     * form; queries and the cluster bounds filter both use them.
     */
    private void getScreenLatlon(MapStatus mapstatus) {
        Point point = mapstatus.targetScreen;

        LatLng latLng = mapstatus.target;
        LatLngBounds bounds = mapstatus.bound;


        LatLng southwest = bounds.southwest; //西南
        LatLng northeast = bounds.northeast; //东北

        ApiMinMaxValueEntity<Double> latEntry = new ApiMinMaxValueEntity<>();
        // Comparing the corners makes the ranges right whatever their order: southwest (39.8,
        // 116.2) and northeast (40.0, 116.5) give latitude 39.8 to 40.0 and longitude 116.2 to
        // 116.5.
        latEntry.setMax(northeast.latitude > southwest.latitude ? northeast.latitude : southwest.latitude);
        latEntry.setMin(northeast.latitude < southwest.latitude ? northeast.latitude : southwest.latitude);

        ApiMinMaxValueEntity<Double> lngEntry = new ApiMinMaxValueEntity<>();
        lngEntry.setMin(northeast.longitude < southwest.longitude ? northeast.longitude : southwest.longitude);
        lngEntry.setMax(northeast.longitude > southwest.longitude ? northeast.longitude : southwest.longitude);

        // Later requests that skip this call, such as a purpose change or a keyword search, reuse
        // these last bounds.
        buildQueryForm.setLat(latEntry);
        buildQueryForm.setLng(lngEntry);
    }

    /**
     * Sends a new area query each time a map move or zoom ends, using the new bounds and the zoom
     * cut to an int.
     */
    public class StatusChangelistener implements BaiduMap.OnMapStatusChangeListener {

        MapStatus startMapStatus;

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            startMapStatus = mapStatus;
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Bounds are read from the map's current status, and the zoom from the status the
            // listener receives.
            getScreenLatlon(mBaiduMap.getMapStatus());
            buildQueryForm.setZoom((int) mapStatus.zoom);

            house_detail_layout.setVisibility(View.GONE);
            //重置城市选择
            landCityPopupWindow = null;
            city_rb.setText("城市");
            city_rb.setTextColor(getResources().getColor(R.color.text_black_2));
            city_rb.setCompoundDrawables(null, null, iconRightAreaGrey, null);
            // The result replaces or extends the markers in requestGeoSuccess, depending on the
            // zoom just stored.
            mapHouseActivityPresenter.getLandGeo(buildQueryForm);
        }
    }
}
