/*
 * Shows the land home screen: onCreate binds views, creates the presenter, drops restored strip
 * fragments, builds three tab strips in initView and then requests data with landIndex. The
 * presenter answers through indexDataBack or indexOnError. indexDataBack stores landEntity, fills
 * the banner, the navigation grid and the supply list, and rebuilds the fragments of the three
 * strips. Each strip keeps a Fragment array indexed by tab position whose slots FragmentsOne,
 * FragmentsTwo and FragmentsThree fill lazily and then hide or show as tabs change. onTabSelected
 * does nothing until landEntity is set, and pull-to-refresh and the fail layout's reload both call
 * landIndex again.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.land.LandEntity;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.LandRecyclerAdapter;
import com.lanvarex.mvp.adapter.LandRecyclerNaviAdapter;
import com.lanvarex.mvp.fragment.FragmentLandAnalysis;
import com.lanvarex.mvp.fragment.FragmentLandHang;
import com.lanvarex.mvp.fragment.FragmentLandNews;
import com.lanvarex.mvp.fragment.FragmentLandPublicity;
import com.lanvarex.mvp.presenter.LandPresenter;
import com.lanvarex.mvp.presenter.LandPresenterImpl;
import com.lanvarex.mvp.view.LandView;
import com.lanvarex.utils.DrawableUtil;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.TabLayoutUtil;
import com.lanvarex.utils.glide.GlideImageLoader;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 土地页
 */

public class LandActivity extends SwipeActivity implements LandView,TabLayout.OnTabSelectedListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, which needs them to be non-private.
     */
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.observable_scrollview)
    NestedScrollView observable_scrollview;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.menu_recycler)
    RecyclerView menuRecycler;
    @BindView(R.id.frame_one)
    FrameLayout frame_one;
    @BindView(R.id.tl_tab_one)
    TabLayout tl_tab_one;
    @BindView(R.id.tl_tab_two)
    TabLayout tl_tab_two;
    @BindView(R.id.tl_tab_three)
    TabLayout tl_tab_three;
    @BindView(R.id.list_recycler)
    RecyclerView list_recycler;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar_comm;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;  //加载失败

    private LandPresenter landPresenter;  //地产首页
    private LandRecyclerNaviAdapter naviAdapter;
    private LandRecyclerAdapter landRecyclerAdapter;  //地产出让列表
    private FragmentLandNews fragmentLandNews;
    private FragmentLandNews fragmentLandCityPlan;
    private FragmentLandHang fragmentLandHang;
    private FragmentLandPublicity fragmentLandPublicity;
    private FragmentLandNews fragmentLandJudgeHead,fragmentLandPolicy,
            fragmentLandNotice;
    private FragmentLandAnalysis fragmentLandAnalysis;
    /**
     * The order of each title array is the tab position used by the switch in the matching
     * Fragments method.
     */
    private String oneTab[] = {"地产要闻","地产政策","出让公告","城市规划"};
    private String twoTab[] = {"地块研判","市场分析"};
    private String threeTab[] = {"招拍挂信息","成交公示"};
    /**
     * The initializers read fields that are still null at this point, so every slot starts empty.
     * Each array's length must equal its title array's length (4, 2, 2) because the same position
     * indexes both.
     */
    private Fragment newsFragmentsOne[] = {fragmentLandNews,fragmentLandPolicy,
            fragmentLandNotice,fragmentLandJudgeHead};
    private Fragment newsFragmentsTwo[] = {fragmentLandJudgeHead,fragmentLandAnalysis};
    private Fragment newsFragmentsThree[] = {fragmentLandHang,fragmentLandPublicity};
    private FragmentManager fragmentManager;
    private LandEntity landEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land);
        ButterKnife.bind(this);
        titleTv.setText("土地");
        landPresenter = new LandPresenterImpl(this,this);
        fragmentManager = getSupportFragmentManager();
        if (savedInstanceState != null) {
            // Fragments restored into the strips are dropped; they are built again once the data loads.
            FragmentTransaction restoreTransaction = fragmentManager.beginTransaction();
            // After recreation the arrays start empty, so restored fragments in the three frames
            // would have no slot pointing at them and the hide loops could never reach them.
            // Fragments in other containers are left in place.
            for (Fragment fr : fragmentManager.getFragments()) {
                if (fr != null && (fr.getId() == R.id.frame_one || fr.getId() == R.id.frame_two
                        || fr.getId() == R.id.frame_three)) {
                    restoreTransaction.remove(fr);
                }
            }
            restoreTransaction.commit();
        }
        // Passes this activity as the refresh listener, which makes onRefresh and onLoadMore the
        // callbacks.
        RefreshViewUtil.configXRfreshView(xrefreshview,true,false,this);
        // initView runs before landIndex so the tabs and listeners exist before any data callback
        // arrives.
        initView();
        landPresenter.landIndex(); //首页
    }

    @OnClick(R.id.back_iv)
    void finishClick(){
        this.onBackPressed();
    }

    @Override
    public void initView() {
        DrawableUtil.ImgLoadUrl(back_iv, R.drawable.icon_back_w);
        for (int i = 0; i < oneTab.length; i++) {
            TabLayout.Tab tabTmp = tl_tab_one.newTab();  //新建一个标签
            // The tag names the strip so the single onTabSelected shared by all three strips can
            // route the event.
            tabTmp.setTag("tl_tab_one");
            tl_tab_one.addTab(tabTmp.setText(oneTab[i]));
        }
        // Tab 0 is selected before the listener is added below, so no onTabSelected fires here;
        // indexDataBack later builds the fragment for the selected position.
        tl_tab_one.getTabAt(0).select();
        TabLayoutUtil.settab(tl_tab_one,15);

        for (int i = 0; i < twoTab.length; i++) {
            TabLayout.Tab tabTmp = tl_tab_two.newTab();  //新建一个标签
            tabTmp.setTag("tl_tab_two");
            tl_tab_two.addTab(tabTmp.setText(twoTab[i]));
        }
        tl_tab_two.getTabAt(0).select();
        TabLayoutUtil.settab(tl_tab_two,55);

        for (int i = 0; i < threeTab.length; i++) {
            TabLayout.Tab tabTmp = tl_tab_three.newTab();  //新建一个标签
            tabTmp.setTag("tl_tab_three");
            tl_tab_three.addTab(tabTmp.setText(threeTab[i]));
        }
        tl_tab_three.getTabAt(0).select();
        TabLayoutUtil.settab(tl_tab_three,50);

        tl_tab_one.addOnTabSelectedListener(this);
        tl_tab_two.addOnTabSelectedListener(this);
        tl_tab_three.addOnTabSelectedListener(this);

        observable_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the toolbar over the first 300 px of scroll, for example scrollY 150 gives
                // ratio 0.5 and alpha 127, and any scrollY of 300 or more gives alpha 255.
                float ratio = (float) scrollY / 300;
                if (ratio > 1) {
                    ratio = 1;
                }
                //标题栏背景透明度渐变
                int alpha = (int) (255 * ratio);
                toolbar_comm.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                // Past 180 px the title appears and the back icon switches to the toolbar version;
                // at 180 or less the white icon returns and the title is hidden.
                if (scrollY > 180) {
                    DrawableUtil.ImgLoadUrl(back_iv, R.drawable.icon_back_toolbar);
                    titleTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.GONE);
                    DrawableUtil.ImgLoadUrl(back_iv, R.drawable.icon_back_w);
                }
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //banner点击事件
                if(landEntity.getBanner() != null && !TextUtils.isEmpty(landEntity.getBanner().get(position).getLocation())){
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url",landEntity.getBanner().get(position).getLocation());
                    startActivity(intent);
                }
            }
        });

        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // A retry from the fail layout repeats the same request as onCreate and onRefresh.
                landPresenter.landIndex(); //首页
            }
        });
    }

    @Override
    public void indexOnError() {
        fail_layout.showFailLayout(true);
    }

    @Override
    public void indexDataBack(LandEntity landEntity) {
        // Hides the fail layout that indexOnError may have shown on an earlier attempt.
        fail_layout.showFailLayout(false);
        this.landEntity = landEntity;

        List<String> images = new ArrayList<>();
        if(landEntity.getBanner() != null && landEntity.getBanner().size() > 0){
            for (int i = 0; i < landEntity.getBanner().size(); i++) {
                // Each image is requested at full screen width with a 450:750 height, for example
                // 1080 wide gives 1080 * 450 / 750 = 648 high.
                images.add(ImageUtil.ImageProcess(landEntity.getBanner().get(i).getPhoto(), LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750, false));
            }
            // Slides advance every 3000 ms.
            banner.setImages(images).setImageLoader(new GlideImageLoader())
                    .setDelayTime(3000)
                    .start();
        } else {
            // With no banner data, a banner that already has children is updated with the empty
            // list, and one that was never started is started with it.
            if(banner.getChildCount() > 0){
                banner.update(images);
            } else{
                banner.setImages(images).setImageLoader(new GlideImageLoader())
                        .setDelayTime(3000)
                        .start();
            }
        }

        // The grid layout manager (4 columns) and the divider are set up only on the first load;
        // later loads only swap the adapter so decorations do not pile up.
        if (naviAdapter != null){
            naviAdapter = new LandRecyclerNaviAdapter(context,landEntity.getNavi());
            menuRecycler.setAdapter(naviAdapter);
        } else {
            ScrollGridLayoutManager mager = new ScrollGridLayoutManager(context, 4);
            mager.setOrientation(GridLayoutManager.VERTICAL);
            mager.setScrollEnabled(false);
            menuRecycler.setLayoutManager(mager);
            //添加自定义分割线
            menuRecycler.addItemDecoration(new DividerLinearItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.line_white_15));
            naviAdapter = new LandRecyclerNaviAdapter(context,landEntity.getNavi());
            menuRecycler.setAdapter(naviAdapter);
        }

        // Each strip shows its selected position again. Slots created earlier are removed so
        // they are built again with the new data.
        removeFragments(newsFragmentsOne);
        // Every non-null slot in each array is removed and nulled, so the calls below build new
        // fragments that carry the new data.
        removeFragments(newsFragmentsTwo);
        removeFragments(newsFragmentsThree);
        // Each strip rebuilds only its currently selected position; the other positions are built
        // when their tabs are selected.
        FragmentsOne(tl_tab_one.getSelectedTabPosition());
        FragmentsTwo(tl_tab_two.getSelectedTabPosition());
        FragmentsThree(tl_tab_three.getSelectedTabPosition());

        // Same pattern as the grid: the layout manager and the divider are added once, and later
        // loads only set a new adapter.
        if (landRecyclerAdapter != null){
            landRecyclerAdapter = new LandRecyclerAdapter(context,landEntity.getSupplies());
            list_recycler.setAdapter(landRecyclerAdapter);
        } else {
            ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            list_recycler.setLayoutManager(manager);
            //添加自定义分割线
            list_recycler.addItemDecoration(new DividerLinearItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.line_black_10));
            landRecyclerAdapter = new LandRecyclerAdapter(context,landEntity.getSupplies());
            list_recycler.setAdapter(landRecyclerAdapter);
        }
    }

    /**
     * Removes every non-null fragment in the array and nulls its slot in place, so the caller's
     * array field sees the cleared slots. commitAllowingStateLoss lets this run even when the data
     * callback arrives after the activity's state was saved.
     */
    private void removeFragments(Fragment[] fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                transaction.remove(fragments[i]);
                fragments[i] = null;
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onRefresh() { landPresenter.landIndex();  }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag comes from initView. A tag that matches no case is ignored.
        // Before the data has loaded, the selected tab is built later in indexDataBack.
        if (landEntity == null) {
            return;
        }
        // The tag is the string set in initView; the switch needs it to be non-null or it throws.
        String tme = (String) tab.getTag();
        switch (tme){
            case "tl_tab_one":
                FragmentsOne(tab.getPosition());
                break;
            case "tl_tab_two":
                FragmentsTwo(tab.getPosition());
                break;
            case "tl_tab_three":
                FragmentsThree(tab.getPosition());
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void FragmentsOne(int position) {
        // Hides every existing fragment in the strip, then shows the one at position or creates
        // it. position must lie in 0–3 because it indexes newsFragmentsOne directly.
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        //隐藏之前的界面
        for (Fragment fr : newsFragmentsOne) {
            if(fr!=null){
                mTransaction.hide(fr);
            }
        }
        if (newsFragmentsOne[position] != null) {
            mTransaction.show(newsFragmentsOne[position]);
            mTransaction.commitAllowingStateLoss();

        } else {
            // All four positions use FragmentLandNews and differ only in the type string and the
            // data passed. For example, position 2 passes type "notice" with landEntity's land
            // notice object.
            Bundle args = new Bundle();
            switch (position){
                case 0:
                    args.putString("type","news");
                    args.putSerializable("obj",landEntity.getLandNews());
                    break;
                case 1:
                    args.putString("type","policy");
                    args.putSerializable("obj",landEntity.getLandPolicy());
                    break;
                case 2:
                    args.putString("type","notice");
                    args.putSerializable("obj",landEntity.getLandNotice());
                    break;
                case 3:
                    args.putString("type","cityplan");
                    args.putSerializable("obj",landEntity.getCityPlan());
                    break;
            }

            newsFragmentsOne[position] = new FragmentLandNews();
            newsFragmentsOne[position].setArguments(args);
            // Added into frame_one and kept in the slot, so later selections of this tab only show
            // it again without reloading.
            mTransaction.add(R.id.frame_one,newsFragmentsOne[position]);
            mTransaction.commitAllowingStateLoss();

        }
    }

    private void FragmentsTwo(int position) {
        // Same hide-then-show-or-create flow for frame_two; position must be 0 or 1.
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        //隐藏之前的界面
        for (Fragment fr : newsFragmentsTwo) {
            if(fr!=null){
                mTransaction.hide(fr);
            }
        }
        if (newsFragmentsTwo[position] != null) {
            mTransaction.show(newsFragmentsTwo[position]);
            mTransaction.commitAllowingStateLoss();

        } else {
            Bundle args = new Bundle();
            switch (position){
                case 0:
                    // Position 0 reuses FragmentLandNews with type "judgehead", while position 1
                    // uses FragmentLandAnalysis and passes only the "obj" data with no type.
                    args.putString("type","judgehead");
                    args.putSerializable("obj",landEntity.getLandJudgeHead());
                    newsFragmentsTwo[position] = new FragmentLandNews();
                    break;
                case 1:
                    args.putSerializable("obj",landEntity.getAnalysis());
                    newsFragmentsTwo[position] = new FragmentLandAnalysis();
                    break;
            }
            // Reached only for positions 0 and 1 because the array index above would already have
            // thrown for any other value.
            newsFragmentsTwo[position].setArguments(args);
            mTransaction.add(R.id.frame_two,newsFragmentsTwo[position]);
            mTransaction.commitAllowingStateLoss();
        }
    }

    private void FragmentsThree(int position) {
        // Same flow for frame_three: position 0 builds FragmentLandHang and position 1 builds
        // FragmentLandPublicity, each given only the "obj" data.
        FragmentTransaction mTransaction = fragmentManager.beginTransaction();
        //隐藏之前的界面
        for (Fragment fr : newsFragmentsThree) {
            if(fr!=null){
                mTransaction.hide(fr);
            }
        }
        if (newsFragmentsThree[position] != null) {
            mTransaction.show(newsFragmentsThree[position]);
            mTransaction.commitAllowingStateLoss();

        } else {
            Bundle args = new Bundle();
            switch (position){
                case 0:
                    args.putSerializable("obj",landEntity.getHang());
                    newsFragmentsThree[position] = new FragmentLandHang();
                    break;
                case 1:
                    args.putSerializable("obj",landEntity.getPublicity());
                    newsFragmentsThree[position] = new FragmentLandPublicity();
                    break;
            }
            // Both cases set the slot before this line, so setArguments and add always act on a
            // new fragment.
            newsFragmentsThree[position].setArguments(args);
            mTransaction.add(R.id.frame_three,newsFragmentsThree[position]);
            mTransaction.commitAllowingStateLoss();
        }
    }
}
