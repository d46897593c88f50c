/*
 * Search screen whose context arrives as a sticky SearchWordsEntity through onEventSticky. It asks
 * the presenter for hot keywords for that entity's named value, lists the saved history for the
 * same value, and ends in one of three ways: a history item, a hot keyword, or the editor action
 * in the search box. Each of these posts a sticky KeyWordsEntity that carries the chosen word and
 * the entity's type, and then goes back. onCreate relies on the entity having arrived before its
 * null check. History is stored under "LandSearchActivity" plus the named value, so named value
 * "3" reads and writes the key "LandSearchActivity3".
 */
package com.lanvarex.mvp.activity;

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

import com.lanvarex.http.entity.main.SearchWordsEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.news.KeysNamedEnty;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.adapter.NewsSearchHistoryAdapter;
import com.lanvarex.mvp.presenter.LandSearchActivityPresenter;
import com.lanvarex.mvp.presenter.LandSearchPresenterImpl;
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
 * 搜索页面
 */
public class LandSearchActivity extends BaseActivity implements NewsSearchActivityView {

    @BindView(R.id.tvSearch)
    ClearableEditText tvSearch;
    @BindView(R.id.search_hot_flex)
    AutoNewLineLayout search_hot_flex;
    @BindView(R.id.history_recycler)
    RecyclerView history_recycler;
    @BindView(R.id.last_search_layout)
    LinearLayout last_search_layout;
    @BindView(R.id.search_hot_layout)
    LinearLayout search_hot_layout;
    @BindView(R.id.fl_content)
    FlexboxLinearLayout fl_content;

    /**
     * Created in onCreate with this activity as both context and view; hot keywords come back
     * through keysNamedSuccess.
     */
    private LandSearchActivityPresenter activityPresenter;
    /**
     * Set only in onEventSticky. Every later step reads its named value and its type from here.
     */
    private SearchWordsEntity searchWordsEntity;
    /**
     * Rebuilt on each onResume when history exists, and left untouched when it does not.
     */
    private NewsSearchHistoryAdapter searchHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_dialog);
        ButterKnife.bind(this);
        activityPresenter = new LandSearchPresenterImpl(this,this);
        // The divider is added once here, not in onResume, where the layout manager and adapter
        // are replaced on every resume, so dividers do not pile up.
        history_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_black));
        // searchWordsEntity is delivered through onEventSticky; without it the screen cannot work,
        // so it closes.
        if (searchWordsEntity == null) {
            finish();
            return;
        }
        // The hot keyword result comes back later in keysNamedSuccess, which fills the hot keyword
        // area.
        activityPresenter.getKeysNamed(searchWordsEntity.getNamed(),null);

        // At this point the entity is already known to be non-null, so only an empty word skips
        // pre-filling the box.
        if (searchWordsEntity != null&&!TextUtils.isEmpty(searchWordsEntity.getWord())) {
            tvSearch.setText(searchWordsEntity.getWord());
        }
        tvSearch.setOnEditorActionListener(new SelfOnEditorActionListener(this).returnOnEditorActionListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //有搜索历史就显示,否则隐藏
        if (SearchHistorySharedPreferences.getHistories("LandSearchActivity"+searchWordsEntity.getNamed()).size()==0) {
            last_search_layout.setVisibility(View.GONE);
        }else {
            last_search_layout.setVisibility(View.VISIBLE);
            ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            history_recycler.setLayoutManager(linearLayoutManager);//设置布局管理器
            // The adapter gets the list from this call, while the click handler reads a fresh list
            // by pos, so both reads must return the same order for a tap to post the word shown.
            searchHistoryAdapter = new NewsSearchHistoryAdapter(context, SearchHistorySharedPreferences.getHistories("LandSearchActivity"+searchWordsEntity.getNamed()));
            history_recycler.setAdapter(searchHistoryAdapter);
            searchHistoryAdapter.setOnItemClick(new NewsSearchHistoryAdapter.OnItemClick() {
                @Override
                public void onItemClick(int pos) {
                    // Posting it sticky lets the receiving screen take the keyword even if it
                    // subscribes only after this activity has closed.
                    EventBus.getDefault().postSticky(new KeyWordsEntity(SearchHistorySharedPreferences.getHistories("LandSearchActivity"+ searchWordsEntity.getNamed()).get(pos),searchWordsEntity.getType()));
                    onBackPressed();
                }
            });
        }
    }

    @OnClick(R.id.cancel_tv)
    void cancelClick() {
        finish();
    }

    //清除搜索记录
    @OnClick(R.id.clear_history_tv)
    void clearHistoy() {
        // This call takes no key, unlike getHistories and addSearchKey. The section is hidden at
        // once, and the next onResume decides again from stored data.
        SearchHistorySharedPreferences.clearSearchHistory();
        last_search_layout.setVisibility(View.GONE);
    }

    //初始化热门搜索
    private void initHotSearch(KeysNamedEnty enty){
        fl_content.initState();
        search_hot_flex.removeAllViews();//避免重复添加view
        for (int i = 0; i < enty.getKeys().size(); i++) {
            // Each hot keyword gets its own inflated item, and the loop runs once per entry in
            // getKeys.
            LinearLayout flowLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_search_hot, null);
            final TextView nameTv = (TextView) flowLayout.findViewById(R.id.name_tv);
            nameTv.setText(enty.getKeys().get(i));
            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The word is read back from the TextView at click time, so the listener needs
                    // no index into the key list.
                    EventBus.getDefault().postSticky(new KeyWordsEntity(nameTv.getText().toString(),searchWordsEntity.getType()));
                    onBackPressed();

                }
            });
            search_hot_flex.addView(flowLayout);
        }
        // Called after all children are added, paired with initState at the start of the method.
        fl_content.showLayout();
    }

    @Override
    public void onEventSticky(Object data) {
        if (data instanceof SearchWordsEntity) {
            searchWordsEntity = (SearchWordsEntity) data;
            // Removing the sticky event stops a later subscriber from receiving this same entity
            // again.
            EventBus.getDefault().removeStickyEvent(data);
        }
    }

    //设置回车键的搜索返回
    @Override
    public void EditorActionListenerBack() {
        String searchWord = tvSearch.getText().toString();
        // Empty input shows a toast and keeps the screen open; nothing is saved or posted.
        if (TextUtils.isEmpty(searchWord)) {
            ToastUtil.showShortToast("请输入关键字");
            return;
        }
        // The word is saved to history before it is posted, so it is listed the next time this
        // screen resumes for the same named value.
        SearchHistorySharedPreferences.addSearchKey("LandSearchActivity"+searchWordsEntity.getNamed(), searchWord);
        EventBus.getDefault().postSticky(new KeyWordsEntity(searchWord,searchWordsEntity.getType()));
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes directly and consumes the event. No KeyWordsEntity is posted,
        // unlike the three keyword paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监听返回键
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void keysNamedSuccess(KeysNamedEnty enty) {
            initHotSearch(enty);
    }
}
