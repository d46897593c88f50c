/*
 * Runs keyword searches from the develop land list through LandSearchActivity. It checks the list
 * filter, the history order (newest first), the hot words, the clear icon, the toast for an empty
 * word and the clearing of the history. Each search screen is built by hand from the intent the
 * list started, and openSearch destroys the previous one first. Results return to the list
 * asynchronously, hence the waits.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanvarex.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import cn.changxin.lanvarex.R;

/** Job 20: the land screens' keyword search, with the named hot words and the search history. */
public class LandSearchActivityTest extends AppTestBase {

    @Test
    public void typedWordsFilterTheListAndComeBackNewestFirstInTheHistory() throws Exception {
        final DevelopLandListActivity lands = launch(DevelopLandListActivity.class, new Intent());
        final RecyclerView list = lands.findViewById(R.id.data_recycler);
        // The unfiltered list holds eight rows.
        idleUntil(() -> list.getAdapter().getItemCount() == 8);

        // Three searches run in turn; only the last stays in effect on the list.
        for (String word : new String[]{"湖南", "宁海", "建邺"}) {
            LandSearchActivity search = openSearch(lands);
            search(search, word);
        }
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).get(0), rows(list).get(0).contains("建邺区南苑工业用地"));

        LandSearchActivity search = openSearch(lands);
        // The box opens prefilled with the last word searched.
        assertEquals("建邺", ((EditText) search.findViewById(R.id.tvSearch)).getText().toString());
        assertTrue(texts(search.findViewById(R.id.search_hot_flex)).containsAll(Arrays.asList("住宅用地", "工业用地")));
        // The history lists the words newest first.
        assertEquals(Arrays.asList("建邺", "宁海", "湖南"), texts(search.findViewById(R.id.history_recycler)));
        // Tapping a history word searches again without typing.
        clickText(search.findViewById(R.id.history_recycler), "宁海");
        idleUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains("鼓楼区宁海住宅用地"));

        lands.findViewById(R.id.clear_words_iv).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 8);
        // Dropping the filter brings back all eight rows and hides the clear icon.
        assertEquals(View.GONE, lands.findViewById(R.id.clear_words_iv).getVisibility());

        search = openSearch(lands);
        search(search, "");
        // An empty word is not searched; a toast asks for a keyword.
        assertEquals("请输入关键字", toast());
        clickText(search.getWindow().getDecorView(), "清除");
        assertEquals(View.GONE, search.findViewById(R.id.last_search_layout).getVisibility());
    }

    /** The search screen last opened: a finished one is destroyed as Android does, which unregisters it. */
    private ActivityController<LandSearchActivity> open;

    private LandSearchActivity openSearch(DevelopLandListActivity lands) throws Exception {
        // The earlier screen is taken through pause, stop and destroy before the next one is
        // built.
        if (open != null) open.pause().stop().destroy();
        lands.findViewById(R.id.search_et).performClick();
        idleFor(100);
        // setup creates, starts and resumes the screen from the intent the list started.
        open = Robolectric.buildActivity(LandSearchActivity.class, nextStarted()).setup();
        final LandSearchActivity search = open.get();
        // "工业用地" is one of the hot words, so its presence means they have loaded.
        idleUntil(() -> texts(search.getWindow().getDecorView()).contains("工业用地"));
        return search;
    }

    private static void search(LandSearchActivity search, String word) {
        EditText box = search.findViewById(R.id.tvSearch);
        box.setText(word);
        // Fires the keyboard's search action, as pressing the search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
