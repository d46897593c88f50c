/*
 * A search screen where the user picks a property type in a spinner, sees hot keywords and the
 * stored search history for that type, and starts a search from the search icon, the keyboard
 * action or a tapped hot keyword. The types and their keywords come from
 * SearchHistorySharedPreferences.getHotKeys and are reloaded in onResume. checkTypePosition is the
 * shared state: it indexes hotKeys, selects the history list and chooses which list activity
 * opens. A typed search first saves the keyword under the current type, then rebuilds the history
 * adapter, posts a sticky KeyWordsEntity on EventBus that names the target activity, and starts
 * that activity.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.main.home.HomeHotKeyEntity;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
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

public class SearchActivity extends SwipeActivity implements SearchActivityView {

    @BindView(R.id.back_iv)
    ImageView back_iv;

    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.tvSearch)
    ClearableEditText tvSearch;

    @BindView(R.id.search_hot_flex)
    AutoNewLineLayout search_hot_flex;

    @BindView(R.id.search_iv)
    ImageView search_iv;

    @BindView(R.id.history_recycler)
    RecyclerView history_recycler;

    @BindView(R.id.clear_history_tv)
    TextView clear_history_tv;

    @BindView(R.id.last_search_layout)
    LinearLayout last_search_layout;

    @BindView(R.id.fl_content)
    FlexboxLinearLayout fl_content;

    /**
     * Search types in spinner order, so spinner position i is hotKeys.get(i). The field is null
     * until onResume runs, and every handler below depends on it.
     */
    private ArrayList<HomeHotKeyEntity> hotKeys;

    /**
     * Kept across resumes so the spinner restores the last chosen type. It must be a valid index
     * into hotKeys; it is 0 for office buildings, 1 for shops and 2 for workshops.
     */
    private int checkTypePosition = 0;

    /**
     * Null until a history list is first shown. Every place that adds the divider decoration does
     * so only while this is null and then assigns it, so the divider is added at most once.
     */
    private SearchHistoryAdapter searchHistoryAdapter = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to follow setContentView because the binder searches the window's decor
        // view.
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        //获得全部的搜索类型
        hotKeys = SearchHistorySharedPreferences.getHotKeys();

        //设置Spinner
        String[] types = new String[hotKeys.size()];
        // Names are copied in hotKeys order so spinner positions and hotKeys indexes stay aligned.
        // hotKeys must be non-empty, since the get at checkTypePosition below needs an entry.
        for (int i = 0; i < hotKeys.size(); i++){
            types[i] = hotKeys.get(i).getNamedString();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_spinner, types);
        spinner.setAdapter(adapter);
        // The hot keyword area is filled only by initHotSearch, which runs from onItemSelected and
        // not from here.
        spinner.setSelection(checkTypePosition);

        // An empty history for the current type hides the whole "last search" block.
        if (SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()).size() == 0){
            last_search_layout.setVisibility(View.GONE);
        }else {
            last_search_layout.setVisibility(View.VISIBLE);
            ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(context);
            scrollLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            history_recycler.setLayoutManager(scrollLinearLayoutManager);
            // On a later resume the adapter already exists, so no second divider is stacked.
            if (searchHistoryAdapter == null){
                history_recycler.addItemDecoration(new DividerLinearItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.line_black));
            }
            // A new adapter is built from storage each time, so entries saved while this screen
            // was away show up.
            searchHistoryAdapter = new SearchHistoryAdapter(context, SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()), this);
            history_recycler.setAdapter(searchHistoryAdapter);
        }

        tvSearch.setOnEditorActionListener(new SelfOnEditorActionListener(this).returnOnEditorActionListener());

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored first because initHotSearch's click handlers and later
                // searches read the field.
                checkTypePosition = position;
                initHotSearch(checkTypePosition);

                if (SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()).size() == 0){
                    last_search_layout.setVisibility(View.GONE);
                }else {
                    last_search_layout.setVisibility(View.VISIBLE);
                    // The layout manager and divider are set only when no adapter exists yet;
                    // otherwise onResume or an earlier selection already set them.
                    if (searchHistoryAdapter == null){
                        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(context);
                        scrollLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        history_recycler.setLayoutManager(scrollLinearLayoutManager);
                        history_recycler.addItemDecoration(new DividerLinearItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.line_black));
                        searchHistoryAdapter = new SearchHistoryAdapter(context, SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()), SearchActivity.this);
                        history_recycler.setAdapter(searchHistoryAdapter);
                    }else {
                        searchHistoryAdapter = new SearchHistoryAdapter(context, SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()), SearchActivity.this);
                        history_recycler.setAdapter(searchHistoryAdapter);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.back_iv,R.id.search_iv})
    void imgClick(ImageView view){
        // back_iv and search_iv share this handler, so the branch is picked by view id.
        switch (view.getId()){
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.search_iv:  //查找关键字
                String key_word = tvSearch.getText().toString();
                Intent intent = null;

                // TextUtils.isEmpty rejects only null or "", so a keyword made only of spaces
                // still goes through.
                if (TextUtils.isEmpty(key_word)){
                    ToastUtil.showShortToast("请输入关键字");
                }else {
                    // The keyword is saved before navigating so the history list shows it on
                    // return. The block is made visible because at least one entry now exists.
                    SearchHistorySharedPreferences.addSearchKey(hotKeys.get(checkTypePosition).getNamed(), key_word);

                    last_search_layout.setVisibility(View.VISIBLE);
                    if (searchHistoryAdapter == null){
                        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(context);
                        scrollLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        history_recycler.setLayoutManager(scrollLinearLayoutManager);
                        history_recycler.addItemDecoration(new DividerLinearItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.line_black));
                        searchHistoryAdapter = new SearchHistoryAdapter(context, SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()), this);
                        history_recycler.setAdapter(searchHistoryAdapter);
                    }else {
                        searchHistoryAdapter = new SearchHistoryAdapter(context, SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()), this);
                        history_recycler.setAdapter(searchHistoryAdapter);
                    }

                    if (checkTypePosition == 0){  //写字楼
                        // A sticky post keeps the event available to the list activity, which
                        // subscribes only after startActivity below. The second argument names the
                        // activity meant to receive it.
                        EventBus.getDefault().postSticky(new KeyWordsEntity(key_word, "OfficeBuildListActivity"));
                        intent = new Intent(context, OfficeBuildListActivity.class);
                    }else if (checkTypePosition == 1){  //商铺
                        EventBus.getDefault().postSticky(new KeyWordsEntity(key_word, "ShopsListActivity"));
                        intent = new Intent(context, ShopsListActivity.class);
                    }else if (checkTypePosition == 2){  //厂房
                        EventBus.getDefault().postSticky(new KeyWordsEntity(key_word, "WorkShopListActivity"));
                        intent = new Intent(context, WorkShopListActivity.class);
                    }
                    startActivity(intent);
                }
                break;
        }
    }

    @OnClick(R.id.clear_history_tv)
    void clearHistoy(){
        // clearSearchHistory takes no type, unlike addSearchKey and getHistories. The adapter is
        // not reset; the next search replaces it with a fresh one.
        SearchHistorySharedPreferences.clearSearchHistory();
        last_search_layout.setVisibility(View.GONE);
    }

    /**
     * 初始化热门搜索
     */
    private void initHotSearch(int checkTypePosition){

        // initState and showLayout bracket the rebuild of the hot keyword area. removeAllViews
        // stops chips from one type piling up on top of another's.
        fl_content.initState();
        search_hot_flex.removeAllViews();

        // One inflated item per hot keyword of the chosen type. Inflating with a null parent means
        // the item root's XML layout params are not applied.
        for (int i = 0; i < hotKeys.get(checkTypePosition).getKeys().size(); i++){

            LinearLayout item_layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_search_hot, null);
            final TextView name_tv = (TextView) item_layout.findViewById(R.id.name_tv);
            name_tv.setText(hotKeys.get(checkTypePosition).getKeys().get(i));
            name_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    // The click reads the activity field, not the parameter with the same name.
                    // Both hold the same value, because this list is rebuilt on every selection.
                    // Tapping a hot keyword navigates without adding it to history.
                    if (SearchActivity.this.checkTypePosition == 0){
                        EventBus.getDefault().postSticky(new KeyWordsEntity(name_tv.getText().toString(), "OfficeBuildListActivity"));
                        intent = new Intent(context, OfficeBuildListActivity.class);
                    }else if (SearchActivity.this.checkTypePosition == 1){
                        EventBus.getDefault().postSticky(new KeyWordsEntity(name_tv.getText().toString(), "ShopsListActivity"));
                        intent = new Intent(context, ShopsListActivity.class);
                    }else if (SearchActivity.this.checkTypePosition == 2){
                        EventBus.getDefault().postSticky(new KeyWordsEntity(name_tv.getText().toString(), "WorkShopListActivity"));
                        intent = new Intent(context, WorkShopListActivity.class);
                    }
                    startActivity(intent);
                }
            });
            search_hot_flex.addView(item_layout);
        }
        fl_content.showLayout();
    }

    @Override
    public int getCheckTypePosition() {
        return checkTypePosition;
    }

    @Override
    public void EditorActionListenerBack() {
        String key_word = tvSearch.getText().toString();
        Intent intent = null;

        if (TextUtils.isEmpty(key_word)){
            ToastUtil.showShortToast("请输入关键字");
        }else {
            SearchHistorySharedPreferences.addSearchKey(hotKeys.get(checkTypePosition).getNamed(), key_word);

            last_search_layout.setVisibility(View.VISIBLE);
            if (searchHistoryAdapter == null){
                ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(context);
                scrollLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                history_recycler.setLayoutManager(scrollLinearLayoutManager);
                history_recycler.addItemDecoration(new DividerLinearItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.line_black));
                searchHistoryAdapter = new SearchHistoryAdapter(context, SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()), this);
                history_recycler.setAdapter(searchHistoryAdapter);
            }else {
                searchHistoryAdapter = new SearchHistoryAdapter(context, SearchHistorySharedPreferences.getHistories(hotKeys.get(checkTypePosition).getNamed()), this);
                history_recycler.setAdapter(searchHistoryAdapter);
            }

            if (checkTypePosition == 0){  //写字楼
                EventBus.getDefault().postSticky(new KeyWordsEntity(key_word, "OfficeBuildListActivity"));
                intent = new Intent(context, OfficeBuildListActivity.class);
            }else if (checkTypePosition == 1){  //商铺
                EventBus.getDefault().postSticky(new KeyWordsEntity(key_word, "ShopsListActivity"));
                intent = new Intent(context, ShopsListActivity.class);
            }else if (checkTypePosition == 2){  //厂房
                EventBus.getDefault().postSticky(new KeyWordsEntity(key_word, "WorkShopListActivity"));
                intent = new Intent(context, WorkShopListActivity.class);
            }
            startActivity(intent);
        }
    }
}
