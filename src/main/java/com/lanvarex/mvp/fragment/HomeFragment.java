/*
 * Builds the home screen of the app from one home-index response for the current city. That
 * response fills the banner, menu grid, picks list, agent grid, market and asset lists and
 * research list. The presenter is created in onViewCreated and is called again on reload,
 * pull-to-refresh, city change and the city-change event. It answers through the HomeFragmentView
 * callbacks indexDataBack or indexOnError. It also asks the presenter whether an app update
 * exists. If the user agrees to the update, it checks storage permissions on API 23+ and then
 * downloads the APK, driving a progress dialog through showLoading, loadProgress and hideLoading.
 * The search bar background fades from transparent to white as the page scrolls.
 */
package com.lanvarex.mvp.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.main.UpdateAppEntity;
import com.lanvarex.http.entity.main.home.HomeBannerEntity;
import com.lanvarex.http.entity.main.home.HomeEntity;
import com.lanvarex.http.entity.member.ItemEnableCitiesEntity;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.BoutiqueListActivity;
import com.lanvarex.mvp.activity.EstateListActivity;
import com.lanvarex.mvp.activity.LocationActivity;
import com.lanvarex.mvp.activity.MapHouseActivity;
import com.lanvarex.mvp.activity.SearchActivity;
import com.lanvarex.mvp.activity.SpecialAssetListActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.adapter.DevelopLandListRecyclerAdapter;
import com.lanvarex.mvp.adapter.HomeRecyclerAdapter;
import com.lanvarex.mvp.adapter.HomeRecyclerNaviAdapter;
import com.lanvarex.mvp.adapter.HomeSearchCenterAdapter;
import com.lanvarex.mvp.adapter.HomeStarAgentAdapter;
import com.lanvarex.mvp.adapter.IndexMarketRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.HomeFragmentPresenter;
import com.lanvarex.mvp.presenter.HomeFragmentPresenterImpl;
import com.lanvarex.mvp.view.HomeFragmentView;
import com.lanvarex.utils.DrawableUtil;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.glide.GlideImageLoader;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.utils.sharedPreferences.SearchHistorySharedPreferences;
import com.lanvarex.widget.ObservableScrollView;
import com.lanvarex.widget.RequestFailLayout;
import com.lanvarex.widget.dialog.ProgressBarDialog;
import com.lanvarex.widget.dialog.SelfRxDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All RecyclerView adapters start null; the first indexDataBack sets up layout managers and
 * dividers, and later calls only swap in new adapters.
 */
public class HomeFragment extends UmengBaseFragment implements HomeFragmentView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.iv_searcmap)
    ImageView iv_searcmap;
    @BindView(R.id.menu_recycler)
    RecyclerView menuRecycler;
    @BindView(R.id.selected_recycler)
    RecyclerView selectedRecycler; //我们精选
    @BindView(R.id.agent_recycler)
    RecyclerView agentRecycler; //明星经纪人
    @BindView(R.id.market_recycler)
    RecyclerView market_recycler; //景域优品
    @BindView(R.id.market_layout)
    LinearLayout market_layout; //景域优品
    @BindView(R.id.asset_recycler)
    RecyclerView asset_recycler;    //特色资产
    @BindView(R.id.research_center_recycler)
    RecyclerView researchCenterRecycler;    //研报中心
    @BindView(R.id.toolbar_layout)
    LinearLayout toolbar_layout;    //顶部搜索区

    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;

    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    @BindView(R.id.observable_scrollview)
    ObservableScrollView observableScrollview;

    private HomeRecyclerNaviAdapter naviAdapter;
    private HomeRecyclerAdapter homeRecyclerAdapter;
    private HomeStarAgentAdapter homeStarAgentAdapter;
    private IndexMarketRecyclerAdapter boutiqueListRecyclerAdapter;
    private DevelopLandListRecyclerAdapter assetRecyclerAdapter;
    private HomeSearchCenterAdapter searchCenterAdapter;

    /**
     * The last home response; the banner click handler reads the banner list from it by position.
     */
    private HomeEntity homeEntity;
    /**
     * Created in onViewCreated; the reload listener, refresh, city change and event handlers all
     * call it and depend on that having happened.
     */
    private HomeFragmentPresenter homeFragmentPresenter;
    private UpdateAppEntity updateAppEntity;
    /**
     * Request code matched in onRequestPermissionsResult to recognise the storage permission
     * request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 0;
    /**
     * A new dialog is made on each showLoading; loadProgress updates it only when it is non-null.
     */
    private ProgressBarDialog progressBar;
    /**
     * Built once on the first update notice and reused, so repeated notices do not stack dialogs.
     */
    private SelfRxDialog selfRxDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The returned Unbinder is not kept, so the bound views are never unbound by this
        // fragment.
        ButterKnife.bind(this, view);
        // Checked first because onCreateView can run again for the same fragment while it is still
        // registered from an earlier view; unregistering happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RefreshViewUtil.configXRfreshView(xrefreshview, true, false, this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        observableScrollview.setScrollViewListener(new ObservableScrollView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                // Scroll offset t maps linearly to opacity over the first 300 pixels and is capped
                // at full opacity. For t = 150, alpha is 0.5, becoming 127.5 and 127 once cast for
                // Color.argb.
                float alpha = t / 300f;
                if (alpha > 1) alpha = 1;
                alpha = alpha * 255;
                toolbar_layout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                // The comparison uses the already scaled 0–255 value, so any offset t of 1 or more
                // gives above 0.8 (1/300·255 ≈ 0.85). It selects icon_map; only an offset of 0 or
                // less keeps icon_map_grey.
                if (alpha > 0.8) {
                    DrawableUtil.ImgLoadUrl(iv_searcmap, R.drawable.icon_map);
                } else {
                    DrawableUtil.ImgLoadUrl(iv_searcmap, R.drawable.icon_map_grey);

                }
            }
        });


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks on a banner whose location is null or empty do nothing. A location
                // containing "/boutique/finance" opens the native estate list, and any other
                // location opens in the web view under the "url" extra.
                if (homeEntity.getBanner() != null && !TextUtils.isEmpty(homeEntity.getBanner().get(position).getLocation())) {
                    if (homeEntity.getBanner().get(position).getLocation().contains("/boutique/finance")) {
                        Intent intent = new Intent(getContext(), EstateListActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), WebViewActivity.class);
                        intent.putExtra("url", homeEntity.getBanner().get(position).getLocation());
                        getContext().startActivity(intent);
                    }
                }

            }
        });


        //添加失败刷新布局
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // Reads the presenter field when the reload is clicked, so it relies on the
                // assignment a few lines below having run.
                homeFragmentPresenter.homeIndex(LocationCitySharedPreferences.getCityId());
            }
        });

        // The presenter must exist before the index and update requests below. The city name and
        // id both come from LocationCitySharedPreferences, so the label and the data match.
        homeFragmentPresenter = new HomeFragmentPresenterImpl(getActivity(), this);
        location_tv.setText(LocationCitySharedPreferences.getCityName());
        homeFragmentPresenter.homeIndex(LocationCitySharedPreferences.getCityId());
        homeFragmentPresenter.updateApp(getActivity());
    }

    @OnClick(R.id.location_tv)
    void locationClick() {
        Intent intent = new Intent(getActivity(), LocationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.search_tv)
    void searchClick() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_searcmap)
    void mapClick() {
        Intent intent = new Intent(getActivity(), MapHouseActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.quality_look_more_tv, R.id.market_look_more_tv, R.id.asset_look_more_tv})
    void qualityMoreClick(TextView view) {
        switch (view.getId()) {
            case R.id.market_look_more_tv: //景域优品
                Intent market_look_more_tv = new Intent(getActivity(), BoutiqueListActivity.class);
                startActivity(market_look_more_tv);
                break;
            case R.id.quality_look_more_tv://我们精选
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.qualityMore());
                startActivity(intent);
                break;
            case R.id.asset_look_more_tv: //特色资产
                Intent asset_look_more_tv = new Intent(getActivity(), SpecialAssetListActivity.class);
                startActivity(asset_look_more_tv);
                break;
        }
    }

    @Override
    public void indexDataBack(HomeEntity homeEntity) {
        try {
            // A successful response first hides the failure layout, then stores the entity so
            // later banner clicks index into this response.
            fail_layout.showFailLayout(false);
            this.homeEntity = homeEntity;

            // 添加热词
            SearchHistorySharedPreferences.addHotKey(this.homeEntity.getHotKeys());

            List<String> images = new ArrayList<>();

            if (homeEntity.getBanner() != null && homeEntity.getBanner().size() > 0) {
                for (int i = 0; i < homeEntity.getBanner().size(); i++) {
                    // Each banner photo is requested at screen width with a 750:450 aspect ratio.
                    // For a 1080-pixel screen that gives 1080 × 450 / 750 = 648 pixels high.
                    images.add(ImageUtil.ImageProcess(homeEntity.getBanner().get(i).getPhoto(), LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750, false));
                }
                banner.setImages(images).setImageLoader(new GlideImageLoader()).setDelayTime(3 * 1000).start();
            } else {
                // With no banners, an empty list is passed; update is used when the banner already
                // holds pages, and a fresh start otherwise.
                if (banner.getChildCount() > 0) {
                    banner.update(images);
                } else {
                    banner.setImages(images).setImageLoader(new GlideImageLoader()).setDelayTime(3 * 1000).start();
                }
            }


            // On later responses only the adapter is replaced. The layout manager and divider from
            // the first pass stay, and the divider is not added a second time.
            if (naviAdapter != null) {
                naviAdapter = new HomeRecyclerNaviAdapter(getActivity(), homeEntity.getNavi());
                menuRecycler.setAdapter(naviAdapter);
            } else {
                // Four columns with scrolling off, so the grid expands inside the outer scroll
                // view rather than scrolling on its own.
                ScrollGridLayoutManager senoviewpagermanager = new ScrollGridLayoutManager(getActivity(), 4);
                senoviewpagermanager.setOrientation(LinearLayoutManager.VERTICAL);
                senoviewpagermanager.setScrollEnabled(false); //禁止滑动
                menuRecycler.setLayoutManager(senoviewpagermanager);
                menuRecycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_white_15));
                naviAdapter = new HomeRecyclerNaviAdapter(getActivity(), homeEntity.getNavi());
                menuRecycler.setAdapter(naviAdapter);
            }

            if (homeRecyclerAdapter != null) {
                homeRecyclerAdapter = new HomeRecyclerAdapter(getActivity(), homeEntity.getCarefully());
                selectedRecycler.setAdapter(homeRecyclerAdapter);
            } else {
                ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                selectedRecycler.setLayoutManager(linearLayoutManager);
                selectedRecycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black_10));
                homeRecyclerAdapter = new HomeRecyclerAdapter(getActivity(), homeEntity.getCarefully());
                selectedRecycler.setAdapter(homeRecyclerAdapter);
            }

            if (homeStarAgentAdapter != null) {
                homeStarAgentAdapter = new HomeStarAgentAdapter(getActivity(), homeEntity.getStarAgent());
                agentRecycler.setAdapter(homeStarAgentAdapter);
            } else {
                // The agent grid uses three columns; like the other sections, it gets its layout
                // manager and divider only on the first response.
                ScrollGridLayoutManager senoviewpagermanager = new ScrollGridLayoutManager(getActivity(), 3);
                senoviewpagermanager.setOrientation(LinearLayoutManager.VERTICAL);
                agentRecycler.setLayoutManager(senoviewpagermanager);
                agentRecycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black_10));
                homeStarAgentAdapter = new HomeStarAgentAdapter(getActivity(), homeEntity.getStarAgent());
                agentRecycler.setAdapter(homeStarAgentAdapter);
            }

            // The market block is hidden only when both the asset and the market lists are null;
            // if either is present both sub-lists are set up, possibly with a null list.
            if (homeEntity.getAsset() == null && homeEntity.getMarket() == null) {
                market_layout.setVisibility(View.GONE);
            } else {
                market_layout.setVisibility(View.VISIBLE);
                if (boutiqueListRecyclerAdapter != null) {
                    boutiqueListRecyclerAdapter = new IndexMarketRecyclerAdapter(getActivity(), homeEntity.getMarket());
                    market_recycler.setAdapter(boutiqueListRecyclerAdapter);
                } else {
                    ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    market_recycler.setLayoutManager(linearLayoutManager);
                    boutiqueListRecyclerAdapter = new IndexMarketRecyclerAdapter(getActivity(), homeEntity.getMarket());
                    market_recycler.setAdapter(boutiqueListRecyclerAdapter);
                }

                if (assetRecyclerAdapter != null) {
                    assetRecyclerAdapter = new DevelopLandListRecyclerAdapter(getActivity(), homeEntity.getAsset());
                    asset_recycler.setAdapter(assetRecyclerAdapter);
                } else {
                    ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    asset_recycler.setLayoutManager(linearLayoutManager);
                    assetRecyclerAdapter = new DevelopLandListRecyclerAdapter(getActivity(), homeEntity.getAsset());
                    asset_recycler.setAdapter(assetRecyclerAdapter);
                }
            }


            // Research list setup follows the same first-time or later-response pattern, using the
            // line_black divider.
            if (searchCenterAdapter != null) {
                searchCenterAdapter = new HomeSearchCenterAdapter(getActivity(), homeEntity.getJudge());
                researchCenterRecycler.setAdapter(searchCenterAdapter);
            } else {
                ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                researchCenterRecycler.setLayoutManager(linearLayoutManager);
                researchCenterRecycler.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black));
                searchCenterAdapter = new HomeSearchCenterAdapter(getActivity(), homeEntity.getJudge());
                researchCenterRecycler.setAdapter(searchCenterAdapter);
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void indexOnError() {
        // Shows the failure layout whose reload listener repeats the index request for the saved
        // city.
        fail_layout.showFailLayout(true);
    }

    @Override
    public void updateData() {//切换城市
        location_tv.setText(LocationCitySharedPreferences.getCityName());
        homeFragmentPresenter.homeIndex(LocationCitySharedPreferences.getCityId());
    }

    @Override
    public void updateAppOnNext(Object object) {
        // The presenter hands back an untyped object; it is cast here, so anything other than an
        // UpdateAppEntity throws ClassCastException.
        updateAppEntity = (UpdateAppEntity) object;
        if (updateAppEntity.isUpdated()) {
            if (selfRxDialog == null) {
                selfRxDialog = new SelfRxDialog(getActivity());
                selfRxDialog.setCanceledOnTouchOutside(false);//点击外部不可以取消
                selfRxDialog.setTitle("更新提示");
                selfRxDialog.setContent("是否下载最新版本?");
                selfRxDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selfRxDialog.dismiss();
                        // Closes the prompt before the permission check and download so the
                        // progress dialog is not shown beneath it.
                        checkUpdate();
                    }
                });
                selfRxDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selfRxDialog.dismiss();
                    }
                });
                selfRxDialog.show();
            } else {
                // The reused dialog is shown again only if it is not already on screen.
                if (!selfRxDialog.isShowing()) {
                    selfRxDialog.show();
                }
            }
        }
    }


    @Override
    public void loadProgress(long current, long total) {
        if (progressBar != null) {
            // Multiplying before dividing keeps whole-number precision: 512 of 2048 bytes gives
            // 51200 / 2048 = 25 percent.
            int percent = (int) ((current * 100) / total);
            progressBar.setProgress(percent);
        }
    }

    @Override
    public void showLoading() {
        progressBar = new ProgressBarDialog(getActivity());
        progressBar.show();
    }

    @Override
    public void hideLoading() {
        progressBar.dismiss();
    }

    private void checkUpdate() {
        // API 23 introduced runtime permissions, so only from there on is the storage check needed
        // before download.
        if (Build.VERSION.SDK_INT >= 23) {
            requestExternalStoragePermission();
        } else {
            homeFragmentPresenter.downLoadApk(updateAppEntity.getDownload());
        }
    }


    private void requestExternalStoragePermission() {
        // Both read and write storage must already be granted to start the download directly;
        // otherwise both are requested together.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            homeFragmentPresenter.downLoadApk(updateAppEntity.getDownload());
        } else {
            //进行权限请求
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE_PERMISSION);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result, the read permission, decides whether the download starts; a
        // denial shows a toast asking the user to enable storage permission.
        if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION) {
            //判断权限集合
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                homeFragmentPresenter.downLoadApk(updateAppEntity.getDownload());
            } else {
                ToastUtil.showShortToast("请开启SD卡存储权限!");
            }
        }
    }


    @Override
    public void onLoadMore() {
    }

    @Override
    public void onRefresh() {
        try {
            // The refresh variant of the index call is used here instead of homeIndex. Any
            // exception it throws is shown to the user as a toast.
            homeFragmentPresenter.homeIndexRefresh(LocationCitySharedPreferences.getCityId());
        } catch (Exception e) {
            ToastUtil.showShortToast(e.toString());
        }
    }

    //切换城市
    @Subscribe
    public void onEvent(Object event) {
        // Only city-change events are handled. The label takes the event's name while the request
        // uses the saved city id.
        if (event instanceof ItemEnableCitiesEntity) {
            location_tv.setText(((ItemEnableCitiesEntity) event).getName());
            homeFragmentPresenter.homeIndex(LocationCitySharedPreferences.getCityId());
            // Removing the sticky event stops the same city change from being delivered again to a
            // later subscriber registration.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy matches the guarded registration in onCreateView, so events
        // keep arriving while only the view is torn down and rebuilt.
        EventBus.getDefault().unregister(this);
    }
}
