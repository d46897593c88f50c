/*
 * Shows a search screen for one news channel. The channel arrives either as a sticky
 * NewsClassesInfo event or from saved state after recreation. onCreate requests hot keywords,
 * which keysNamedSuccess turns into tappable chips. onResume shows this channel's search history,
 * stored under a key built from the channel's id and cls. A typed keyword, a history row and a hot
 * chip each post a sticky NewsWordsInfo with the channel id, keyword and name, then open
 * NewsListActivity; only the typed keyword is also saved to history.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.news.KeysNamedEnty;
import com.lanvarex.http.entity.news.NewsClassesInfo;
import com.lanvarex.http.entity.news.NewsWordsInfo;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.adapter.NewsSearchHistoryAdapter;
import com.lanvarex.mvp.presenter.NewsSearchActivityPresenter;
import com.lanvarex.mvp.presenter.NewsSearchPresenterImpl;
import com.lanvarex.mvp.view.NewsSearchActivityView;
import com.lanvarex.utils.SelfOnEditorActionListener;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.utils.sharedPreferences.SearchHistorySharedPreferences;
import com.lanvarex.widget.AutoNewLineLayout;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.FlexboxLinearLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 新闻资讯搜索
 */

public class NewsSearchActivity extends BaseActivity implements NewsSearchActivityView{
    @BindView(R.id.tvSearch)
    ClearableEditText tvSearch;
    @BindView(R.id.fl_content)
    FlexboxLinearLayout fl_content;
    @BindView(R.id.history_recycler)
    RecyclerView history_recycler;
    @BindView(R.id.clear_history_tv)
    TextView clear_history_tv;
    @BindView(R.id.last_search_layout)
    LinearLayout last_search_layout;
    @BindView(R.id.search_hot_flex)
    AutoNewLineLayout search_hot_flex;
    // 搜索历史适配器
    private NewsSearchHistoryAdapter searchHistoryAdapter;
    // 新闻搜索Presenter
    private NewsSearchActivityPresenter activityPresenter;
    /**
     * Filled by a sticky NewsClassesInfo event in onEventSticky, or from the saved state when the
     * screen is recreated. The history key, search and item clicks all read it.
     */
    private NewsClassesInfo newsClassesInfo;
    // 历史列表分割线只添加一次
    private boolean historyDividerAdded;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the channel is taken from the bundle written in onSaveInstanceState,
        // because the sticky event was removed on first delivery.
        if (savedInstanceState != null) {
            newsClassesInfo = (NewsClassesInfo) savedInstanceState.getSerializable("classesInfo");
        }
        setContentView(R.layout.activity_search_dialog);
        ButterKnife.bind(this);
        activityPresenter = new NewsSearchPresenterImpl(this,this);
        // Hot keywords for this channel come back through keysNamedSuccess.
        activityPresenter.getKeysNamed(newsClassesInfo);
        tvSearch.setOnEditorActionListener(new SelfOnEditorActionListener(this).returnOnEditorActionListener());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("classesInfo", newsClassesInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history key is getId() + getCls(). The same expression is used when a search is
        // saved and when a row is read, so all uses must stay identical.
        if (SearchHistorySharedPreferences.getHistories(newsClassesInfo.getId()+newsClassesInfo.getCls()).size()==0){
            last_search_layout.setVisibility(View.GONE);
        }else {
            last_search_layout.setVisibility(View.VISIBLE);
            // The layout manager and adapter are rebuilt on every resume, so searches added on
            // another screen appear when the user returns here.
            ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            history_recycler.setLayoutManager(linearLayoutManager);
            // onResume runs many times, so this flag stops a new divider from being added on each
            // resume.
            if (!historyDividerAdded) {
                history_recycler.addItemDecoration(new DividerLinearItemDecoration(context,LinearLayoutManager.VERTICAL,R.drawable.line_black));
                historyDividerAdded = true;
            }
            searchHistoryAdapter = new NewsSearchHistoryAdapter(context,SearchHistorySharedPreferences.getHistories(newsClassesInfo.getId()+newsClassesInfo.getCls()));
            history_recycler.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setOnItemClick(new NewsSearchHistoryAdapter.OnItemClick() {
                @Override
                public void onItemClick(int position) {
                    // The keyword is re-read from storage at the tapped position, not taken from
                    // the adapter's copy.
                    EventBus.getDefault().postSticky(
                            new NewsWordsInfo(newsClassesInfo.getId(), SearchHistorySharedPreferences.getHistories(newsClassesInfo.getId()+newsClassesInfo.getCls()).get(position)
                                    ,newsClassesInfo.getName()));
                    Intent intent = new Intent(NewsSearchActivity.this,NewsListActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    @OnClick(R.id.cancel_tv)
    void cancelClick(){
        finish();
    }

    @OnClick(R.id.clear_history_tv)
    void clearHistoy(){
        // The section is hidden at once instead of waiting for the next onResume to find the
        // history empty.
        SearchHistorySharedPreferences.clearSearchHistory();
        last_search_layout.setVisibility(View.GONE);
    }

    private void initHotSearch(KeysNamedEnty keysNamedEnty) {
        // Old chips are removed so a repeat result replaces them instead of adding to them.
        // initState and showLayout surround the rebuild.
        fl_content.initState();
        search_hot_flex.removeAllViews();
        for (int i = 0; i < keysNamedEnty.getKeys().size(); i++) {
            final LinearLayout ll = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_search_hot, null);
            final TextView nameTv = ll.findViewById(R.id.name_tv);
            nameTv.setText(keysNamedEnty.getKeys().get(i));
            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view){//点击事件
                    // The chip's own text becomes the search keyword. Unlike a typed keyword, it
                    // is not added to history.
                    EventBus.getDefault().postSticky(new NewsWordsInfo(newsClassesInfo.getId(),nameTv.getText().toString(),newsClassesInfo.getName()));
                    Intent intent = new Intent(NewsSearchActivity.this,NewsListActivity.class);
                    startActivity(intent);
                }
            });
            search_hot_flex.addView(ll);
        }
        fl_content.showLayout();
    }

    @Override
    public void onEventSticky(Object object) {
        if (object instanceof NewsClassesInfo){
            // The channel may come from here or from onCreate's saved state, and the history key,
            // searches and item taps all read it.
            newsClassesInfo = (NewsClassesInfo) object;
            // The event is consumed once and removed so it is not delivered again. A recreated
            // screen takes it from the saved state instead.
            EventBus.getDefault().removeStickyEvent(object);
        }
    }

    @Override
    public void EditorActionListenerBack() {
        String key = tvSearch.getText().toString();
        // Empty input shows a toast and stops, so nothing is saved and no list screen opens.
        if (TextUtils.isEmpty(key)){
            ToastUtil.showShortToast("请输入关键字");
            return;
        }
        // The keyword is saved to this channel's history before the list screen opens, so it
        // appears when this screen resumes.
        SearchHistorySharedPreferences.addSearchKey(newsClassesInfo.getId()+newsClassesInfo.getCls(),key);
        EventBus.getDefault().postSticky(new NewsWordsInfo(newsClassesInfo.getId(),key,newsClassesInfo.getName()));
        startActivity(new Intent(this, NewsListActivity.class));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and returns true to mark the key handled. Other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void keysNamedSuccess(KeysNamedEnty keysNamedEnty) {
        initHotSearch(keysNamedEnty);
    }
}
