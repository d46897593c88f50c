/*
 * Hosts the news tab: a banner of focus items above a tab strip whose pages are one
 * NewsMessageFragment per news class. onViewCreated starts two presenter requests, one for the
 * banner focus list and one for the class list. Their results come back through getNewFocusSuccess
 * and getArticleTabsSuccess, and each stores its entity; the reload button re-requests only the
 * entities that are still null. The class list builds the pager pages and the tabs and sets
 * newsClassesInfo, the selected class that the search button passes on. While the app bar scrolls,
 * pull-to-refresh on the current page is enabled only when the app bar is fully expanded or
 * collapsed by exactly the banner height.
 */
package com.lanvarex.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.news.NewsClassesEntity;
import com.lanvarex.http.entity.news.NewsClassesInfo;
import com.lanvarex.http.entity.news.NewsFocusEntity;
import com.lanvarex.http.entity.news.NewsFocusInfo;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.NewsSearchActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.adapter.NewsMessagePagerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.NewsNativeFragmentPresenter;
import com.lanvarex.mvp.presenter.NewsNativeFragmentPresenterImpl;
import com.lanvarex.mvp.view.NewsNativeFragmentView;
import com.lanvarex.utils.ViewHelpUtil;
import com.lanvarex.utils.glide.GlideImageLoader;
import com.lanvarex.widget.CustomViewPager;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewsNativeFragment extends UmengBaseFragment implements NewsNativeFragmentView {

    @BindView(R.id.tl_tab)
    TabLayout tl_tab;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.banner_layout)
    RelativeLayout banner_layout;
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.fail_layout)
    RequestFailLayout fail_layout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * The last focus result; it stays null until the first success, and the reload handler treats
     * null as not loaded.
     */
    private NewsFocusEntity newsFocusEntity;
    private NewsClassesEntity newsClassesEntity;
    /**
     * The class of the selected tab, which search forwards to the search screen.
     */
    private NewsClassesInfo newsClassesInfo;
    private NewsNativeFragmentPresenter fragmentPresenter;
    /**
     * Pager pages in class-list order, so one tab or pager position indexes both this list and the
     * class list.
     */
    private List<Fragment> fragments=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_native, container, false);
        ButterKnife.bind(this, view);
        // Sizes the banner to the screen width at a 750:450 ratio. For example, 1080 px wide gives
        // 1080*450/750 = 648 px tall, and the app-bar listener reuses the same height.
        ViewHelpUtil.setViewLayoutParams(banner_layout, LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750);
        ViewHelpUtil.setViewLayoutParams(banner, LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentPresenter = new NewsNativeFragmentPresenterImpl(getActivity(), this);
        fragmentPresenter.getNewFocus();
        fragmentPresenter.getArticleTabs();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the focus item's url in the web view only when it has one; position
                // indexes the focus list directly.
                if (newsFocusEntity.getFocus()!=null&&!TextUtils.isEmpty(newsFocusEntity.getFocus().get(position).getUrl())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", newsFocusEntity.getFocus().get(position).getUrl());
                    getContext().startActivity(intent);
                }
            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (newsFocusEntity != null) {
                    // Maps the pager position to a focus index by subtracting one, clamping at 0
                    // and wrapping by the list size. With 3 items, positions 0 and 1 both give
                    // item 0, position 3 gives item 2 and position 4 wraps to item 0.
                    hint_tv.setText(newsFocusEntity.getFocus().get((i-1<0?0:i-1 )% newsFocusEntity.getFocus().size()).getTitle());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // Only requests that have not yet succeeded are repeated, so a loaded banner or
                // tab list is not rebuilt.
                if (newsFocusEntity==null){
                    fragmentPresenter.getNewFocus();
                }
                if (newsClassesEntity==null){
                    fragmentPresenter.getArticleTabs();
                }
            }
        });
        /**
         * 根据AppBar的偏移量切换当前页面的下拉刷新是否可用
         */
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (fragments.isEmpty()) return; // the tabs (and their pages) are not loaded yet
                // An offset of 0 or more means the app bar is fully expanded, and an offset of
                // minus the banner height (e.g. -648) means it is collapsed by exactly the banner.
                // Any offset in between disables pull-to-refresh on the current page. The casts
                // hold because getArticleTabsSuccess adds only NewsMessageFragment pages.
                if (i>=0){
                    ((NewsMessageFragment) fragments.get(viewpager.getCurrentItem())).setXrefreshviewEnable(true);
                }else if(Math.abs(i)==(LanvaRexApplication.screenWidth * 450 / 750)){
                    ((NewsMessageFragment) fragments.get(viewpager.getCurrentItem())).setXrefreshviewEnable(true);
                }else{
                    ((NewsMessageFragment) fragments.get(viewpager.getCurrentItem())).setXrefreshviewEnable(false);
                }
            }
        });
    }

    /**
     * 搜索点击事件
     */
    @OnClick(R.id.search_iv)
    void searchClick(){
        // The class is posted as a sticky event so the search screen, which starts afterwards, can
        // still receive it. With no class loaded yet, the tap only re-requests the class list, and
        // the user must tap again.
        if (newsClassesInfo!=null){
            //粘性事件
            EventBus.getDefault().postSticky(newsClassesInfo);
            startActivity(new Intent(getActivity(),NewsSearchActivity.class));
        }else{
            fragmentPresenter.getArticleTabs();
        }
    }
    @Override
    public void getNewFocusSuccess(NewsFocusEntity newsFocusEntity) {
        this.newsFocusEntity = newsFocusEntity;
        List<String> photoList = new ArrayList<>();
        // Each cover is requested at the banner's own size, and the banner cycles through them
        // every 3000 ms.
        if (newsFocusEntity.getFocus()!=null&&newsFocusEntity.getFocus().size()>0) {
            for (int i = 0; i < newsFocusEntity.getFocus().size(); i++) {
                photoList.add(ImageUtil.ImageProcess(newsFocusEntity.getFocus().get(i).getCover(), LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750, false));
            }
            banner.setImages(photoList)
            .setImageLoader(new GlideImageLoader())
            .setDelayTime(3000)
            .start();
        } else {
            // On an empty result, a banner that already has children is updated with the empty
            // list; otherwise the banner is started empty, as in the branch above.
            if (banner.getChildCount()>0){
                banner.update(photoList);
            }else{
                banner.setImages(photoList)
                        .setImageLoader(new GlideImageLoader())
                        .setDelayTime(3000)
                        .start();
            }
        }
    }

    @Override
    public void getArticleTabsSuccess(NewsClassesEntity newsClassesEntity) {
        this.newsClassesEntity=newsClassesEntity;
        // Clearing first lets a repeated success, e.g. after reload, rebuild the pages instead of
        // appending a second set.
        fragments.clear();
        for(int i=0;i<newsClassesEntity.getClasses().size();i++){
            NewsMessageFragment newsMessageFragment=new NewsMessageFragment();
            Bundle bundle=new Bundle();
            // Each page gets its class id as a string, which NewsMessageFragment reads back in
            // onViewCreated.
            bundle.putString("classId",String.valueOf(newsClassesEntity.getClasses().get(i).getId()));
            newsMessageFragment.setArguments(bundle);
            fragments.add(newsMessageFragment);
        }
        NewsMessagePagerAdapter fragmentPagerAdapter =new NewsMessagePagerAdapter(getChildFragmentManager());
        fragmentPagerAdapter.setFragments(fragments);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Listeners from earlier calls are dropped so they do not pile up. setupWithViewPager then
        // links the tabs to the pager, and the tabs are rebuilt from the class names in the same
        // order as the pages.
        tl_tab.clearOnTabSelectedListeners();
        tl_tab.setupWithViewPager(viewpager);
        tl_tab.removeAllTabs();
        for (int i=0;i<newsClassesEntity.getClasses().size();i++){
            tl_tab.addTab(tl_tab.newTab().setText(newsClassesEntity.getClasses().get(i).getName()));
        }
        // With at least one class, the first tab is selected and its class is stored for search.
        if (!newsClassesEntity.getClasses().isEmpty()) {
            tl_tab.getTabAt(0).select();
            newsClassesInfo=newsClassesEntity.getClasses().get(0);
            title_tv.setText(newsClassesInfo.getName());
        }
        tl_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (NewsNativeFragment.this.newsClassesEntity!=null) {
                    // The tab position equals the class and page index, so it picks the matching
                    // class for the title and for search.
                    newsClassesInfo=NewsNativeFragment.this.newsClassesEntity.getClasses().get(tab.getPosition());
                    title_tv.setText(NewsNativeFragment.this.newsClassesEntity.getClasses().get(tab.getPosition()).getName());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void errorRequest() {
        // The presenter calls this when a request fails; the fail layout's reload button then
        // retries the missing requests.
        fail_layout.showFailLayout(true);
    }

    @Override
    public void successRequest() {
        fail_layout.showFailLayout(false);
    }
}
