/*
 * Shows a paged, pull-to-refresh list of news articles for one news class. That class arrives as a
 * sticky EventBus event. onCreate builds the request form from the class and asks the presenter
 * for page 1. The presenter answers through getArticleNews, which either replaces the data or
 * appends it depending on the form's page index. onRefresh resets the index to 1, and onLoadMore
 * advances it by one. The same NewsForm instance is reused for every request.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.news.ArticleNewsEntity;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.entity.news.NewsWordsInfo;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.NewsMessageRecyclerAdapter;
import com.lanvarex.mvp.presenter.NewsNativeFragmentPresenter;
import com.lanvarex.mvp.presenter.NewsNativeFragmentPresenterImpl;
import com.lanvarex.mvp.view.LoadMoreView;
import com.lanvarex.mvp.view.NewsMessageFragmentView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 新闻列表
 * **/
public class NewsListActivity extends SwipeActivity implements NewsMessageFragmentView,LoadMoreView{
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;//刷新控件
    @BindView(R.id.data_recycler)
    RecyclerView data_recycler;
    /**
     * Filled by onEventSticky. onCreate dereferences it, so it must be set before onCreate reaches
     * initToolBar, or getName() throws NullPointerException.
     */
    private NewsWordsInfo newsClassesInfo;
    /**
     * Shared by every request. Its index decides whether a response replaces the data or extends
     * it.
     */
    private NewsForm newsForm = new NewsForm();
    /**
     * Holds the item list that was shown since the last page-1 response; later pages are added to
     * it.
     */
    private ArticleNewsEntity articleNewsEntity;
    private NewsNativeFragmentPresenter fragmentPresenter;
    private NewsMessageRecyclerAdapter newsMessageRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        ButterKnife.bind(this);
        fragmentPresenter = new NewsNativeFragmentPresenterImpl(this,this);
        // Registers this activity as the refresh and load-more listener, which is what routes
        // gestures to onRefresh and onLoadMore.
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(context, xrefreshview, R.layout.item_words_empty, "暂无信息");
        initToolBar(toolbar,titleTv,editBt,newsClassesInfo.getName(),false,"");
        newsForm.setClassId(String.valueOf(newsClassesInfo.getClassId()));
        newsForm.setIndex(1);
        newsForm.setKeyword(newsClassesInfo.getKeyWords());
        // The first request always asks for page 1.
        fragmentPresenter.getArticleNews(newsForm);
    }


    @Override
    public void onEventSticky(Object event) {
        if (event instanceof NewsWordsInfo)
        {
            newsClassesInfo = (NewsWordsInfo) event;
            // Removing the sticky event keeps EventBus from delivering this class again to later
            // sticky subscribers.
            EventBus.getDefault().removeStickyEvent(event);//解除保存的黏性事件
        }

    }

    @Override
    public void getArticleNews(ArticleNewsEntity articleNewsEntity) {
        if (articleNewsEntity.getItems() != null && articleNewsEntity.getItems().size() > 0) {//有数据时
            xrefreshview.enableEmptyView(false);
            // Page 1 replaces the held data, and the shown adapter's list with it; later pages are
            // appended to the held item list and the adapter is notified rather than rebuilt.
            if (newsForm.getIndex() == 1) {
                this.articleNewsEntity = null;
                this.articleNewsEntity = articleNewsEntity;
                if (newsMessageRecyclerAdapter != null) {
                    // Reached only on a refresh after the list has already been shown. A new
                    // adapter is built over the new page-1 list so the old list is no longer
                    // displayed.
                    newsMessageRecyclerAdapter = new NewsMessageRecyclerAdapter(context, this.articleNewsEntity.getItems());
                    data_recycler.setAdapter(newsMessageRecyclerAdapter);
                }
            }
            else
            {
                // For example, with index 3, the third page's items are added after those of pages
                // 1 and 2.
                this.articleNewsEntity.getItems().addAll(articleNewsEntity.getItems());
            }
            // The layout manager and divider are set up once, on the first non-empty response.
            if(newsMessageRecyclerAdapter == null)
            {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                data_recycler.setLayoutManager(layoutManager);
                data_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
                newsMessageRecyclerAdapter = new NewsMessageRecyclerAdapter(context, this.articleNewsEntity.getItems());
                data_recycler.setAdapter(newsMessageRecyclerAdapter);
            }
            else
            {
                newsMessageRecyclerAdapter.notifyDataSetChanged();
            }
        } else {
            if (newsForm.getIndex() == 1) {//第一页,数据为空时
                // Shows the empty view configured in onCreate.
                xrefreshview.enableEmptyView(true);
            } else {//加载更多时,数据为空时,调用完全加载完成
                // Marks loading as finished once a later page comes back empty. The index stays at
                // the page that was requested.
                xrefreshview.setLoadComplete(true);
                ToastUtil.showShortToast("全部加载完成!");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Clears any earlier "all loaded" state so that load-more works again after a refresh.
        xrefreshview.setLoadComplete(false);
        newsForm.setIndex(1);
        fragmentPresenter.getArticleNews(newsForm);
    }

    @Override
    public void onLoadMore() {
        // The index is advanced before the request, so index 1 becomes 2. getArticleNews then
        // treats the response as an appended page.
        newsForm.setIndex(newsForm.getIndex()+1);
        fragmentPresenter.getArticleNews(newsForm);
    }
}
