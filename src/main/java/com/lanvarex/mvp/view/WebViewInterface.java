/*
 * Contract between the web view screen, its toolbar builder and its presenter: the screen takes
 * clicks, receives favorite results, tracks favorite and transparency state, and exposes its
 * toolbar widgets.
 */
package com.lanvarex.mvp.view;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvarex.http.entity.member.AlreadyFavoriteEntity;
import com.lanvarex.http.entity.member.FavoriteOnNextInfo;

/**
 * WebViewActivity的View接口：供WebviewToolbar构建标题栏、Presenter返回收藏结果.
 */
public interface WebViewInterface extends WebViewBaseInterface {
    //收藏点击
    void collectionClick();

    //分享点击
    void shareClick();

    //收藏/取消收藏接口返回
    void favoriteOnNext(FavoriteOnNextInfo favoriteOnNextInfo);

    //是否已收藏接口返回
    void alreadyFavoriteOnNext(AlreadyFavoriteEntity alreadyFavoriteEntity);

    //当前是否已收藏
    boolean isFavorite();

    //底部导航跳转
    void onTabSelect(String url);

    //修改标题栏透明状态
    void changeTransparent(boolean currentTransparent);

    //标题栏是否透明
    boolean isTransparent();

    //搜索框输入
    void searchText(String textString);

    /**
     * These getters hand out the screen's own toolbar widgets, so a builder can change them in
     * place.
     */
    ImageView getMapIV();

    ImageView getAskIV();

    ImageView getCollectIV();

    ImageView getShareIV();

    ImageView getBackIV();

    TextView getTitleTextview();

    LinearLayout getRightLinearlayout();

    LinearLayout getSearchLayout();

    LinearLayout getCenterLayout();

    Toolbar getToolBar();
}
