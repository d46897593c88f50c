/*
 * Shows a paged, searchable list of city-plan notices whose kind comes from a sticky
 * NoticeCityplanTypeBean received in onEventSticky. Its getMethodRuqest value goes to the
 * presenter and also picks the adapter: LandAnalysisRecyclerAdapter for "landAnalysis",
 * LandNoticeRecyclerAdapter otherwise. Every fetch calls fragmentPresenter.requestBeans with the
 * shared newsForm. Its index is 1 for a fresh load and grows by one for each load-more. getBeans
 * reads that index when a reply arrives and either replaces the list or appends to it. Keywords
 * arrive as a sticky KeyWordsEntity tagged with this class name, and the search screen is opened
 * through searchIv.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.main.SearchWordsEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.land.NoticeCityplanTypeBean;
import com.lanvarex.http.entity.news.ArticleNewsEntity;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.LandAnalysisRecyclerAdapter;
import com.lanvarex.mvp.adapter.LandNoticeRecyclerAdapter;
import com.lanvarex.mvp.presenter.NoticePlanFragmentPresenter;
import com.lanvarex.mvp.presenter.NoticePlanFragmentPresenterImpl;
import com.lanvarex.mvp.view.LoadMoreView;
import com.lanvarex.mvp.view.NoticePlanFragmentView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市计划公示公告页面
 */

public class NoticeCityplanActivity extends SwipeActivity implements NoticePlanFragmentView, LoadMoreView {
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
     * Request form shared by every fetch: index is the page number and keyword the filter.
     * getBeans reads the index back when a reply arrives, so the reply is handled according to the
     * page last requested.
     */
    private NewsForm newsForm = new NewsForm();
    /**
     * Current keyword, kept in step with newsForm and handed to the search screen in searchIv.
     */
    private String keyWords = "";
    /**
     * Holds the page-1 reply. Later pages are appended into its items list, the same list the
     * current adapter was built on, so notifyDataSetChanged is enough to show them.
     */
    private ArticleNewsEntity articleNewsEntity;
    private LandAnalysisRecyclerAdapter analysisRecyclerAdapter;
    private NoticePlanFragmentPresenter fragmentPresenter;
    private LandNoticeRecyclerAdapter newsMessageRecyclerAdapter;
    /**
     * Set only in onEventSticky. initView, getBeans and searchIv all dereference it, so the sticky
     * type event must be delivered before initView runs.
     */
    private NoticeCityplanTypeBean noticeCityplanTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_cityplan);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Builds the presenter before the first request is sent, then shows an empty adapter of the
     * matching kind until getBeans supplies data.
     */
    private void initView() {
        fragmentPresenter = new NoticePlanFragmentPresenterImpl(context, this, noticeCityplanTypeBean.getMethodRuqest());
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无信息");
        // Page 1 marks this as a fresh load, so getBeans will replace the list rather than append
        // to it.
        newsForm.setIndex(1);
        fragmentPresenter.requestBeans(newsForm);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_rv.setLayoutManager(linearLayoutManager);

        recycler_rv.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayout.VERTICAL, R.drawable.line_black));
        // getBeans repeats this "landAnalysis" test and notifies only the adapter field chosen by
        // it, so both tests must pick the same kind.
        if (noticeCityplanTypeBean.getMethodRuqest().equals("landAnalysis")) {
            analysisRecyclerAdapter = new LandAnalysisRecyclerAdapter(context, new ArrayList(), noticeCityplanTypeBean.isShowIMG());
            recycler_rv.setAdapter(analysisRecyclerAdapter);
        } else {
            newsMessageRecyclerAdapter = new LandNoticeRecyclerAdapter(context, new ArrayList(), noticeCityplanTypeBean.isShowIMG());
            recycler_rv.setAdapter(newsMessageRecyclerAdapter);
        }

    }

    @OnClick(R.id.back_iv)
    void imgClick() {
        onBackPressed();
    }

    /**
     * Clears the keyword in the text view, the field and the form, then reloads from page 1.
     */
    @OnClick(R.id.clear_words_iv)
    void clearKeyWords() {
        clear_words_iv.setVisibility(View.GONE);
        search_et.setText("");
        keyWords = "";
        newsForm.setKeyword("");
        newsForm.setIndex(1);
        // Resets any earlier "all loaded" state so that paging works again for the unfiltered
        // list.
        xrefreshview.setLoadComplete(false);
        fragmentPresenter.requestBeans(newsForm);
    }

    @OnClick(R.id.search_layout)
    void searchIv() {
        // Posted sticky so the search activity can still read it after it starts. It carries this
        // class name as a tag, the list type and the current keyword.
        EventBus.getDefault().postSticky(new SearchWordsEntity("NoticeCityplanActivity", noticeCityplanTypeBean.getType(), keyWords));
        Intent intent = new Intent(context, LandSearchActivity.class);
        startActivity(intent);
    }

    /**
     * Handles four cases. A non-empty page 1 stores the entity and builds a new adapter on its
     * items. A non-empty later page appends and notifies. An empty page 1 shows the empty view. An
     * empty later page marks loading complete and shows a toast. Example: onLoadMore moves the
     * index to 3 and the reply has 0 items, so setLoadComplete(true) runs.
     */
    @Override
    public void getBeans(ArticleNewsEntity articleNewsEntity) {
        if (articleNewsEntity.getItems() != null && articleNewsEntity.getItems().size() > 0) {
            xrefreshview.enableEmptyView(false);
            if (newsForm.getIndex() == 1) {
                this.articleNewsEntity = null;
                this.articleNewsEntity = articleNewsEntity;

                if (noticeCityplanTypeBean.getMethodRuqest().equals("landAnalysis")) {
                    analysisRecyclerAdapter = new LandAnalysisRecyclerAdapter(context, this.articleNewsEntity.getItems(), noticeCityplanTypeBean.isShowIMG());
                    recycler_rv.setAdapter(analysisRecyclerAdapter);
                } else {
                    newsMessageRecyclerAdapter = new LandNoticeRecyclerAdapter(context, this.articleNewsEntity.getItems(), noticeCityplanTypeBean.isShowIMG());
                    recycler_rv.setAdapter(newsMessageRecyclerAdapter);
                }
            } else {
                // Appends into the list the current adapter already holds. This relies on an
                // earlier page-1 reply having set articleNewsEntity.
                this.articleNewsEntity.getItems().addAll(articleNewsEntity.getItems());
                if (noticeCityplanTypeBean.getMethodRuqest().equals("landAnalysis")) {
                    analysisRecyclerAdapter.notifyDataSetChanged();
                } else {
                    newsMessageRecyclerAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (newsForm.getIndex() == 1) {
                xrefreshview.enableEmptyView(true);
            } else {
                // Stops further load-more until onRefresh, clearKeyWords or a new keyword calls
                // setLoadComplete(false).
                xrefreshview.setLoadComplete(true);
                ToastUtil.showShortToast("全部加载完成!");
            }
        }
    }

    /**
     * Pull-to-refresh restarts at page 1 and keeps the current keyword, because newsForm still
     * holds it.
     */
    @Override
    public void onRefresh() {
        xrefreshview.setLoadComplete(false);
        newsForm.setIndex(1);
        fragmentPresenter.requestBeans(newsForm);
    }

    /**
     * Advances the index before requesting, for example from 2 to 3. Nothing lowers it again when
     * page 3 comes back empty; only a reset to 1 does.
     */
    @Override
    public void onLoadMore() {
        newsForm.setIndex(newsForm.getIndex() + 1);
        fragmentPresenter.requestBeans(newsForm);
    }

    /**
     * Each handled event is removed once used so it is not delivered again to a later subscriber.
     */
    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        if (event instanceof NoticeCityplanTypeBean) {
            noticeCityplanTypeBean = (NoticeCityplanTypeBean) event;
            EventBus.getDefault().removeStickyEvent(event);
        } else if (event instanceof KeyWordsEntity) {
            KeyWordsEntity entity = (KeyWordsEntity) event;
            // Only keyword events tagged with this class name apply. Events with other tags are
            // left sticky.
            if (entity.getType().equals("NoticeCityplanActivity")) {
                // search_et is null before binding and after unbind. In that case the keyword is
                // dropped, but the event is still removed below.
                if (search_et != null) {
                    keyWords = entity.getKeyWords();
                    search_et.setText(entity.getKeyWords());
                    clear_words_iv.setVisibility(View.VISIBLE);
                    newsForm.setKeyword(keyWords);
                    newsForm.setIndex(1);
                    xrefreshview.setLoadComplete(false);
                    fragmentPresenter.requestBeans(newsForm);
                }
                EventBus.getDefault().removeStickyEvent(event);

            }
        }
    }
}
