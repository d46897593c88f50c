/*
 * Builds the toolbar of a web page screen from the page's navigation-bar settings, read through
 * `webViewInterface.getWebviewInfo().getNaviBar()`. It puts collect, share, ask, map and
 * navigation buttons, a search box, a title or a tab row into the containers the
 * `WebViewInterface` exposes. `makeToolbar` registers a scroll callback on the
 * `ObservableWebView`. That callback fades the toolbar from transparent to white over the first
 * `toolbarChange` pixels of scroll and switches between white and dark icons at 30% of that range.
 * `makeToolbarTop` builds a toolbar that is opaque from the start, and `makeMainToolbar` only
 * fades a given layout. `changeCollectionState` and `hideCollection` update the collect button
 * afterwards, picking icons from the same transparent/opaque state that `webviewScrollChange`
 * records through `changeTransparent`.
 */
package com.lanvarex.utils.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.changxin.lanvarex.R;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvarex.http.H5UrlConstant;
import com.lanvarex.http.entity.main.TabEntity;
import com.lanvarex.http.entity.member.NaviBean;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.mvp.view.WebViewInterface;
import com.lanvarex.utils.DensityUtil;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.ObservableWebView;

import java.util.ArrayList;

public class WebviewToolbar {

    /**
     * Scroll distance over which the toolbar background goes from alpha 0 to 255; for example, a
     * scroll of 150 gives 150 / 300 = 0.5 and alpha 127.
     */
    private static int toolbarChange = 300;

    /**
     * 创建透明效果要求的toolbar
     */
    public static void makeToolbar(final Context context, ObservableWebView webView, final WebViewInterface webViewInterface) {
        //toolbar的显示情况
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            // Only the vertical offset `t` matters here; the horizontal offset `l` is ignored.
            @Override
            public void onScroll(int l, int t) {
                // Each scroll event recomputes the background alpha and the icon set from scratch,
                // so the toolbar follows the page in both directions.
                webviewScrollChange(t, webViewInterface);
            }
        });

        // The collect button is added only when the page asks for it and the user is either logged
        // out or has a role other than "agent", compared case-insensitively; because of
        // short-circuiting, the user object is read only when logged in.
        if (webViewInterface.getWebviewInfo().getNaviBar().isCollect() && (!UserSharedPreferences.isLogin() || !UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("agent"))) {
            // Five dp on every side, converted to pixels for the current screen density.
            webViewInterface.getCollectIV().setPadding(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5));
            webViewInterface.getRightLinearlayout().addView(webViewInterface.getCollectIV());
            // Clicks are forwarded unchanged; toggling the favorite state and redrawing the icon
            // are left to the interface.
            webViewInterface.getCollectIV().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webViewInterface.collectionClick();
                }
            });
        }

        // The share button follows the same pattern as the collect button, with no role
        // restriction.
        if (webViewInterface.getWebviewInfo().getNaviBar().isShare()) {
            webViewInterface.getShareIV().setPadding(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5));
            webViewInterface.getRightLinearlayout().addView(webViewInterface.getShareIV());
            webViewInterface.getShareIV().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webViewInterface.shareClick();
                }
            });
        }

        // The centre area gets either a search box or the plain title text, never both.
        if (webViewInterface.getWebviewInfo().getNaviBar().isSearch()) {
            // The search box is inflated from its own layout with no parent and then attached to
            // the interface's search container.
            LinearLayout searchLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.include_clearableedittext, null);
            final ClearableEditText editText = (ClearableEditText) searchLayout.findViewById(R.id.tvSearch);
            webViewInterface.getSearchLayout().addView(searchLayout);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit, including clearing the field, passes the whole current text to
                    // `searchText`, so the receiver sees each intermediate string as the user
                    // types.
                    webViewInterface.searchText(s.toString());
                }
            });
        } else {
            // Without search, the title text comes from the navi bar settings and goes into the
            // centre container, which `webviewScrollChange` hides or shows.
            webViewInterface.getTitleTextview().setText(webViewInterface.getWebviewInfo().getNaviBar().getText());
            webViewInterface.getCenterLayout().addView(webViewInterface.getTitleTextview());
        }

        // The transparent flag picks white icons for a see-through toolbar and dark ones
        // otherwise; share and collect are null-checked because a screen may not provide them.
        if (webViewInterface.getWebviewInfo().getNaviBar().isTransparent()) {
            webViewInterface.getBackIV().setImageResource(R.drawable.icon_back_w);
            if (webViewInterface.getShareIV() != null) {
                webViewInterface.getShareIV().setImageResource(R.drawable.icon_share_w);
            }
            if (webViewInterface.getCollectIV() != null) {
                webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collection_w);
            }
        } else {
            webViewInterface.getBackIV().setImageResource(R.drawable.icon_back_toolbar);
            if (webViewInterface.getShareIV() != null) {
                webViewInterface.getShareIV().setImageResource(R.drawable.icon_share_f);
            }
            if (webViewInterface.getCollectIV() != null) {
                webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collection_f);
            }
        }

        //初始化滚动状态
        webviewScrollChange(webView.getScrollY(), webViewInterface);

        // The back button always ends the screen through `finishClick`, whatever the navi bar
        // settings are.
        webViewInterface.getBackIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewInterface.finishClick();
            }
        });
    }


    /**
     * Maps a vertical scroll offset to the toolbar look: `size` is scrollY / 300 and alpha is 255
     * × `size`, clamped at 255, on a white background. The icons switch once `size` exceeds 0.3,
     * that is, past 90 pixels. For example, scrollY 90 gives alpha 76 with the transparent icons,
     * while scrollY 91 switches to the opaque icons.
     */
    private static void webviewScrollChange(int scrollY, final WebViewInterface webViewInterface) {
        float size = (float) scrollY / toolbarChange;
        float alpha = 255f * (size > 1f ? 1f : size);
        webViewInterface.getToolBar().setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        // Strictly greater than 0.3, so a scroll of exactly 90 still counts as transparent.
        if (size > 0.3) {
            //toolbar不透明
            webViewInterface.changeTransparent(false);
            // The title or search area appears only once the background is solid enough to read it
            // against.
            webViewInterface.getCenterLayout().setVisibility(View.VISIBLE);
            webViewInterface.getBackIV().setImageResource(R.drawable.icon_back_toolbar);
            if (webViewInterface.getShareIV() != null) {
                webViewInterface.getShareIV().setImageResource(R.drawable.icon_share_f);
            }
            if (webViewInterface.getCollectIV() != null) {
                // When the page is a favorite, the opaque toolbar uses `icon_collection_t` and the
                // transparent one uses `icon_collect_red`; `changeCollectionState` uses the same
                // pairing.
                if (webViewInterface.isFavorite()) {
                    webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collection_t);
                } else {
                    webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collection_f);
                }
            }
        } else {
            //toolbar透明
            webViewInterface.changeTransparent(true);
            // While the toolbar is see-through, the centre area is removed from layout entirely
            // rather than just made invisible.
            webViewInterface.getCenterLayout().setVisibility(View.GONE);
            webViewInterface.getBackIV().setImageResource(R.drawable.icon_back_w);
            if (webViewInterface.getShareIV() != null) {
                webViewInterface.getShareIV().setImageResource(R.drawable.icon_share_w);
            }
            if (webViewInterface.getCollectIV() != null) {
                if (webViewInterface.isFavorite()) {
                    // The red favorite icon stays visible on the transparent background, where the
                    // white outline icon is used for a page that is not a favorite.
                    webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collect_red);
                } else {
                    webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collection_w);
                }
            }
        }
    }

    /**
     * 写字楼、厂房、商铺列表页toolbar样式
     */
    public static void makeToolbarTop(final Context context, ObservableWebView webView, final WebViewInterface webViewInterface) {
        // This variant registers no scroll callback, so the fully opaque white background and dark
        // back icon set here stay for the life of the screen.
        webViewInterface.getBackIV().setImageResource(R.drawable.icon_back_toolbar);
        webViewInterface.getToolBar().setBackgroundColor(Color.argb(255, 255, 255, 255));
        webViewInterface.getCenterLayout().setVisibility(View.VISIBLE);

        // The ask button appears only when the navi bar carries a non-empty ask URL; clicking it
        // opens that URL in a new `WebViewActivity` under the "url" extra.
        if (!TextUtils.isEmpty(webViewInterface.getWebviewInfo().getNaviBar().getAsk())) {
            webViewInterface.getAskIV().setPadding(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5));
            webViewInterface.getAskIV().setImageResource(R.drawable.icon_ask);
            webViewInterface.getRightLinearlayout().addView(webViewInterface.getAskIV());
            webViewInterface.getAskIV().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ask URL is read again at click time, and the click does nothing if the
                    // URL is empty by then.
                    if (TextUtils.isEmpty(webViewInterface.getWebviewInfo().getNaviBar().getAsk())) {
                        return;
                    }
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", webViewInterface.getWebviewInfo().getNaviBar().getAsk());
                    context.startActivity(intent);
                }
            });
        }

        // The map button works like the ask button but does not re-check the URL when clicked.
        if (!TextUtils.isEmpty(webViewInterface.getWebviewInfo().getNaviBar().getMap())) {
            webViewInterface.getMapIV().setPadding(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5));
            webViewInterface.getMapIV().setImageResource(R.drawable.icon_map);
            webViewInterface.getRightLinearlayout().addView(webViewInterface.getMapIV());
            webViewInterface.getMapIV().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", webViewInterface.getWebviewInfo().getNaviBar().getMap());
                    context.startActivity(intent);
                }
            });
        }

        // Same visibility rule as in `makeToolbar`; here the icon always starts as the unfilled
        // dark one, and the favorite state is applied later through `changeCollectionState`.
        if (webViewInterface.getWebviewInfo().getNaviBar().isCollect() && (!UserSharedPreferences.isLogin() || !UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("agent"))) {
            webViewInterface.getCollectIV().setPadding(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5));
            webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collection_f);
            webViewInterface.getRightLinearlayout().addView(webViewInterface.getCollectIV());
            webViewInterface.getCollectIV().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webViewInterface.collectionClick();
                }
            });
        }

        // Share is added after ask, map and collect, so the right-hand buttons keep this
        // left-to-right order.
        if (webViewInterface.getWebviewInfo().getNaviBar().isShare()) {
            webViewInterface.getShareIV().setPadding(DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 5));
            webViewInterface.getShareIV().setImageResource(R.drawable.icon_share_f);
            webViewInterface.getRightLinearlayout().addView(webViewInterface.getShareIV());
            webViewInterface.getShareIV().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webViewInterface.shareClick();
                }
            });
        }

        // A text button labelled "导航" is added only when the navi bar carries navigation data.
        if (webViewInterface.getWebviewInfo().getNaviBar().getNavi() != null) {
            webViewInterface.getRightTextview().setText("导航");
            webViewInterface.getRightLinearlayout().addView(webViewInterface.getRightTextview());
            webViewInterface.getRightTextview().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NaviBean naviBean = webViewInterface.getWebviewInfo().getNaviBar().getNavi();
                    // The navigation data is read at click time and passed as longitude, latitude
                    // and address, in that order.
                    webViewInterface.toNav(naviBean.getLng(), naviBean.getLat(), naviBean.getAdd());
                }
            });
        }

        // The centre area is chosen in priority order: a search box if requested; otherwise a
        // three-tab row when the current URL contains one of the three map paths; otherwise the
        // plain title.
        if (webViewInterface.getWebviewInfo().getNaviBar().isSearch()) {
            LinearLayout searchLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.include_clearableedittext, null);
            final ClearableEditText editText = (ClearableEditText) searchLayout.findViewById(R.id.tvSearch);
            webViewInterface.getSearchLayout().addView(searchLayout);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    webViewInterface.searchText(s.toString());
                }
            });
        } else if (webView.getUrl().contains("map/officebuild/") || webView.getUrl().contains("map/shops/") || webView.getUrl().contains("map/workshop/")) {
            // The order of the tab entries fixes the indexes 0, 1 and 2 used both to select the
            // initial tab and in `onTabSelect`.
            LinearLayout mamTabLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.include_map_title, null);
            CommonTabLayout tabLayout = (CommonTabLayout) mamTabLayout.findViewById(R.id.layout_tab);
            ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            tabEntities.add(new TabEntity("写字楼", 0, 0));
            tabEntities.add(new TabEntity("商铺", 0, 0));
            tabEntities.add(new TabEntity("厂房", 0, 0));
            tabLayout.setTabData(tabEntities);
            webViewInterface.getCenterLayout().addView(mamTabLayout);
            // The initial tab is taken from the current URL; it is set before the listener is
            // attached, so this selection does not reach `onTabSelect`.
            if (webView.getUrl().contains("map/officebuild/")) {
                tabLayout.setCurrentTab(0);
            } else if (webView.getUrl().contains("map/shops/")) {
                tabLayout.setCurrentTab(1);
            } else if (webView.getUrl().contains("map/workshop/")) {
                tabLayout.setCurrentTab(2);
            }

            // Choosing tab 0, 1 or 2 hands the matching page URL to
            // `webViewInterface.onTabSelect`; reselecting the current tab does nothing.
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position == 0) {
                        webViewInterface.onTabSelect(H5UrlConstant.officeMapUrl());
                    } else if (position == 1) {
                        webViewInterface.onTabSelect(H5UrlConstant.shopsUrl());
                    } else if (position == 2) {
                        webViewInterface.onTabSelect(H5UrlConstant.workShopUrl());
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } else {
            // Fallback when neither search nor a map path applies.
            webViewInterface.getTitleTextview().setText(webViewInterface.getWebviewInfo().getNaviBar().getText());
            webViewInterface.getCenterLayout().addView(webViewInterface.getTitleTextview());
        }

        // The back button behaves the same as in `makeToolbar`.
        webViewInterface.getBackIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewInterface.finishClick();
            }
        });
    }

    /**
     * 首页顶部渐变的toolbar
     */
    public static void makeMainToolbar(final Context context, ObservableWebView webView, final LinearLayout linearLayout) {
        // Applies only the background fade of `webviewScrollChange`, using the same 0 to 300 ramp,
        // to the given layout; no icons or visibility are touched.
        webView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int l, int t) {
                float size = (float) t / toolbarChange;
                float alpha = 255f * (size > 1f ? 1f : size);
                linearLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            }
        });
    }


    /**
     * 更换收藏按钮颜色
     */
    public static void changeCollectionState(boolean isCollect, WebViewInterface webViewInterface) {
        // Picks one of four collect icons from the favorite flag and the current `isTransparent()`
        // state. For example, a favorite on a transparent toolbar gets `icon_collect_red`. Unlike
        // `hideCollection`, it expects `getCollectIV()` to return a view.
        if (isCollect) {
            if (webViewInterface.isTransparent()) {
                webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collect_red);
            } else {
                webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collection_t);
            }
        } else {
            if (webViewInterface.isTransparent()) {
                webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collection_w);
            } else {
                webViewInterface.getCollectIV().setImageResource(R.drawable.icon_collection_f);
            }
        }
    }

    /**
     * 隐藏收藏按钮
     */
    public static void hideCollection(WebViewInterface webViewInterface) {
        // Hides the collect button with `GONE`, so it takes no space while staying in its parent.
        if (webViewInterface.getCollectIV() != null) {
            webViewInterface.getCollectIV().setVisibility(View.GONE);
        }
    }
}
