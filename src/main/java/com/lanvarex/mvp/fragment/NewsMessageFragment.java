/*
 * Shows one news class's article list in a pull-to-refresh recycler and pages through it on
 * load-more. onViewCreated reads the classId argument, asks the presenter for page 1 and installs
 * an empty adapter, and the presenter then calls getArticleNews with each result. The page index
 * kept in newsForm decides whether a result replaces the list or is appended to it. For that
 * reason onRefresh resets it to 1 and onLoadMore advances it before each request. The enclosing
 * tab fragment switches pull-to-refresh on and off through setXrefreshviewEnable.
 */
package com.lanvarex.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.http.entity.news.ArticleNewsEntity;
import com.lanvarex.http.entity.news.NewsForm;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.adapter.NewsMessageRecyclerAdapter;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.NewsNativeFragmentPresenter;
import com.lanvarex.mvp.presenter.NewsNativeFragmentPresenterImpl;
import com.lanvarex.mvp.view.LoadMoreView;
import com.lanvarex.mvp.view.NewsMessageFragmentView;
import com.lanvarex.utils.RefreshViewUtil;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;

import java.util.ArrayList;

public class NewsMessageFragment extends UmengBaseFragment implements NewsMessageFragmentView,LoadMoreView {
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.recycler_rv)
    RecyclerView recycler_rv;
    /**
     * Holds the page-1 result. Later pages' items are appended to its item list, which was passed
     * to the current adapter.
     */
    private ArticleNewsEntity articleNewsEntity;
    private NewsMessageRecyclerAdapter newsMessageRecyclerAdapter;
    private NewsNativeFragmentPresenter fragmentPresenter;
    /**
     * Request parameters reused across calls: the class id is set once, and refresh and load-more
     * change the page index.
     */
    private NewsForm newsForm=new NewsForm();
    private Unbinder unbinder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentPresenter = new NewsNativeFragmentPresenterImpl(getActivity(), this);
        RefreshViewUtil.configXRfreshView(xrefreshview, true, true, this);
        RefreshViewUtil.setEmptyView(getActivity(), xrefreshview, R.layout.item_words_empty, "暂无信息");
        // The arguments must carry a classId string; NewsNativeFragment supplies it from the class
        // list when it builds the pages.
        newsForm.setClassId(getArguments().getString("classId"));
        newsForm.setIndex(1);
        fragmentPresenter.getArticleNews(newsForm);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());//创建配置线性布局管理器类的对象
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);//设置水平或垂直布局
        recycler_rv.setLayoutManager(linearLayoutManager);//设置给recycleView
        recycler_rv.addItemDecoration(new DividerLinearItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // A placeholder adapter with an empty list until the first page arrives, when
        // getArticleNews installs a new adapter.
        newsMessageRecyclerAdapter = new NewsMessageRecyclerAdapter(getActivity(),new ArrayList<>());
        recycler_rv.setAdapter(newsMessageRecyclerAdapter);

    }

    @Override
    public void getArticleNews(ArticleNewsEntity articleNewsEntity) {
        // A result can arrive after onDestroyView has nulled the bound views; it is then dropped.
        if (xrefreshview == null) {
            return;
        }
        if (articleNewsEntity.getItems() != null && articleNewsEntity.getItems().size() > 0) {
            xrefreshview.enableEmptyView(false);
            // Page 1 (first load or refresh) replaces the stored data and the adapter, and later
            // pages extend the stored list.
            if (newsForm.getIndex() == 1) {
                this.articleNewsEntity=null;
                this.articleNewsEntity=articleNewsEntity;
                newsMessageRecyclerAdapter = new NewsMessageRecyclerAdapter(getActivity(), this.articleNewsEntity.getItems());
                recycler_rv.setAdapter(newsMessageRecyclerAdapter);
            } else {
                this.articleNewsEntity.getItems().addAll( articleNewsEntity.getItems());
                newsMessageRecyclerAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty page 1 shows the empty view. An empty later page means paging is finished,
            // so load-more is marked complete until the next refresh.
            if (newsForm.getIndex() == 1) {
                xrefreshview.enableEmptyView(true);
            } else {
                xrefreshview.setLoadComplete(true);
                ToastUtil.showShortToast("全部加载完成!");
            }
        }
    }

    @Override
    public void onRefresh() {
        xrefreshview.setLoadComplete(false);//再次打开自动加载（因为在加载数据完成那里把它关闭了）
        newsForm.setIndex(1);
        fragmentPresenter.getArticleNews(newsForm);
    }

    @Override
    public void onLoadMore() {
        // Example: after pages 1 and 2 have loaded the index is 2, so this requests page 3.
        newsForm.setIndex(newsForm.getIndex()+1);
        fragmentPresenter.getArticleNews(newsForm);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why getArticleNews and setXrefreshviewEnable
        // check for null first.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    //设置刷新是否可用
    public void setXrefreshviewEnable(boolean isEnable){
        if (xrefreshview!=null){
            xrefreshview.setEnabled(isEnable);
        }
    }
}
