/*
 * Opens the news screen, waits for its four class tabs and goes to the search screen, then
 * searches within a class. An empty keyword is refused, while a keyword is recorded in that
 * class's search history and opens the result list. A pull on that list shows page 1 again, and
 * load-more extends it until everything is loaded. The second test covers hot-word chips, a
 * keyword with no result in the class, the history list after returning and after recreation, and
 * searching again from a history row; keyword clicks post a sticky NewsWordsInfo on EventBus.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.AppTestBase;
import com.lanvarex.http.entity.news.NewsWordsInfo;
import com.lanvarex.utils.sharedPreferences.SearchHistorySharedPreferences;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import cn.changxin.lanvarex.R;

/** News search within a class (NewsSearchActivity) and its paged results (NewsListActivity). */
public class NewsSearchActivityTest extends AppTestBase {

    /** The search screen for the headline class, as the news screen opens it. */
    private static ActivityController<NewsSearchActivity> search() throws InterruptedException {
        NewsNativeActivity news = launch(NewsNativeActivity.class, new Intent());
        android.support.design.widget.TabLayout classes = news.findViewById(R.id.tl_tab);
        idleUntil(() -> classes.getTabCount() == 4);
        click(news.findViewById(R.id.search_iv));
        assertEquals(NewsSearchActivity.class.getName(), target(nextStarted()));
        ActivityController<NewsSearchActivity> search = Robolectric.buildActivity(NewsSearchActivity.class, new Intent()).setup();
        // Hot-word chips load asynchronously; waiting for any keeps the later chip checks from
        // running before the load.
        idleUntil(() -> texts(search.get().findViewById(R.id.search_hot_flex)).size() > 0);
        return search;
    }

    /**
     * Sets the box's text and fires the keyboard's search action, as pressing search on the
     * keyboard does.
     */
    private static void searchFor(NewsSearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.tvSearch)).setText(word);
        ((EditText) search.findViewById(R.id.tvSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Looked up on every call, because a refresh can install a new adapter.
     */
    private static RecyclerView.Adapter<?> rows(NewsListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.data_recycler)).getAdapter();
    }

    @Test
    public void aKeywordListsTheClasssArticlesPagedAndRefreshed() throws Exception {
        NewsSearchActivity search = search().get();
        assertTrue(texts(search.findViewById(R.id.search_hot_flex)).containsAll(Arrays.asList("楼市", "土地")));
        searchFor(search, "");
        assertEquals("请输入关键字", toast());
        // Nothing is started for an empty keyword.
        assertNull(nextStarted());

        searchFor(search, "头条");
        assertEquals(NewsListActivity.class.getName(), target(nextStarted()));
        // The history is kept under this class's key, and the keyword is saved when the search is
        // sent.
        assertEquals(Arrays.asList("头条"), SearchHistorySharedPreferences.getHistories("45news"));
        NewsListActivity list = launch(NewsListActivity.class, new Intent());
        assertEquals("头条", ((TextView) list.findViewById(R.id.title_tv)).getText().toString());
        // The first page holds 10 articles.
        idleUntil(() -> rows(list) != null && rows(list).getItemCount() == 10);

        // A pull shows page 1 afresh; the next page then adds to what shows.
        XRefreshView pull = list.findViewById(R.id.xrefreshview);
        // The adapter from before the pull is kept, so the wait can detect the refreshed one by
        // identity.
        RecyclerView.Adapter<?> before = rows(list);
        pull.startRefresh();
        idleFor(600);
        idleUntil(() -> rows(list) != before);
        idleFor(300);
        pull.startLoadMore();
        // The waits give the refresh view's animations time; 12 means the second page added 2 rows
        // to the first 10.
        idleFor(1100);
        idleUntil(() -> rows(list).getItemCount() == 12);
        pull.startLoadMore();
        idleFor(1100);
        // Another load-more finds nothing new: the toast shows and the count stays at 12.
        idleUntil(() -> "全部加载完成!".equals(toast()));
        assertEquals(12, rows(list).getItemCount());
    }

    @Test
    public void chipsHistoryAndAnEmptyResult() throws Exception {
        ActivityController<NewsSearchActivity> shownSearch = search();
        NewsSearchActivity search = shownSearch.get();
        clickText(search.findViewById(R.id.search_hot_flex), "楼市");
        // The chip posts its keyword as a sticky event before the list starts.
        NewsWordsInfo sent = EventBus.getDefault().getStickyEvent(NewsWordsInfo.class);
        assertEquals("楼市", sent.getKeyWords());
        ActivityController<NewsListActivity> shown = Robolectric.buildActivity(NewsListActivity.class, nextStarted()).setup();
        NewsListActivity list = shown.get();
        idleUntil(() -> texts(list.findViewById(R.id.data_recycler)).contains("楼市成交回暖"));
        assertEquals(1, rows(list).getItemCount());
        // The list is torn down so the next search starts a fresh one.
        shown.pause().stop().destroy();

        // A keyword of another class's articles finds nothing here.
        searchFor(search, "公积金");
        // The keyword belongs to another class's articles, so this class's list shows the empty
        // text.
        shown = Robolectric.buildActivity(NewsListActivity.class, nextStarted()).setup();
        NewsListActivity none = shown.get();
        idleUntil(() -> texts(none.findViewById(R.id.xrefreshview)).contains("暂无信息"));

        // Back on the search, its class's history shows, and a row searches again.
        shown.pause().stop().destroy();
        // Pausing and resuming the search makes it show the history that the last search recorded.
        shownSearch.pause().resume();
        idleFor(100);
        assertEquals(Arrays.asList("公积金"), texts(search.findViewById(R.id.history_recycler)));
        // Turned, the recreated search keeps its class and so its history.
        assertEquals(Arrays.asList("公积金"), texts(shownSearch.recreate().get().findViewById(R.id.history_recycler)));
        // A history row searches again and posts its word as the sticky event.
        clickText(search.findViewById(R.id.history_recycler), "公积金");
        assertEquals(NewsListActivity.class.getName(), target(nextStarted()));
        assertEquals("公积金", EventBus.getDefault().getStickyEvent(NewsWordsInfo.class).getKeyWords());
    }
}
