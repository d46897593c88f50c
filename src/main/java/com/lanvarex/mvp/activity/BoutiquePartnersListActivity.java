/*
 * Shows a pull-to-refresh, paged list of partner entries for the stored city, optionally filtered
 * by a keyword chosen on a separate search screen. onCreate binds the views, then initView creates
 * the presenter, puts page 1 and the city id on the shared request form and asks for the first
 * page; the presenter answers through getBeans. Refresh, load-more, clearing the keyword and a
 * keyword returned by the search screen all change that same form's page index or keyword before
 * requesting again. Page 1 replaces the list held in articleNewsEntity, and later pages append to
 * it.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.ItemsBaseBeans;
import com.lanvarex.http.entity.main.SearchWordsEntity;
import com.lanvarex.http.entity.main.boutiquemarket.BoutiquePartnerInfo;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.PartnersListRecyclerAdapter;
import com.lanvarex.mvp.presenter.PartnersListPresenter;
import com.lanvarex.mvp.presenter.PartnersListPresenterImpl;
import com.lanvarex.mvp.view.LoadMoreView;
import com.lanvarex.mvp.view.PartnersListView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BoutiquePartnersListActivity extends SwipeActivity implements PartnersListView, LoadMoreView {

    @BindView(R.id.search_et)
    TextView search_et;
    @BindView(R.id.opration_iv)
    ImageView oprationIv;
    @BindView(R.id.clear_words_iv)
    ImageView clear_words_iv;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.recycler_rv)
    RecyclerView recycler_rv;
    /**
     * Holds the page-1 response whose item list backs the adapter; later pages are added into that
     * same list.
     */
    private ItemsBaseBeans<BoutiquePartnerInfo> articleNewsEntity;
    private NewsForm newsForm = new NewsForm();//post请求参数
    private PartnersListPresenter fragmentPresenter;
    private PartnersListRecyclerAdapter partnersRecyclerAdapter;
    /**
     * Last applied keyword, sent to the search screen so it can show the current filter.
     */
    private String keyWords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partners_list);
        ButterKnife.bind(this);
        initView();
    }

    //初始化
    private void initView() {
        fragmentPresenter = new PartnersListPresenterImpl(context, this);
        // Enables both pull refresh and load-more, with this activity receiving onRefresh and
        // onLoadMore.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);//刷新和加载
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无信息");
        // Pages start at 1; getBeans treats index 1 as a fresh list and any other index as an
        // append.
        newsForm.setIndex(1);
        newsForm.setCityId(LocationCitySharedPreferences.getCityId());
        fragmentPresenter.requestList(newsForm);/*请求首页数据*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_rv.setLayoutManager(linearLayoutManager);
        recycler_rv.addItemDecoration(new DividerLinearItemDecoration(context, RecyclerView.VERTICAL, R.drawable.line_white_10));
        // An empty adapter gives the list something to show before the first response; getBeans
        // replaces it on page 1.
        partnersRecyclerAdapter = new PartnersListRecyclerAdapter(context, new ArrayList<>());
        recycler_rv.setAdapter(partnersRecyclerAdapter);
    }

    @OnClick(R.id.back_iv)
    void imgClick() {
        onBackPressed();
    }

    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        newsForm.setKeyword("");
        // Resetting load-complete lets load-more work again after an earlier end of list, and the
        // reload starts from page 1 with no keyword.
        xrefreshview.setLoadComplete(false);
        newsForm.setIndex(1);
        fragmentPresenter.requestList(newsForm);
    }


    @OnClick(R.id.search_layout)
    void searchIv() {
        // The sticky event carries this activity's name and the current keyword to
        // LandSearchActivity; the chosen keyword comes back through onEventSticky.
        EventBus.getDefault().postSticky(new SearchWordsEntity("BoutiquePartnersListActivity", "BoutiquePartner", keyWords));
        Intent intent = new Intent(context, LandSearchActivity.class);
        startActivity(intent);
    }

    /**
     * 获取列表成功数据
     *
     * @param articleNewsEntity
     */
    @Override
    public void getBeans(ItemsBaseBeans<BoutiquePartnerInfo> articleNewsEntity) {
        // A null or empty item list counts as no data.
        if (articleNewsEntity.getItems() != null && articleNewsEntity.getItems().size() > 0) {
            xrefreshview.enableEmptyView(false);
            if (newsForm.getIndex() == 1) {
                this.articleNewsEntity = null;
                this.articleNewsEntity = articleNewsEntity;
                // On page 1 the adapter is rebuilt on the new item list, so the adapter and
                // articleNewsEntity share one list that later pages extend.
                partnersRecyclerAdapter = new PartnersListRecyclerAdapter(context, this.articleNewsEntity.getItems());
                recycler_rv.setAdapter(partnersRecyclerAdapter);
            } else {
                // Appending to the shared list and notifying shows the new rows below the old
                // ones.
                this.articleNewsEntity.getItems().addAll(articleNewsEntity.getItems());
                partnersRecyclerAdapter.notifyDataSetChanged();
            }

        } else {
            // Empty page 1 shows the empty view; an empty later page ends loading. Example: after
            // a refresh the index is 1, two load-mores make it 3, and if page 3 is empty load-more
            // is turned off while the index stays 3 until a refresh or new keyword sets it back to
            // 1.
            if (newsForm.getIndex() == 1) {
                xrefreshview.enableEmptyView(true);
            } else {
                xrefreshview.setLoadComplete(true);
                ToastUtil.showShortToast("全部加载完成!");
            }
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Needed because an earlier empty page may have turned load-more off.
        xrefreshview.setLoadComplete(false);//设置true则不会再加载更多
        newsForm.setIndex(1);
        fragmentPresenter.requestList(newsForm);
    }

    //加载更多
    @Override
    public void onLoadMore() {
        // The index is advanced before requesting, so it already names the page getBeans will
        // receive.
        newsForm.setIndex(newsForm.getIndex() + 1);
        fragmentPresenter.requestList(newsForm);
    }


    /**
     * @param event 获取粘性事件
     */
    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        if (event instanceof KeyWordsEntity) {
            KeyWordsEntity eventNewInfo = (KeyWordsEntity) event;
            // Only events tagged with this activity's name are handled; other types pass through
            // untouched.
            if (eventNewInfo.getType().equals("BoutiquePartnersListActivity")) {
                // If the views are not bound yet the keyword is not applied, but the event is
                // still removed below.
                if (search_et != null) {
                    keyWords = eventNewInfo.getKeyWords();
                    search_et.setText(eventNewInfo.getKeyWords());
                    clear_words_iv.setVisibility(View.VISIBLE);
                    newsForm.setKeyword(keyWords);
                    xrefreshview.setLoadComplete(false);
                    newsForm.setIndex(1);
                    fragmentPresenter.requestList(newsForm);
                }
                // Removing the sticky event stops it from being delivered again to later
                // subscribers.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }
}
