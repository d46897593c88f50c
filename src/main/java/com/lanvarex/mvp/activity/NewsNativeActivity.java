/*
 * Shows a news screen with a focus banner over a tab strip of news pages, one page per news class.
 * initView sends two independent requests, one for focus items and one for classes. Their results
 * arrive in getNewFocusSuccess, which fills the banner, and getArticleTabsSuccess, which builds
 * the pages and tabs. The fields newsFocusEntity, newsClassesEntity and newsClassesInfo hold the
 * last results and the current channel, and the banner, reload, tab and search handlers read them.
 * A sticky LandJumpNewsEntity can set type, which picks the first tab when the classes arrive.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.news.LandJumpNewsEntity;
import com.lanvarex.http.entity.news.NewsClassesEntity;
import com.lanvarex.http.entity.news.NewsClassesInfo;
import com.lanvarex.http.entity.news.NewsFocusEntity;
import com.lanvarex.http.entity.news.NewsFocusInfo;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.NewsMessagePagerAdapter;
import com.lanvarex.mvp.fragment.NewsMessageFragment;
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

/**
 * 新闻资讯
 */
public class NewsNativeActivity extends SwipeActivity implements NewsNativeFragmentView {
    @BindView(R.id.back_iv)
    ImageView back_iv;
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
    // 传入的 信息
    private String type;
    // viewpager 切换时候的fragment集合
    private List<Fragment> fragments = new ArrayList<>();
    // 资讯网络请求
    private NewsNativeFragmentPresenter fragmentPresenter;
    // 新闻分类
    private NewsClassesEntity newsClassesEntity;
    private NewsFocusEntity newsFocusEntity;
    // 频道信息
    private NewsClassesInfo newsClassesInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_news_native);
        ButterKnife.bind(this);
        // Banner height is width * 450 / 750; for example, a width of 1080 gives 648. The same
        // expression is used by the offset listener and by the image sizing in getNewFocusSuccess,
        // so all three must change together.
        ViewHelpUtil.setViewLayoutParams(banner_layout, LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750);
        ViewHelpUtil.setViewLayoutParams(banner, LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750);
        initView();
    }

    private void initView() {
        back_iv.setVisibility(View.VISIBLE);
        fragmentPresenter = new NewsNativeFragmentPresenterImpl(context, this);
        // Neither request waits for the other, so either success callback may run first.
        fragmentPresenter.getNewFocus(); // 获取新闻焦点
        fragmentPresenter.getArticleTabs();// 获取资讯分类
        // banner 点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // A banner tap opens the web view only when the item at that index has a non-empty
                // URL, which is passed under the "url" key.
                if (newsFocusEntity.getFocus() != null && !TextUtils.isEmpty(newsFocusEntity.getFocus().get(i).getUrl())) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", newsFocusEntity.getFocus().get(i).getUrl());
                    startActivity(intent);
                }
            }
        });
        // banner 滑动监听事件
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (newsFocusEntity != null) {
                    // The title index is position - 1, floored at 0, then wrapped by the list
                    // size. With three items, positions 0 and 1 give 0, position 2 gives 1, and
                    // position 4 gives 3 % 3 = 0.
                    hint_tv.setText(newsFocusEntity.getFocus().get(((position-1)<0 ?0 :position-1) % newsFocusEntity.getFocus().size()).getTitle());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 加载失败重新加载
        fail_layout.setReloadLisenter(new RequestFailLayout.ReloadLisenter() {
            @Override
            public void reload() {
                // A retry sends only the requests whose result is still null, because only the
                // success callbacks set these fields.
                if (newsFocusEntity == null) {
                    fragmentPresenter.getNewFocus(); // 获取新闻焦点
                }
                if (newsClassesEntity == null) {
                    fragmentPresenter.getArticleTabs(); // 获取资讯分类
                }
            }
        });
        // 滑动控制
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (fragments.isEmpty()) return; // the tabs (and their pages) are not loaded yet
                // Pull-to-refresh on the current page is on when the app bar is fully expanded
                // (offset >= 0) or when its offset equals the banner height, and off in between.
                // With a width of 1080, an offset of -648 enables it and -300 disables it. The
                // cast holds because every fragment in the list is a NewsMessageFragment.
                if (verticalOffset >=0){
                    ((NewsMessageFragment) fragments.get(viewpager.getCurrentItem())).setXrefreshviewEnable(true);
                }else if (Math.abs(verticalOffset) == LanvaRexApplication.screenWidth * 450 / 750){
                    ((NewsMessageFragment) fragments.get(viewpager.getCurrentItem())).setXrefreshviewEnable(true);
                }else {
                    ((NewsMessageFragment) fragments.get(viewpager.getCurrentItem())).setXrefreshviewEnable(false);
                }
            }
        });
    }

    @OnClick({R.id.search_iv, R.id.back_iv})
    void imageViewClick(ImageView imageView) {
        switch (imageView.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.search_iv: // 新闻搜索
                // The search screen needs the current channel. It is posted sticky so
                // NewsSearchActivity can read it in onEventSticky. Until the classes have loaded,
                // a tap only asks for them again.
                if (newsClassesInfo != null) {
                    EventBus.getDefault().postSticky(newsClassesInfo);
                    startActivity(new Intent(context, NewsSearchActivity.class));
                } else {
                    fragmentPresenter.getArticleTabs();
                }
                break;
        }
    }

    @Override
    public void getNewFocusSuccess(NewsFocusEntity newsFocusEntity) {
        // Stored for the banner's click and page listeners, which index into its focus list.
        this.newsFocusEntity = newsFocusEntity;
        List pictures = new ArrayList();
        // With no focus items the method returns before the image loop. The banner is given an
        // empty list through update if it already has child views, or through a first start if it
        // does not.
        if (newsFocusEntity.getFocus() == null || newsFocusEntity.getFocus().size() <= 0) {
            if (banner.getChildCount() > 0) {
                banner.update(pictures);
            } else {
                banner.setImages(pictures)
                        .setImageLoader(new GlideImageLoader())
                        .setDelayTime(3000)
                        .start();
            }
            return;
        }
        for (int i = 0; i < newsFocusEntity.getFocus().size(); i++) {
            // Each cover is requested at screen width by banner height, matching the sizes set in
            // onCreate.
            pictures.add(ImageUtil.ImageProcess(newsFocusEntity.getFocus().get(i).getCover(), LanvaRexApplication.screenWidth, LanvaRexApplication.screenWidth * 450 / 750, false));
        }
        // 图片加载器
        banner.setImages(pictures)
                .setImageLoader(new GlideImageLoader()).setDelayTime(3000).start();
    }

    // 根据网络请求结果设置 viewpager和tablayout
    @Override
    public void getArticleTabsSuccess(final NewsClassesEntity newsClassesEntity) {
        this.newsClassesEntity = newsClassesEntity;
        // The list is cleared so that a repeat call (from reload or a search tap) rebuilds the
        // pages instead of adding to them.
        fragments.clear();
        for (int i = 0; i < this.newsClassesEntity.getClasses().size(); i++) {
            NewsMessageFragment newsMessageFragment = new NewsMessageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("classId", String.valueOf(this.newsClassesEntity.getClasses().get(i).getId()));
            newsMessageFragment.setArguments(bundle);
            fragments.add(newsMessageFragment);
        }
        NewsMessagePagerAdapter pagerAdapter = new NewsMessagePagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewpager.setAdapter(pagerAdapter); // 设置 viewpager
        // Old tab listeners are removed before new ones are attached, so repeat calls do not stack
        // them. The tabs that setupWithViewPager creates from the adapter are then removed and
        // rebuilt from the class names.
        tl_tab.clearOnTabSelectedListeners();
        tl_tab.setupWithViewPager(viewpager); // 绑定tablayout
        tl_tab.removeAllTabs();
        // The start tab is the last class whose name equals type, and stays 0 when type is empty
        // or matches nothing. For classes [A, B, C] and type "B", position is 1.
        int position = 0; // 选种的位置
        for (int i = 0; i < this.newsClassesEntity.getClasses().size(); i++) {
            if (!TextUtils.isEmpty(type) && this.newsClassesEntity.getClasses().get(i).getName().equals(type)) {
                position = i;
            }
            tl_tab.addTab(tl_tab.newTab().setText(this.newsClassesEntity.getClasses().get(i).getName()));
        }
        // The listener is only added after this selection, so it does not run here. That is why
        // newsClassesInfo is set by hand on the next line and title_tv is left unchanged.
        tl_tab.getTabAt(position).select();
        newsClassesInfo = newsClassesEntity.getClasses().get(position);
        tl_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {// 栏目切换
                // Keeps the current channel, which search uses, and the title in step with the
                // selected tab position.
                if (NewsNativeActivity.this.newsClassesEntity != null) {
                    newsClassesInfo = NewsNativeActivity.this.newsClassesEntity.getClasses().get(tab.getPosition());
                    title_tv.setText(NewsNativeActivity.this.newsClassesEntity.getClasses().get(tab.getPosition()).getName());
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
        // The presenter's request outcome shows or hides the retry layout, whose reload handler is
        // set in initView.
        fail_layout.showFailLayout(true);
    }

    @Override
    public void successRequest() {
        fail_layout.showFailLayout(false);
    }


    @Override
    public void onEventSticky(Object o) {
        super.onEventSticky(o);
        // type is only read when the classes arrive, so it affects the start tab only if this
        // event is delivered first. The event is removed so it is used once.
        if (o instanceof LandJumpNewsEntity) {
            type = ((LandJumpNewsEntity) o).getType();
            EventBus.getDefault().removeStickyEvent(o);
        }
    }
}
