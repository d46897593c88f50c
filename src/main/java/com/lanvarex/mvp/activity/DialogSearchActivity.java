/*
 * Runs a search dialog for one property category. It reads cached hot keywords and per-category
 * history, chooses the category index from a SearchWordsEntity, shows that category's hot words
 * and past searches, and closes once a word is picked or typed. A chosen word is sent as a sticky
 * KeyWordsEntity carrying the entity's type, so a subscriber that registers later still receives
 * it. searchWordsEntity is set only through onEventSticky. checkTypePosition is fixed in onCreate
 * and selects the hot-key list used both for display and for saving history.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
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
import com.lanvarex.http.entity.main.home.HomeHotKeyEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.adapter.SearchHistoryAdapter;
import com.lanvarex.mvp.view.SearchActivityView;
import com.lanvarex.utils.SelfOnEditorActionListener;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.utils.sharedPreferences.SearchHistorySharedPreferences;
import com.lanvarex.widget.AutoNewLineLayout;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.FlexboxLinearLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 查询页
 */

public class DialogSearchActivity extends BaseActivity implements SearchActivityView {
    @BindView(R.id.tvSearch)
    ClearableEditText tvSearch;
    @BindView(R.id.search_hot_flex)
    AutoNewLineLayout search_hot_flex;
    @BindView(R.id.history_recycler)
    RecyclerView history_recycler;
    @BindView(R.id.clear_history_tv)
    TextView clear_history_tv;
    @BindView(R.id.last_search_layout)
    LinearLayout last_search_layout;
    @BindView(R.id.fl_content)
    FlexboxLinearLayout fl_content;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * Stays null unless onEventSticky has received a SearchWordsEntity. Without it no
     * KeyWordsEntity is ever posted, and a selection just closes the page.
     */
    private SearchWordsEntity searchWordsEntity;

    /**
     * 数据中默认为
     * 0 officebuild 办公 写字楼
     * 1 shops 商铺
     * 2 workshop 车间
     */
    private int checkTypePosition = 0;
    private ArrayList<HomeHotKeyEntity> hotKeys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_dialog);
        ButterKnife.bind(this);
        hotKeys = SearchHistorySharedPreferences.getHotKeys();
        if (hotKeys != null) {
            // Named values map to indexes: officebuild is 0, shops is 1 and workshop is 2. An
            // unknown name keeps the current value 0, and the entity's word is put into the search
            // box.
            if (searchWordsEntity != null) {
                if (searchWordsEntity.getNamed().equals("officebuild")) {
                    checkTypePosition = 0;
                } else if (searchWordsEntity.getNamed().equals("shops")) {
                    checkTypePosition = 1;
                } else if (searchWordsEntity.getNamed().equals("workshop")) {
                    checkTypePosition = 2;
                }
                tvSearch.setText(searchWordsEntity.getWord());
            } else {
                checkTypePosition = 0;
            }
            // Hot words are shown only when the cached hot keys exist. With no entity, the
            // officebuild list at index 0 is used.
            initHotSearch(checkTypePosition);
        } else {
            // Without cached hot keys the index is still chosen and the word is still filled in,
            // but no hot words are shown.
            if (searchWordsEntity != null){
                if (searchWordsEntity.getNamed().equals("officebuild")) {
                    checkTypePosition = 0;
                } else if (searchWordsEntity.getNamed().equals("shops")) {
                    checkTypePosition = 1;
                } else if (searchWordsEntity.getNamed().equals("workshop")) {
                    checkTypePosition = 2;
                }
                tvSearch.setText(searchWordsEntity.getWord());
            }
        }

        //默认为办公
        if (hotKeys == null || SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()).size() == 0) {
            last_search_layout.setVisibility(View.GONE);
        } else {
            last_search_layout.setVisibility(View.VISIBLE);
            ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(context);
            manager.setOrientation(LinearLayout.VERTICAL);
            history_recycler.setLayoutManager(manager);
            history_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayout.VERTICAL, R.drawable.line_black));
            searchHistoryAdapter = new SearchHistoryAdapter(context, SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()), this);
            history_recycler.setAdapter(searchHistoryAdapter);
        }

        tvSearch.setOnEditorActionListener(new SelfOnEditorActionListener(this).returnOnEditorActionListener());
    }

    @OnClick(R.id.cancel_tv)
    void cancelClick() {
        finish();
    }

    @OnClick(R.id.clear_history_tv)
    void clearHistoy() {
        // Clears the stored search history, then hides the history section without rebuilding the
        // adapter.
        SearchHistorySharedPreferences.clearSearchHistory();
        last_search_layout.setVisibility(View.GONE);
    }

    private void initHotSearch(int position) {
        // Removing the old children first keeps repeated calls from stacking duplicate keyword
        // items.
        search_hot_flex.removeAllViews();
        for (int i = 0; i < hotKeys.get(position).getKeys().size(); i++) {
            LinearLayout ll_item = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_search_hot, null);
            TextView nameTv = ll_item.findViewById(R.id.name_tv);
            nameTv.setText(hotKeys.get(position).getKeys().get(i));
            // Tapping a hot word posts it with the entity's type as a sticky KeyWordsEntity and
            // then closes. With no entity it only closes.
            nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchWordsEntity != null) {
                        EventBus.getDefault().postSticky(new KeyWordsEntity(nameTv.getText().toString(), searchWordsEntity.getType()));
                    }
                    finish();
                }
            });
            search_hot_flex.addView(ll_item);
        }
        fl_content.showLayout();
    }

    @Override
    public void onEventSticky(Object o) {
        if (o instanceof SearchWordsEntity) {
            searchWordsEntity = (SearchWordsEntity) o;
            // Removing the sticky event after taking it keeps later registrations from receiving
            // the same search request again.
            EventBus.getDefault().removeStickyEvent(o);
        }
    }

    @Override
    public int getCheckTypePosition() {
        return checkTypePosition;
    }

    @Override
    public void EditorActionListenerBack() {
        String keyword = tvSearch.getText().toString();
        // An empty box shows a toast and leaves the dialog open, and nothing is saved or posted.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showShortToast("请输入关键字");
            return;
        }
        //保存历史记录
        if (hotKeys != null) {
            // History is saved under the named category at checkTypePosition, the same list the
            // history section read in onCreate.
            SearchHistorySharedPreferences.addSearchKey(hotKeys.get(checkTypePosition).getNamed(), keyword);
        }
        if (searchWordsEntity != null) {
            EventBus.getDefault().postSticky(new KeyWordsEntity(keyword, searchWordsEntity.getType()));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes directly and returns true, so the key counts as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
