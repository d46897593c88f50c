/*
 * Shows a park landing screen filled from one index response. onCreate binds the views, runs
 * initView to build the fixed tab row and attach listeners, then asks the presenter for data. The
 * presenter answers through indexDataBack or indexOnError, and pull-to-refresh and the fail
 * layout's reload repeat the same request. indexDataBack stores the result in parkIndexResult,
 * which the banner click, the city tabs and the fragment builders read later. So those handlers
 * depend on a response having arrived. frame_one gets a workshop fragment replaced on every
 * response, while frame_two holds up to two fragments created on demand and switched by the second
 * tab row.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import com.lanvarex.http.entity.main.land.SimpleArticleHead;
import com.lanvarex.http.entity.news.LandJumpNewsEntity;
import com.lanvarex.http.entity.park.ViewMobileParkIndexResult;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.ParkJudgeAdapter;
import com.lanvarex.mvp.adapter.ParkRecommendAdapter;
import com.lanvarex.mvp.adapter.ParkRecyclerAdapter;
import com.lanvarex.mvp.fragment.FragmentParkHouse;
import com.lanvarex.mvp.fragment.FragmentParkNews;
import com.lanvarex.mvp.fragment.FragmentParkPublicity;
import com.lanvarex.mvp.presenter.ParkPresenter;
import com.lanvarex.mvp.presenter.ParkPresenterImpl;
import com.lanvarex.mvp.view.ParkView;
import com.lanvarex.utils.DrawableUtil;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.TabLayoutUtil;
import com.lanvarex.utils.ViewHideUtils;
import com.lanvarex.utils.glide.GlideImageLoader;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One listener serves both tab rows, and onTabSelected tells them apart by the string tag given to
 * each tab when it is created.
 */
public class ParkActivity extends SwipeActivity implements ParkView, TabLayout.OnTabSelectedListener {

    private ParkPresenter parkPresenter;
    /**
     * Null until the first indexDataBack, then replaced by each later response.
     */
    private ViewMobileParkIndexResult parkIndexResult;
    /**
     * Kept in a field so indexDataBack can reattach it after detaching it for a response with no
     * banners.
     */
    private NestedScrollView.OnScrollChangeListener scrollChangeListener;

    @BindView(R.id.top_toolbar_comm)
    Toolbar top_toolbar_comm;

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.toolbar_comm)
    Toolbar toolbar_comm;
    @BindView(R.id.observable_scrollview)
    NestedScrollView observable_scrollview;

    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;

    @BindView(R.id.banner)
    Banner banner;


    @BindView(R.id.parkJudge_tab)
    TabLayout parkJudge_tab;
    @BindView(R.id.parkJudge_recycler)
    RecyclerView parkJudge_recycler;

    @BindView(R.id.industry_recycler)
    RecyclerView industry_recycler;

    @BindView(R.id.park_recycler)
    RecyclerView park_recycler;

    @BindView(R.id.parkJudge_ly)
    LinearLayout parkJudge_ly;
    @BindView(R.id.industry_ly)
    LinearLayout industry_ly;
    @BindView(R.id.park_ly)
    LinearLayout park_ly;

    private FragmentManager fragmentManager;

    @BindView(R.id.tl_tab_two)
    TabLayout tl_tab_two;
    /**
     * Tab order matches the switch in FragmentsTwo: position 0 builds the notice fragment and
     * position 1 the publicity fragment.
     */
    private String[] twoTab = {"出让公告","成交公示"};
    private FragmentParkNews fragmentLandNotice;
    private FragmentParkPublicity fragmentLandPublicity;
    /**
     * Both fields are still null when this initializer runs, so the array starts as two empty
     * slots indexed by tab position. FragmentsTwo fills a slot on first use and indexDataBack
     * empties both.
     */
    private Fragment[] newsFragmentsTwo = {fragmentLandNotice, fragmentLandPublicity};

    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park);
        ButterKnife.bind(this);
        titleTv.setText("园区");
        parkPresenter = new ParkPresenterImpl(this, this);
        fragmentManager = getSupportFragmentManager();
        RefreshViewUtil.configXRfreshView(xrefreshview,true,false,this);
        // initView runs before the request so the tab, scroll and reload listeners exist before
        // any response can arrive.
        initView();
        parkPresenter.landIndex();
    }

    @OnClick({R.id.top_back_iv, R.id.back_iv})
    void finishClick() {
        onBackPressed();
    }

    /**
     * Dispatches on the clicked layout's id. The first two entries open WebViewActivity with the
     * page address in the "url" extra.
     */
    @OnClick({R.id.park_index_ly,R.id.park_posture_ly,R.id.release_entrust_ly})
    void lookforMenu(LinearLayout linearLayout) {
        switch (linearLayout.getId()) {
            case R.id.park_index_ly:
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", H5UrlConstant.parkIndex());
                startActivity(intent);
                break;

            case R.id.park_posture_ly:
                Intent intent2 = new Intent(context, WebViewActivity.class);
                intent2.putExtra("url", H5UrlConstant.parkPosture());
                startActivity(intent2);
                break;

            case R.id.release_entrust_ly:
                // Posted sticky and before startActivity, so EventBus still holds the value for a
                // subscriber that registers once the new screen starts.
                EventBus.getDefault().postSticky("park");
                startActivity(new Intent(context,EntrustJudicialActivity.class));
                break;
        }
    }

    /**
     * Dispatches on the clicked link's id to the matching list screen or web page.
     */
    @OnClick({R.id.look_more_parkJudge,R.id.look_more_industry,R.id.look_more_park})
    void lookMore(TextView textView) {
        switch (textView.getId()) {
            case R.id.look_more_parkJudge:
                Intent intent1 = new Intent(context, ParkIndustryActivity.class);
                context.startActivity(intent1);
                break;
            case R.id.look_more_industry:
                // Sticky for the same reason as in lookforMenu: the value stays held until the
                // started screen's subscriber registers.
                EventBus.getDefault().postSticky(new LandJumpNewsEntity("产业动态"));
                startActivity(new Intent(context,NewsNativeActivity.class));
                break;
            case R.id.look_more_park:
                Intent intent3 = new Intent(context, WebViewActivity.class);
                intent3.putExtra("url", H5UrlConstant.parkMore());
                startActivity(intent3);
                break;
        }
    }

    /**
     * Called once from onCreate. City tabs and adapters are not built here because they need
     * response data.
     */
    @Override
    public void initView() {
        DrawableUtil.ImgLoadUrl(back_iv, R.drawable.icon_back_w);

        for (int i = 0; i < twoTab.length; i++) {
            TabLayout.Tab tab = tl_tab_two.newTab();
            // This tag is the key onTabSelected switches on.
            tab.setTag("tl_tab_two");
            tl_tab_two.addTab(tab.setText(twoTab[i]));
        }
        // Tab 0 is selected before the listener is added below, so this does not call
        // FragmentsTwo. indexDataBack later builds the fragment for whichever position is
        // selected.
        tl_tab_two.getTabAt(0).select();
        TabLayoutUtil.settab(tl_tab_two, 55f);
        tl_tab_two.addOnTabSelectedListener(this);
        parkJudge_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        industry_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        park_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.HORIZONTAL, R.drawable.line_white_width_10, 2));


        scrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha rises linearly over the first 300 px of scroll and is capped at 255. For
                // example, scrollY 150 gives 255 * 0.5 = 127.5, cast to 127, and scrollY 300 or
                // more gives 255.
                float alpha = 255 * ((float) scrollY / 300f > 1 ? 1 : ((float) scrollY / 300f));
                toolbar_comm.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                // Past 180 px the toolbar is already at 255 * 0.6 = 153 alpha, so the title and
                // the toolbar back icon appear. Below that the white icon returns.
                if (scrollY > 180) {
                    DrawableUtil.ImgLoadUrl(back_iv, R.drawable.icon_back_toolbar);
                    titleTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.GONE);
                    DrawableUtil.ImgLoadUrl(back_iv, R.drawable.icon_back_w);
                }
            }
        };
        observable_scrollview.setOnScrollChangeListener(scrollChangeListener);
        banner.setOnBannerListener(new OnBannerListener(){
            @Override
            public void OnBannerClick(int position) {
                // position indexes the banner list of the last response. This works because
                // indexDataBack adds one image per banner in the same order. A null list or a
                // banner with an empty location does nothing.
                if(parkIndexResult.getBanners() ==null || TextUtils.isEmpty(parkIndexResult.getBanners().get(position).getLocation()))
                    return;
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", parkIndexResult.getBanners().get(position).getLocation());
                startActivity(intent);
            }
        });
        // Retries with the same request as onCreate and onRefresh.
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                parkPresenter.landIndex();
            }
        });
    }

    /**
     * Uses the same fail layout that indexDataBack shows with showFailLayout(false), passing true
     * here.
     */
    @Override
    public void indexOnError() {
        fail_layout.setVisibility(View.VISIBLE);
        fail_layout.showFailLayout(true);
    }

    @Override
    public void indexDataBack(ViewMobileParkIndexResult landIndexResult) {
        fail_layout.setVisibility(View.VISIBLE);
        fail_layout.showFailLayout(false);
        // Stored before the sections are built, because FragmentsAssets, FragmentsTwo and
        // onTabSelected read this field rather than the parameter.
        parkIndexResult = landIndexResult;


        List<String> images = new ArrayList<>();
        // With no banners, the plain toolbar shows and the scroll listener is detached, so
        // scrolling no longer fades the overlay toolbar. With banners, both come back.
        if (landIndexResult.getBanners() == null || landIndexResult.getBanners().size() <= 0) {
            top_toolbar_comm.setVisibility(View.VISIBLE);
            toolbar_comm.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
            observable_scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        } else {
            top_toolbar_comm.setVisibility(View.GONE);
            toolbar_comm.setVisibility(View.VISIBLE);
            banner.setVisibility(View.VISIBLE);
            observable_scrollview.setOnScrollChangeListener(scrollChangeListener);
            for (int i = 0; i < landIndexResult.getBanners().size(); i++) {
                // Each photo is requested at screen width and 450/750 of that height. For example,
                // a width of 1080 gives 1080 * 450 / 750 = 648, because the multiplication happens
                // before the integer division.
                images.add(ImageUtil.ImageProcess(landIndexResult.getBanners().get(i).getPhoto(), LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750, false));
            }
            // The banner images rotate every 3000 ms.
            banner.setImages(images).setImageLoader(new GlideImageLoader()).setDelayTime(3000).start();
        }


        // Clearing first keeps a refresh from duplicating city tabs. Each tab's position equals
        // its city's index in getParkJudge, which onTabSelected relies on.
        parkJudge_tab.removeAllTabs();
        for (int i = 0; i < parkIndexResult.getParkJudge().size(); i++) {
            TabLayout.Tab tab = parkJudge_tab.newTab();
            tab.setTag("parkJudge_tab");
            parkJudge_tab.addTab(tab.setText(parkIndexResult.getParkJudge().get(i).getCityName()));
        }
        // no tab exists when the city list is empty
        TabLayout.Tab firstJudgeTab = parkJudge_tab.getTabAt(0);
        if (firstJudgeTab != null) {
            firstJudgeTab.select();
        }
        TabLayoutUtil.settab(parkJudge_tab, 10f);
        // On the first response the listener is not yet attached when tab 0 is selected. For that
        // reason the first city's adapter is set directly below.
        parkJudge_tab.addOnTabSelectedListener(this);

        // The section gets a layout manager and an adapter only when showViewJudge returns true
        // for its list. It starts with the first city's judges, matching the tab selected above.
        if (ViewHideUtils.showViewJudge(parkJudge_ly,parkIndexResult.getParkJudge())) {
            ScrollLinearLayoutManager llm_parkJudge = new ScrollLinearLayoutManager(context);
            // 1 is LinearLayoutManager.VERTICAL.
            llm_parkJudge.setOrientation(1);
            parkJudge_recycler.setLayoutManager(llm_parkJudge);
            ParkJudgeAdapter parkJudgeAdapter = new ParkJudgeAdapter(context, parkIndexResult.getParkJudge().get(0).getJudges());
            parkJudge_recycler.setAdapter(parkJudgeAdapter);
        }


        if (ViewHideUtils.showViewJudge(industry_ly,parkIndexResult.getIndustry())) {
            ScrollLinearLayoutManager llm_industry = new ScrollLinearLayoutManager(context);
            llm_industry.setOrientation(1);
            industry_recycler.setLayoutManager(llm_industry);


            ParkRecyclerAdapter parkRecyclerAdapter = new ParkRecyclerAdapter(context, parkIndexResult.getIndustry());
            industry_recycler.setAdapter(parkRecyclerAdapter);
        }


        if (ViewHideUtils.showViewJudge(park_ly,parkIndexResult.getPark())) {
            // Recommended parks are laid out in two columns.
            ScrollGridLayoutManager llm_park = new ScrollGridLayoutManager(context, 2);
            park_recycler.setLayoutManager(llm_park);
            ParkRecommendAdapter parkRecommendAdapter = new ParkRecommendAdapter(context, parkIndexResult.getPark());
            park_recycler.setAdapter(parkRecommendAdapter);

        }




        // Fragments built from an earlier result are removed, so FragmentsTwo rebuilds the
        // selected tab's fragment from the new result.
        FragmentsAssets();
        // Both slots are removed and nulled in one transaction, committed before FragmentsTwo
        // starts its own. The rebuilt fragment therefore reads the new result.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < newsFragmentsTwo.length; i++) {
            if (newsFragmentsTwo[i] != null) {
                transaction.remove(newsFragmentsTwo[i]);
                newsFragmentsTwo[i] = null;
            }
        }
        transaction.commitAllowingStateLoss();
        // Reuses the second row's current selection, so a refresh keeps the tab the user chose.
        FragmentsTwo(tl_tab_two.getSelectedTabPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A tag matching neither case falls through with no action.
        switch ((String) tab.getTag()) {
            case "tl_tab_two":
                FragmentsTwo(tab.getPosition());
                break;
            case "parkJudge_tab":
                // Builds a fresh adapter for the judges of the city at the tapped position.
                ParkJudgeAdapter parkJudgeAdapter = new ParkJudgeAdapter(context, parkIndexResult.getParkJudge().get(tab.getPosition()).getJudges());
                parkJudge_recycler.setAdapter(parkJudgeAdapter);
                break;
        }
    }

    /**
     * Puts a new workshop fragment in frame_one in place of the one before, so a refresh does not
     * stack them. The state-loss commit keeps a response that arrives after onSaveInstanceState
     * from throwing.
     */
    private void FragmentsAssets() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Bundle bundle = new Bundle();
        bundle.putString("type", "workshop");
        // The workshop data travels as the serializable "obj" argument under type "workshop".
        bundle.putSerializable("obj", parkIndexResult.getWorkShop());

        fragmentLandWorkshop = new FragmentParkHouse();
        fragmentLandWorkshop.setArguments(bundle);
        transaction.replace(R.id.frame_one, fragmentLandWorkshop);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Written only by FragmentsAssets, which replaces it on each response.
     */
    private FragmentParkHouse fragmentLandWorkshop; //标准厂房

    /**
     * Shows the frame_two fragment for the given position and hides the other one. Does nothing
     * before the first response. For example, when index 1 is first chosen, slot 0 is hidden if
     * present, then a FragmentParkPublicity with the publicity data as "obj" is created, stored in
     * slot 1 and added.
     */
    private void FragmentsTwo(int index) {
        if (parkIndexResult == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hides every existing fragment, including the target. The target is shown again just
        // below if it already exists.
        for (Fragment fragment : newsFragmentsTwo) {
            if (fragment != null)
                transaction.hide(fragment);
        }

        // A slot filled earlier is only shown again, so switching back keeps that fragment's
        // state.
        if (newsFragmentsTwo[index] != null) {
            transaction.show(newsFragmentsTwo[index]);
            transaction.commitAllowingStateLoss();
            return;
        }

        Bundle bundle = new Bundle();

        switch (index) {
            case 0:
                // Only the notice fragment gets a "type" argument. Its article list is wrapped in
                // SimpleArticleHead so it travels as one serializable "obj".
                bundle.putString("type", "notice");
                SimpleArticleHead simpleArticleHead = new SimpleArticleHead();
                simpleArticleHead.setArticles(parkIndexResult.getLandNotice());
                bundle.putSerializable("obj", simpleArticleHead);
                newsFragmentsTwo[index] = new FragmentParkNews();
                break;
            case 1:
                bundle.putSerializable("obj", parkIndexResult.getPublicity());
                newsFragmentsTwo[index] = new FragmentParkPublicity();
                break;
        }
        newsFragmentsTwo[index].setArguments(bundle);
        transaction.add(R.id.frame_two, newsFragmentsTwo[index]);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Leaving a tab needs no work, because FragmentsTwo hides the others when the next one is
     * chosen.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the selected tab again leaves its content as it is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Pull-to-refresh repeats the index request. The answer goes through indexDataBack, which
     * rebuilds every section.
     */
    @Override
    public void onRefresh() {
        parkPresenter.landIndex();
    }

    /**
     * Nothing on this screen is paged, so loading more does nothing.
     */
    @Override
    public void onLoadMore() {

    }


}
