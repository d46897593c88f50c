/*
 * Covers keyword search from SearchActivity, opened from home, and from DialogSearchActivity,
 * opened from a list's search field or the house map. SearchActivity has a group spinner of three,
 * hot-key chips, a typed word or the keyboard search key, and a history. A search there starts the
 * chosen group's list; for shops and workshops the word is read back from a sticky KeyWordsEntity
 * naming that list. The dialog finishes after a search and the screen that opened it queries
 * again. Hot keys come from the home index call, and accepted words go into a history kept per
 * group.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.lanvarex.AppTestBase;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.utils.sharedPreferences.SearchHistorySharedPreferences;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import cn.changxin.lanvarex.R;

/** Keyword search from home (SearchActivity) and refining it in a list or the house map (DialogSearchActivity). */
public class SearchActivityTest extends AppTestBase {

    @Before
    public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /** The hot keys that the home page keeps for the search screens. */
    private static void homeHotKeys() {
        // Calls the home index with 108 and saves its hot keys. Tests that open a search screen
        // without MainActivity call this so the chips have words to show.
        SearchHistorySharedPreferences.addHotKey(BuildService.getApiService().homeIndex(108).toBlocking().first().getHotKeys());
    }

    /**
     * Sets the field directly with no key events; a click on search_iv or searchKey then submits
     * it.
     */
    private static void type(Activity screen, String word) {
        ((EditText) screen.findViewById(R.id.tvSearch)).setText(word);
    }

    /** The search key of the keyboard. */
    private static void searchKey(Activity screen) {
        ((EditText) screen.findViewById(R.id.tvSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Returns the word posted for a list after checking that the event names that list. If nothing
     * was posted, the call on sent throws a NullPointerException.
     */
    private static String keyword(String forList) {
        KeyWordsEntity sent = EventBus.getDefault().getStickyEvent(KeyWordsEntity.class);
        assertEquals(forList, sent.getType());
        return sent.getKeyWords();
    }

    /** The list's rows once they show. */
    private static List<String> rows(Activity list) throws InterruptedException {
        View rows = list.findViewById(R.id.data_recycler);
        // Waits for at least one text so a load still in progress is not read as an empty list.
        idleUntil(() -> texts(rows).size() > 0);
        return texts(rows);
    }

    @Test
    public void aKeywordFromHomeOpensTheOfficeListForIt() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("更多写字楼 >>"));
        click(main.findViewById(R.id.search_tv));
        SearchActivity search = launch(SearchActivity.class, nextStarted());
        // These chips are the first group's, shown before any selection.
        assertTrue(texts(search.findViewById(R.id.search_hot_flex)).containsAll(Arrays.asList("新街口", "甲级写字楼", "近地铁")));

        click(search.findViewById(R.id.search_iv));
        assertEquals("请输入关键字", toast());
        // An empty word only gives a toast; a null nextStarted() shows that no screen was started.
        assertNull(nextStarted());

        type(search, "鼓楼");
        click(search.findViewById(R.id.search_iv));
        Intent next = nextStarted();
        // The first group is offices, so a typed word with no selection opens the office list.
        assertEquals(OfficeBuildListActivity.class.getName(), target(next));
        OfficeBuildListActivity list = launch(OfficeBuildListActivity.class, next);
        assertEquals("鼓楼", ((android.widget.TextView) list.findViewById(R.id.search_et)).getText().toString());
        String shown = rows(list).toString();
        // Only the listing whose title holds the word may show; the 玄武区 and 建邺区 rows must be gone.
        assertTrue(shown, shown.contains("鼓楼区湖南甲级写字楼") && !shown.contains("玄武区") && !shown.contains("建邺区"));
        // History is stored per group, the office group's under officebuild.
        assertEquals(Arrays.asList("鼓楼"), SearchHistorySharedPreferences.getHistories("officebuild"));
    }

    @Test
    public void chipsHistoryAndTheSearchKeyOpenTheChosenGroupsList() throws Exception {
        homeHotKeys();
        SearchActivity search = launch(SearchActivity.class, new Intent());
        Spinner groups = search.findViewById(R.id.spinner);
        // Three groups; indexes 1 and 2 lead below to the shops and workshop lists.
        assertEquals(3, groups.getCount());

        groups.setSelection(1);
        // Idling the looper lets the spinner's selection callback run, so the chips change before
        // they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(texts(search.findViewById(R.id.search_hot_flex)).containsAll(Arrays.asList("临街", "餐饮", "社区底商")));
        clickText(search.findViewById(R.id.search_hot_flex), "餐饮");
        assertEquals(ShopsListActivity.class.getName(), target(nextStarted()));
        assertEquals("餐饮", keyword("ShopsListActivity"));

        groups.setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Each word goes through the keyboard search key, and each one starts the workshop list
        // carrying that word.
        for (String word : new String[]{"仓库", "钢结构", "研发楼"}) {
            type(search, word);
            searchKey(search);
            assertEquals(WorkShopListActivity.class.getName(), target(nextStarted()));
            assertEquals(word, keyword("WorkShopListActivity"));
        }
        // The history, newest first; a row searches again.
        idleFor(100);
        assertEquals(Arrays.asList("研发楼", "钢结构", "仓库"), texts(search.findViewById(R.id.history_recycler)));
        clickText(search.findViewById(R.id.history_recycler), "钢结构");
        assertEquals(WorkShopListActivity.class.getName(), target(nextStarted()));
        assertEquals("钢结构", keyword("WorkShopListActivity"));

        // Clearing hides the whole last-search block and also empties the stored workshop history.
        click(search.findViewById(R.id.clear_history_tv));
        assertEquals(View.GONE, search.findViewById(R.id.last_search_layout).getVisibility());
        assertTrue(SearchHistorySharedPreferences.getHistories("workshop").isEmpty());
    }

    @Test
    public void refiningTheKeywordInAListQueriesItAgain() throws Exception {
        homeHotKeys();
        OfficeBuildListActivity list = launch(OfficeBuildListActivity.class, new Intent());
        assertTrue(rows(list).toString().contains("建邺区"));
        click(list.findViewById(R.id.search_et));
        // Built through Robolectric with its controller kept, so this dialog can be paused,
        // stopped and destroyed once the office part is done.
        ActivityController<DialogSearchActivity> shown1 = Robolectric.buildActivity(DialogSearchActivity.class, nextStarted()).setup();
        DialogSearchActivity dialog = shown1.get();
        assertTrue(texts(dialog.findViewById(R.id.search_hot_flex)).contains("新街口"));

        // An empty search key gives a toast and leaves the dialog open.
        searchKey(dialog);
        assertEquals("请输入关键字", toast());
        type(dialog, "湖南");
        searchKey(dialog);
        assertTrue(dialog.isFinishing());
        View shown = list.findViewById(R.id.data_recycler);
        // The list queries again after the dialog closes; the wait is for the 建邺区 row to go.
        idleUntil(() -> !texts(shown).toString().contains("建邺区"));
        assertTrue(texts(shown).toString(), texts(shown).toString().contains("鼓楼区湖南甲级写字楼"));
        assertEquals("湖南", ((android.widget.TextView) list.findViewById(R.id.search_et)).getText().toString());
        assertEquals(Arrays.asList("湖南"), SearchHistorySharedPreferences.getHistories("officebuild"));
        shown1.pause().stop().destroy();

        // The shops list gets its group's chips, and a chip refines it.
        ShopsListActivity shops = launch(ShopsListActivity.class, new Intent());
        // Waits for the first rows so the refined query replaces a loaded list.
        rows(shops);
        click(shops.findViewById(R.id.search_et));
        dialog = launch(DialogSearchActivity.class, nextStarted());
        // A chip submits the dialog by itself; no search key is needed.
        clickText(dialog.findViewById(R.id.search_hot_flex), "社区底商");
        assertTrue(dialog.isFinishing());
        idleUntil(() -> "社区底商".equals(((android.widget.TextView) shops.findViewById(R.id.search_et)).getText().toString()));
        // No shop to rent mentions it.
        View shopList = shops.findViewById(R.id.xrefreshview);
        idleUntil(() -> texts(shopList).contains("暂无相关房源信息"));
    }

    @Test
    public void refiningTheKeywordOnTheHouseMapSearchesTheMap() throws Exception {
        homeHotKeys();
        MapHouseActivity map = launch(MapHouseActivity.class, new Intent());
        // Gives the map time to load before its search icon is used.
        idleFor(1500);
        click(map.findViewById(R.id.search_iv));
        DialogSearchActivity dialog = launch(DialogSearchActivity.class, nextStarted());
        type(dialog, "街道");
        searchKey(dialog);
        assertTrue(dialog.isFinishing());
        // The map shows its results in a popup window, not in a list, so the test waits for one to
        // exist.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        List<String> popup = texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(popup.toString(), popup.toString().contains("共搜索到\"街道\"相关"));
    }
}
