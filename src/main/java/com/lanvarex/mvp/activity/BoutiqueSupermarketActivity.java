/*
 * Shows the property supermarket screen, filled from one response that the presenter sends back to
 * this activity. onCreate binds views and sets up scroll, banner and retry listeners, then asks
 * the presenter for the index data. indexDataBack rebuilds every section from the
 * BoutiqueMarketEntity and keeps it in landEntity, which the banner and tag click handlers read
 * later. Pull to refresh and the retry button on the fail layout both request the index again. The
 * two tab rows share this activity as their listener and tell their tabs apart by a string tag,
 * and each tab row lazily creates one fragment per tab inside its own frame.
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
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiqueMarketEntity;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.BoutiqueFinancialRecyclerAdapter;
import com.lanvarex.mvp.adapter.BoutiquePartnersRecyclerAdapter;
import com.lanvarex.mvp.adapter.BoutiqueRecyclerNaviAdapter;
import com.lanvarex.mvp.adapter.BoutiqueSpecialRecyclerAdapter;
import com.lanvarex.mvp.adapter.LandHangRecyclerAdapter;
import com.lanvarex.mvp.adapter.LandNoticeRecyclerAdapter;
import com.lanvarex.mvp.fragment.FragmentBoutiqueAsset;
import com.lanvarex.mvp.fragment.FragmentBoutiqueBest;
import com.lanvarex.mvp.presenter.BoutiqueMarketPresenter;
import com.lanvarex.mvp.presenter.BoutiqueMarketPresenterImpl;
import com.lanvarex.mvp.view.BoutiqueMarketView;
import com.lanvarex.utils.DrawableUtil;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.TabLayoutUtil;
import com.lanvarex.utils.glide.GlideImageLoader;
import com.lanvarex.utils.recycleView.DividerGridItemDecoration;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollGridLayoutManager;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.widget.AutoNewLineLayout;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地产超市
 */

public class BoutiqueSupermarketActivity extends SwipeActivity implements BoutiqueMarketView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.menu_recycler)
    RecyclerView menuRecycler;
    /**
     * Stays null until the first response, so indexDataBack can tell a first load, which also sets
     * up the layout manager and divider, from a reload, which only swaps in a new adapter.
     */
    private BoutiqueRecyclerNaviAdapter naviAdapter;
    @BindView(R.id.tags_layout)
    AutoNewLineLayout tags_layout;

    @BindView(R.id.specialOffers_recycler)
    RecyclerView specialOffers_recycler;
    private BoutiqueSpecialRecyclerAdapter specialAdapter;

    @BindView(R.id.financial_recycler)
    RecyclerView financial_recycler;
    private BoutiqueFinancialRecyclerAdapter financialAdapter;

    @BindView(R.id.botique_news_recycler)
    RecyclerView botique_news_recycler;
    @BindView(R.id.botique_news_layout)
    LinearLayout botique_news_layout;
    private LandNoticeRecyclerAdapter newsRecyclerAdapter;

    @BindView(R.id.back_iv)
    ImageView back_iv;


    @BindView(R.id.partners_recycler)
    RecyclerView partners_recycler;
    private BoutiquePartnersRecyclerAdapter partnersRecyclerAdapter;

    @BindView(R.id.botique_hang_recycler)
    RecyclerView botique_hang_recycler;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar_comm;
    @BindView(R.id.observable_scrollview)
    NestedScrollView observable_scrollview;

    //精品
    @BindView(R.id.tl_tab_best)
    TabLayout tl_tab_best;
    @BindView(R.id.frame_best)
    FrameLayout frame_best;
    //资产
    @BindView(R.id.tl_tab_asset)
    TabLayout tl_tab_asset;
    @BindView(R.id.frame_asset)
    FrameLayout frame_asset;

    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;

    private String[] boutiqueBestTab;
    /**
     * Fixed labels for the asset tabs; only as many are shown as there are asset items, up to
     * these five.
     */
    private String[] boutiqueAssetTab = {"商业", "商办", "商住", "工业", "住宅"};

    /**
     * One slot per boutique tab, filled only when that tab is first shown, so a null slot means
     * its fragment was never created.
     */
    private Fragment[] boutiqueFragments;
    private Fragment[] boutiqueAssetFragments;
    private FragmentManager fragmentManager;

    /**
     * Latest response, kept so the banner and tag click handlers read the current lists when they
     * are tapped rather than when they were set up.
     */
    private BoutiqueMarketEntity landEntity;
    private BoutiqueMarketPresenter landPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, and the views must be bound before the
        // presenter, refresh view and listeners use them.
        setContentView(R.layout.activity_boutique_supermarket);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        titleTv.setText("地产超市");
        landPresenter = new BoutiqueMarketPresenterImpl(BoutiqueSupermarketActivity.this, this);
        // The refresh view calls back onRefresh and onLoadMore on this activity.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, false, this);
        // Listeners are installed before the first request so that they are in place when the data
        // arrives.
        initView();
        landPresenter.index();
    }

    @OnClick(R.id.back_iv)
    void finishClick() {
        // The back icon behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void initView() {
        DrawableUtil.ImgLoadUrl(back_iv, R.drawable.icon_back_w);
        observable_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The toolbar fades from clear to white over the first 300 pixels of scroll, for
                // example scrollY 150 gives 0.5 and alpha 127, and anything from 300 up stays at
                // alpha 255.
                float f1 = (float) scrollY / 300;
                f1 = f1 > 1 ? 1 : f1;
                int alpha = (int) (f1 * 255);
                toolbar_comm.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                // Past 180 pixels the toolbar is light enough that the dark back icon and the
                // title are used; at or below 180 the title is hidden and the white icon is used.
                if (scrollY > 180) {
                    DrawableUtil.ImgLoadUrl(back_iv, R.drawable.icon_back_toolbar);
                    titleTv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setVisibility(View.GONE);
                    DrawableUtil.ImgLoadUrl(back_iv, R.drawable.icon_back_w);
                }
            }
        });
        //banner点击
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner with no location does nothing; a location containing the finance path
                // opens the estate list, and any other location is opened in the web view under
                // the "url" extra.
                if (landEntity.getBanner() != null && !TextUtils.isEmpty(landEntity.getBanner().get(position).getLocation())) {
                    if (landEntity.getBanner().get(position).getLocation().contains("/boutique/finance")) {
                        Intent intent = new Intent(context, EstateListActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", landEntity.getBanner().get(position).getLocation());
                        startActivity(intent);
                    }
                }
            }
        });
        //请求失败
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // Retrying repeats the same request as the first load; success hides this layout
                // again in indexDataBack.
                landPresenter.index();
            }
        });
    }

    @Override
    public void indexOnError() {
        // Only the fail layout changes, so sections filled by an earlier successful load stay as
        // they were.
        fail_layout.showFailLayout(true);
    }

    @Override
    public void indexDataBack(BoutiqueMarketEntity landEntity) {
        fail_layout.showFailLayout(false);
        this.landEntity = landEntity;
        List<String> images = new ArrayList<>();
        //banner 数据
        if (landEntity.getBanner() != null && landEntity.getBanner().size() > 0) {
            for (int i = 0; i < landEntity.getBanner().size(); i++) {
                // Each photo is requested at full screen width with a 750 by 450 aspect, so a 1080
                // pixel wide screen asks for 1080 by 648.
                images.add(ImageUtil.ImageProcess(landEntity.getBanner().get(i).getPhoto(),
                        LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750, false));
            }
            // With no banner items, a banner that already has child views is updated with the
            // empty list, and otherwise it is started with it.
            banner.setImages(images)
                    .setImageLoader(new GlideImageLoader())
                    .setDelayTime(3000)
                    .start();
        } else if (banner.getChildCount() > 0) {
            banner.update(images);
        } else {
            banner.setImages(images)
                    .setImageLoader(new GlideImageLoader())
                    .setDelayTime(3000)
                    .start();
        }
        //导航菜单
        if (naviAdapter != null) {
            // On a reload the layout manager and divider from the first load are kept; only the
            // adapter is replaced, so dividers are not added twice.
            naviAdapter = new BoutiqueRecyclerNaviAdapter(context, landEntity.getNavi());
            menuRecycler.setAdapter(naviAdapter);
        } else {
            // Four columns, with scrolling turned off so the grid scrolls together with the outer
            // scroll view.
            ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(context, 4);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setScrollEnabled(false);
            menuRecycler.setLayoutManager(layoutManager);
            menuRecycler.addItemDecoration(new DividerLinearItemDecoration(context, RecyclerView.VERTICAL, R.drawable.line_white_15));
            naviAdapter = new BoutiqueRecyclerNaviAdapter(context, landEntity.getNavi());
            menuRecycler.setAdapter(naviAdapter);
        }
        //标签列表
        tags_layout.removeAllViews();
        // The tag views are removed first on every load, so a reload replaces the tags instead of
        // appending to them.
        if (this.landEntity.getTags() != null) {
            for (int i = 0; i < this.landEntity.getTags().size(); i++) {
                LinearLayout layout = (LinearLayout) LayoutInflater.from(context)
                        .inflate(R.layout.item_booutique_tag, null);
                TextView textView = (TextView) layout.findViewById(R.id.name_tv);
                textView.setText(this.landEntity.getTags().get(i).getText());
                // The index is copied into a final local so the click listener can capture it.
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is looked up in landEntity at click time, so after a reload the
                        // tap uses the newest tag at that index; a tag without an href does
                        // nothing.
                        if (TextUtils.isEmpty(BoutiqueSupermarketActivity.this.landEntity.getTags().get(finalI).getHref())) {
                            return;
                        }
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", BoutiqueSupermarketActivity.this.landEntity.getTags().get(finalI).getHref());
                        startActivity(intent);
                    }
                });
                tags_layout.addView(layout);
            }
        }
        //特惠
        if (specialAdapter != null) {
            // Same pattern as the navigation menu: a reload only swaps the adapter.
            specialAdapter = new BoutiqueSpecialRecyclerAdapter(context, landEntity.getSpecialOffers());
            specialOffers_recycler.setAdapter(specialAdapter);
        } else {
            // Two columns with grid dividers, and no scrolling of its own.
            ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(context, 2);
            layoutManager.setScrollEnabled(false);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            specialOffers_recycler.setLayoutManager(layoutManager);
            specialOffers_recycler.addItemDecoration(new DividerGridItemDecoration(context, RecyclerView.VERTICAL));
            specialAdapter = new BoutiqueSpecialRecyclerAdapter(context, landEntity.getSpecialOffers());
            specialOffers_recycler.setAdapter(specialAdapter);
        }
        // 金融
        if (financialAdapter != null) {
            financialAdapter = new BoutiqueFinancialRecyclerAdapter(context, landEntity.getFinancial());
            financial_recycler.setAdapter(financialAdapter);
        } else {
            // Three columns with scrolling turned off, set up only on the first load.
            ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(context, 3);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            layoutManager.setScrollEnabled(false);
            financial_recycler.setLayoutManager(layoutManager);
            financial_recycler.addItemDecoration(new DividerLinearItemDecoration(context, RecyclerView.VERTICAL, R.drawable.line_white_5));
            financialAdapter = new BoutiqueFinancialRecyclerAdapter(context, landEntity.getFinancial());
            financial_recycler.setAdapter(financialAdapter);
        }
        //交易资讯
        if (landEntity.getNews() != null) {
            // The whole news block is shown only when the response has a news list, and hidden
            // when that list is null.
            botique_news_layout.setVisibility(View.VISIBLE);
            if (newsRecyclerAdapter != null) {
                newsRecyclerAdapter = new LandNoticeRecyclerAdapter(context, landEntity.getNews(), true, false);
                botique_news_recycler.setAdapter(newsRecyclerAdapter);
            } else {
                ScrollLinearLayoutManager layoutManager = new ScrollLinearLayoutManager(context);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                botique_news_recycler.setLayoutManager(layoutManager);
                botique_news_recycler.addItemDecoration(new DividerLinearItemDecoration(context, RecyclerView.VERTICAL, R.drawable.line_black));
                newsRecyclerAdapter = new LandNoticeRecyclerAdapter(context, landEntity.getNews(), true, false);
                botique_news_recycler.setAdapter(newsRecyclerAdapter);
            }
        } else {
            botique_news_layout.setVisibility(View.GONE);
        }
        //合作机构
        if (landEntity.getPartners() != null) {
            // When partners is null nothing here runs, so a reload leaves the partners shown by
            // the previous load in place.
            if (partnersRecyclerAdapter != null) {
                partnersRecyclerAdapter = new BoutiquePartnersRecyclerAdapter(context, landEntity.getPartners());
                partners_recycler.setAdapter(partnersRecyclerAdapter);
            } else {
                ScrollGridLayoutManager layoutManager = new ScrollGridLayoutManager(context, 2);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                layoutManager.setScrollEnabled(false);
                partners_recycler.setLayoutManager(layoutManager);
                partners_recycler.addItemDecoration(new DividerLinearItemDecoration(context, RecyclerView.VERTICAL, R.drawable.line_white_10));
                partnersRecyclerAdapter = new BoutiquePartnersRecyclerAdapter(context, landEntity.getPartners());
                partners_recycler.setAdapter(partnersRecyclerAdapter);
            }
        }
        //精品
        // A reload builds new tab pages, so the pages of the last load are removed first.
        if (boutiqueFragments != null) {
            // Both arrays were assigned by the previous load, and every page created then is
            // removed so the new arrays start empty and no old fragment stays inside the frames.
            FragmentTransaction oldPages = fragmentManager.beginTransaction();
            for (Fragment page : boutiqueFragments) if (page != null) oldPages.remove(page);
            for (Fragment page : boutiqueAssetFragments) if (page != null) oldPages.remove(page);
            oldPages.commitAllowingStateLoss();
        }
        // Tab names and fragment slots are sized from the boutique list, so position i of the
        // tabs, the names and the fragments all refer to boutique item i.
        boutiqueBestTab = new String[landEntity.getBoutique().size()];
        boutiqueFragments = new Fragment[landEntity.getBoutique().size()];
        for (int i = 0; i < boutiqueBestTab.length; i++) {
            boutiqueBestTab[i] = landEntity.getBoutique().get(i).getName();
        }
        // Old tabs are cleared so a reload does not stack a second set of tabs.
        tl_tab_best.removeAllTabs();
        for (int i = 0; i < boutiqueBestTab.length; i++) {
            TabLayout.Tab tab = tl_tab_best.newTab();
            // The tag string is what onTabSelected switches on to decide which row of fragments to
            // update.
            tab.setTag("tl_tab_best");//设置组 tag
            tl_tab_best.addTab(tab.setText(boutiqueBestTab[i]));
        }
        // Assumes at least one boutique item; the page for this first tab is created by the
        // explicit call that follows.
        tl_tab_best.getTabAt(0).select();
        TabLayoutUtil.settab(tl_tab_best, 20);
        tl_tab_best.addOnTabSelectedListener(BoutiqueSupermarketActivity.this);
        //默认选中第一条
        FragmentsBest(0);
        //资产
        boutiqueAssetFragments = new Fragment[landEntity.getAsset().size()];
        // The asset fragment slots are sized from the asset list, but the number of tabs is capped
        // by the five fixed labels.
        tl_tab_asset.removeAllTabs();
        // For example, 7 asset items give 5 tabs and 2 give 2 tabs.
        for (int i = 0; i < Math.min(boutiqueAssetTab.length, boutiqueAssetFragments.length); i++) {
            TabLayout.Tab tab = tl_tab_asset.newTab();
            tab.setTag("tl_tab_asset");//设置组 tag
            tl_tab_asset.addTab(tab.setText(boutiqueAssetTab[i]));
        }
        // With no asset items there is no tab to select and no page to show, so both steps are
        // skipped.
        if (boutiqueAssetFragments.length > 0) {
            tl_tab_asset.getTabAt(0).select();
        }
        TabLayoutUtil.settab(tl_tab_asset, 20);
        tl_tab_asset.addOnTabSelectedListener(BoutiqueSupermarketActivity.this);
        if (boutiqueAssetFragments.length > 0) {
            FragmentsAsset(0);
        }
        //租售挂牌
        ScrollLinearLayoutManager seeManager = new ScrollLinearLayoutManager(BoutiqueSupermarketActivity.this);
        // Items are laid out from the top.
        seeManager.setOrientation(RecyclerView.VERTICAL);
        seeManager.setStackFromEnd(false);
        // A layout manager is present only after an earlier load, so the divider is added once,
        // while the layout manager and adapter are replaced on every load.
        if (botique_hang_recycler.getLayoutManager() == null) {
            botique_hang_recycler.addItemDecoration(new DividerLinearItemDecoration(BoutiqueSupermarketActivity.this, RecyclerView.VERTICAL, R.drawable.line_black));
        }
        botique_hang_recycler.setLayoutManager(seeManager);
        // A new adapter is built from the hang list every time, with no check for an existing one.
        LandHangRecyclerAdapter recycleAdapter = new LandHangRecyclerAdapter(BoutiqueSupermarketActivity.this, landEntity.getHang());
        botique_hang_recycler.setAdapter(recycleAdapter);

    }

    //添加fragment
    private void FragmentsBest(int position) {
        // All created pages are hidden in the same transaction that shows or adds the chosen one,
        // so only one page is visible in the frame at a time.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < boutiqueFragments.length; i++) {
            if (boutiqueFragments[i] != null) {
                fragmentTransaction.hide(boutiqueFragments[i]);
            }
        }
        // A page created earlier is only shown again, which keeps its state between tab switches.
        if (boutiqueFragments[position] != null) {
            fragmentTransaction.show(boutiqueFragments[position]).commitAllowingStateLoss();
        } else {
            Bundle args = new Bundle();
            // The boutique item is passed as a Serializable argument under "obj", so the item type
            // must implement Serializable or this cast throws.
            args.putSerializable("obj", (Serializable) landEntity.getBoutique().get(position));
            boutiqueFragments[position] = new FragmentBoutiqueBest();
            boutiqueFragments[position].setArguments(args);
            // commitAllowingStateLoss lets the transaction run even after the activity state was
            // saved, for example when data arrives late, at the cost of that change not being
            // restored.
            fragmentTransaction.add(R.id.frame_best, boutiqueFragments[position]).commitAllowingStateLoss();
        }
    }

    /**
     * Same lazy show or create logic as FragmentsBest, but for asset items, which are passed under
     * "obj" to a FragmentBoutiqueAsset placed in the asset frame.
     */
    private void FragmentsAsset(int position) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < boutiqueAssetFragments.length; i++) {
            if (boutiqueAssetFragments[i] != null) {
                fragmentTransaction.hide(boutiqueAssetFragments[i]);
            }
        }
        // The position comes from a tab, so it is always below the number of asset tabs, which is
        // never more than the number of slots.
        if (boutiqueAssetFragments[position] != null) {
            fragmentTransaction.show(boutiqueAssetFragments[position]).commitAllowingStateLoss();
        } else {
            Bundle args = new Bundle();
            args.putSerializable("obj", (Serializable) landEntity.getAsset().get(position));
            boutiqueAssetFragments[position] = new FragmentBoutiqueAsset();
            boutiqueAssetFragments[position].setArguments(args);
            fragmentTransaction.add(R.id.frame_asset, boutiqueAssetFragments[position]).commitAllowingStateLoss();
        }
    }

    /**
     * Loading more is left empty; the refresh view is set up with this activity as its listener,
     * so this callback is still required.
     */
    @Override
    public void onLoadMore() {

    }

    /**
     * All five "look more" links share this handler and are told apart by view id.
     */
    @OnClick({R.id.botique_best_look_more_tv, R.id.botique_hang_look_more_tv,
            R.id.financial_look_more_tv, R.id.partners_look_more_tv, R.id.botique_asset_look_more_tv})
    void lookMoreClick(TextView textView) {
        Intent intent;
        // Each case opens the full list activity for its section, with no extras.
        switch (textView.getId()) {
            case R.id.botique_best_look_more_tv://精品
                intent = new Intent(context, BoutiqueListActivity.class);
                startActivity(intent);
                break;
            case R.id.botique_hang_look_more_tv://租售挂牌
                intent = new Intent(context, HangActivity.class);
                startActivity(intent);
                break;
            case R.id.financial_look_more_tv://金融
                intent = new Intent(context, EstateListActivity.class);
                startActivity(intent);
                break;
            case R.id.partners_look_more_tv://合作机构
                intent = new Intent(context, BoutiquePartnersListActivity.class);
                startActivity(intent);
                break;
            // This case starts the activity through context rather than through the activity
            // itself, with the same target intent pattern.
            case R.id.botique_asset_look_more_tv://特殊资产
                intent = new Intent(context, SpecialAssetListActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    /**
     * A pull to refresh repeats the index request, and its success path rebuilds every section in
     * indexDataBack.
     */
    @Override
    public void onRefresh() {
        landPresenter.index();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Both tab rows report to this listener, and the tag set when each tab was created picks
        // the row; a tab without a tag would make this switch throw on the null string.
        switch ((String) tab.getTag()) {
            case "tl_tab_best":
                FragmentsBest(tab.getPosition());
                break;
            case "tl_tab_asset":
                FragmentsAsset(tab.getPosition());
                break;
        }
    }

    /**
     * Unselected tabs need no work here because FragmentsBest and FragmentsAsset hide the other
     * pages themselves.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the current tab again changes nothing, since its page is already shown.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
