/*
 * Hosts an ObservableWebView page and rebuilds its toolbar from page metadata. onCreate binds
 * views, makes the presenter and stand-alone icon and text views, and onResume loads the launching
 * intent's "url" once. When webviewInfo() delivers a WebviewInfo, it picks one of two toolbars by
 * the page's transparency flag, points the container fields at that toolbar and hands off to
 * WebviewToolbar. It also asks the presenter whether the page is already a favourite. Favourite,
 * share, navigation and back callbacks all read the stored WebviewInfo. The presenter answers
 * through favoriteOnNext and alreadyFavoriteOnNext, which keep isFavorite and the collect icon in
 * step.
 */
package com.lanvarex.mvp.activity;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.changxin.lanvarex.R;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.member.AlreadyFavoriteEntity;
import com.lanvarex.http.entity.member.FavoriteFormEntity;
import com.lanvarex.http.entity.member.FavoriteOnNextInfo;
import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.member.WebviewInfo;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.presenter.WebViewActivityPresenter;
import com.lanvarex.mvp.presenter.WebViewActivityPresenterImpl;
import com.lanvarex.mvp.view.LoadMoreView;
import com.lanvarex.mvp.view.WebViewInterface;
import com.lanvarex.utils.map.NavigationPopupWindow;
import com.lanvarex.utils.share.ShareUtil;
import com.lanvarex.utils.share.model.ShareEntity;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.utils.webview.WebviewToolbar;
import com.lanvarex.utils.webview.WebviewUtil;
import com.lanvarex.widget.ObservableWebView;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity implements WebViewInterface, LoadMoreView {
    /**
     * The four icons are created in onCreate without a parent and reach the toolbar code only
     * through the getters below; backIV instead comes from whichever toolbar webviewInfo()
     * selects.
     */
    private ImageView MapIV,shareIV,AskIV,collectIV,backIV;
    /**
     * These containers stay null until webviewInfo() first runs, then point into the toolbar
     * chosen for the current page.
     */
    private LinearLayout rightLinearlayout,search_layout,center_layout;
    private TextView rightText,titleTv;
    @BindView(R.id.top_popupwindow)
    View topView;
    @BindView(R.id.top_toolbar)
    Toolbar toolbarTop;
    @BindView(R.id.webview)
    ObservableWebView webview;
    private WebviewInfo webviewInfo;
    /**
     * Mirrors the last favourite state the server reported for the current page; starts false.
     */
    private boolean isFavorite=false;
    private boolean currentTransparent;
    /**
     * Guards the intent URL so it loads on the first onResume only, not again each time the
     * activity returns to the foreground.
     */
    private boolean initialUrlLoaded=false;
    private WebViewActivityPresenter webViewActivityPresenter;

    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        webViewActivityPresenter=new WebViewActivityPresenterImpl(this,this);
        MapIV=new ImageView(context);
        AskIV=new ImageView(context);
        collectIV=new ImageView(context);
        shareIV=new ImageView(context);
        // Inflated with no parent, so these views stand alone until the toolbar code places them.
        titleTv= (TextView) LayoutInflater.from(context).inflate(R.layout.item_webview_title,null);
        rightText=(TextView)LayoutInflater.from(context).inflate(R.layout.item_webview_right_textview,null);
        toolbarTop.setBackgroundColor(getResources().getColor(R.color.white));
    }




    @Override
    protected void onResume() {
        super.onResume();
        if(!initialUrlLoaded){
            initialUrlLoaded=true;
            // The launching intent must carry extras with a "url" entry.
            WebviewUtil.urlWebView(getIntent().getExtras().getString("url"),webview,context,this);
        }
    }

    /**
     * 收藏点击
     */
    @Override
    public void collectionClick(){
        // Logged-out users go to the login screen and nothing is saved; onEvent later re-checks
        // the favourite state after login.
        if(!UserSharedPreferences.isLogin()){
            startActivity(new Intent(this,LoginPasswordActivity.class));
            return;
        }
        // Reads webviewInfo, so this depends on webviewInfo() having delivered page data first.
        FavoriteFormEntity folderEntity =new FavoriteFormEntity();
        folderEntity.setUid(UserSharedPreferences.userIdInt());
        folderEntity.setTitle(webviewInfo.getNaviBar().getText());
        folderEntity.setId(webviewInfo.getId());
        folderEntity.setNamed(webviewInfo.getNamed());
        webViewActivityPresenter.addFavorite(folderEntity);
    }

    /**
     * 分享点击
     */
    @Override
    public void  shareClick(){
        // Sharing does nothing until page info has arrived.
        if(webviewInfo!=null){
            ShareEntity shareEntity =new ShareEntity();
            shareEntity.setUrl(webviewInfo.getUrl());
            shareEntity.setTitle(webviewInfo.getTitle());
            shareEntity.setThumb_Url(webviewInfo.getCover());
            shareEntity.setType(0);
            shareEntity.setDescription(webviewInfo.getDescription());
            ShareUtil.getInstance(this,shareEntity);
        }

    }

    /**
     * 结束当前窗口
     */
    @Override
    public void finishClick(){
        // Sends a synthetic back key on a separate thread because
        // Instrumentation.sendKeyDownUpSync may not be called on the main thread; it reaches
        // onKeyDown, so web history is popped before the activity closes.
        actionKey(KeyEvent.KEYCODE_BACK);
    }

    /**
     * 跳转地图
     * @param endLongitude
     * @param endLatitude
     * @param storeName
     */
    @Override
    public void toNav(String endLongitude, String endLatitude, String storeName){
        // An empty saved navigation choice shows a chooser popup anchored below topView; otherwise
        // that saved choice opens the map directly. In both paths an empty storeName falls back to
        // the page title.
        if(TextUtils.isEmpty(LocationCitySharedPreferences.getNavThod())){
            NavigationPopupWindow.getInstance(this,endLongitude,endLatitude,TextUtils.isEmpty(storeName) ?webviewInfo.getTitle():storeName).showAsDropDown(topView);
        }else{
            NavigationPopupWindow.jumpMap(context,LocationCitySharedPreferences.getNavThod(),endLongitude,endLatitude,TextUtils.isEmpty(storeName) ?webviewInfo.getTitle():storeName);
        }
    }

    /**
     * 收藏接口请求成功
     * @param favoriteOnNextInfo
     */
    @Override
    public void favoriteOnNext(FavoriteOnNextInfo favoriteOnNextInfo){
        // "FAV" means the item was added and "CLEAR" means it was removed; any other code leaves
        // the state and icon unchanged.
        if(favoriteOnNextInfo.getErrorCode().equals("FAV")){
            ToastUtil.showShortToast("收藏成功!");
            isFavorite=true;
            WebviewToolbar.changeCollectionState(true,this);
        }else if(favoriteOnNextInfo.getErrorCode().equals("CLEAR")){
            ToastUtil.showShortToast("已取消收藏!");
            isFavorite=false;
            WebviewToolbar.changeCollectionState(false,this);
        }
    }


    @Override
    public void alreadyFavoriteOnNext(AlreadyFavoriteEntity alreadyFavoriteEntity){
        // Only a positive answer changes state; a negative one leaves isFavorite as it was.
        if(alreadyFavoriteEntity.isAlready()){
            isFavorite=true;
            WebviewToolbar.changeCollectionState(true,WebViewActivity.this);
        }
    }

    @Override
    public boolean isFavorite(){
        return isFavorite;
    }

    /**
     * 底部导航跳转
     * @param url
     */
    @Override
    public void onTabSelect(String url) {
        // Loads the tab's URL into the same webview, so it joins that webview's back history.
        WebviewUtil.urlWebView(url,webview,context,this);
    }

    /**
     * 修改透明状态
     * @param currentTransparent
     */
    @Override
    public void changeTransparent(boolean currentTransparent) {
        // Only records the flag; the toolbar is not rebuilt until the next webviewInfo() call.
        this.currentTransparent=currentTransparent;
    }

    @Override
    public boolean isTransparent(){
        return currentTransparent;
    }
    @Override
    public void webviewInfo(WebviewInfo webviewInfo) {
        this.webviewInfo=webviewInfo;
        currentTransparent=webviewInfo.getNaviBar().isTransparent();

        // On later calls the old toolbar's children are removed from the previously chosen
        // containers before a toolbar is picked again.
        if(center_layout!=null){
            center_layout.removeAllViews();
            search_layout.removeAllViews();
            rightLinearlayout.removeAllViews();
        }
        // Transparent pages show toolbar_comm and use makeToolbar, while opaque ones show
        // top_toolbar and use makeToolbarTop. The containers are reassigned before the builder
        // runs, so the getters already return the visible toolbar's views.
        if(webviewInfo.getNaviBar().isTransparent()) {
            toolbarTop.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            backIV=(ImageView)toolbar.findViewById(R.id.back_iv);
            rightLinearlayout=(LinearLayout)toolbar.findViewById(R.id.button_ly);
            search_layout=(LinearLayout)toolbar.findViewById(R.id.search_layout);
            center_layout=(LinearLayout)toolbar.findViewById(R.id.center_layout);
            WebviewToolbar.makeToolbar( context,webview,this);
        }else {
            toolbarTop.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            backIV=(ImageView)toolbarTop.findViewById(R.id.back_iv);
            rightLinearlayout=(LinearLayout)toolbarTop.findViewById(R.id.button_ly);
            search_layout=(LinearLayout)toolbarTop.findViewById(R.id.search_layout);
            center_layout=(LinearLayout)toolbarTop.findViewById(R.id.center_layout);
            WebviewToolbar.makeToolbarTop(context,webview,this);
        }
        // The favourite check is skipped when the page disallows collecting or no one is logged
        // in.
        if(webviewInfo.getNaviBar().isCollect()&&UserSharedPreferences.isLogin()){
            webViewActivityPresenter.alreadyFavorite(webviewInfo.getNamed(),webviewInfo.getId());
        }

    }

    @Override
    public WebviewInfo getWebviewInfo(){
        return this.webviewInfo;
    }
    public void actionKey(final int key) {
        // Each call starts a new thread; a failed injection is only printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    Instrumentation inst = new Instrumentation();
                    inst.sendKeyDownUpSync(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        // Only login events are handled. The "agent" role hides the collect icon, "user"
        // re-queries the favourite state, and any other role changes nothing. The sticky event is
        // then removed so it is not delivered again.
        if(object instanceof LoginEvenbusEntity) {
            if(UserSharedPreferences.isLogin()&&UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("agent")){
                WebviewToolbar.hideCollection(this);
                ToastUtil.showShortToast("经纪人暂无收藏功能!");
            }else if(UserSharedPreferences.isLogin()&&UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase().equals("user")){
                webViewActivityPresenter.alreadyFavorite(webviewInfo.getNamed(),webviewInfo.getId());
            }
            EventBus.getDefault().removeStickyEvent(object);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // Back first walks the web history. With none left and this the only tracked
                // activity, it opens MainActivity before finishing, so the app does not simply
                // close.
                if (webview.canGoBack()) {
                    webview.goBack();// 返回前一个页面
                    return true;
                } else {
                    if (LanvaRexApplication.activityList.size() == 1 && LanvaRexApplication.activityList.get(0).equals(this)) {
                        startActivity(new Intent(this, MainActivity.class));
                        LanvaRexApplication.finishActivity();
                    }
                }
            }catch (Exception e){
                // Exceptions are swallowed, and super.onKeyDown still runs afterwards.
                e.toString();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the webview's current URL through the same loader as the first
        // load.
        WebviewUtil.urlWebView(webview.getUrl(),webview,context,this);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void searchText(String textString) {

    }

    @Override
    public ImageView getMapIV() {
        return MapIV;
    }

    @Override
    public ImageView getAskIV() {
        return AskIV;
    }

    @Override
    public ImageView getCollectIV() {
        return collectIV;
    }

    @Override
    public ImageView getShareIV() {
        return shareIV;
    }

    @Override
    public ImageView getBackIV() {
        return backIV;
    }

    @Override
    public TextView getTitleTextview() {
        return titleTv;
    }

    @Override
    public TextView getRightTextview() {
        return rightText;
    }

    @Override
    public LinearLayout getRightLinearlayout() {
        return rightLinearlayout;
    }

    @Override
    public LinearLayout getSearchLayout() {
        return search_layout;
    }

    @Override
    public LinearLayout getCenterLayout() {
        return center_layout;
    }

    /**
     * Always returns toolbar_comm, even when top_toolbar is the one shown.
     */
    @Override
    public Toolbar getToolBar() {
        return toolbar;
    }
}
