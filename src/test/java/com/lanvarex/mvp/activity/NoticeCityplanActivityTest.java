/*
 * Opens the land home, taps the judgement entry in its menu and checks the resulting
 * NoticeCityplanActivity list. The list has three rows, narrows to one by a hot word picked on
 * LandSearchActivity, and opens a row's web page. The second test opens the analysis list directly
 * through a sticky NoticeCityplanTypeBean and checks that loading past the last page keeps three
 * rows and shows the all-loaded toast.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.AppTestBase;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 19: the notice, city plan, judgement and analysis lists, opened from the land home's menu. */
public class NoticeCityplanActivityTest extends AppTestBase {

    @Test
    public void judgementsFromTheLandMenuSearchedByAHotWord() throws Exception {
        final LandActivity land = launch(LandActivity.class, new Intent());
        idleUntil(() -> texts(land.getWindow().getDecorView()).contains("地块研判"));
        clickText(land.findViewById(R.id.menu_recycler), "地块研判");
        final NoticeCityplanActivity notices = launch(NoticeCityplanActivity.class, nextStarted());
        final RecyclerView list = notices.findViewById(R.id.recycler_rv);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // rows() gives each row's texts as one string; the first starts with the title, the time
        // and a count, joined by bars.
        assertTrue(rows(list).get(0), rows(list).get(0).startsWith("建邺区地块价值研判|2024-03-06 11:00|120"));

        clickText(notices.getWindow().getDecorView(), "搜索");
        LandSearchActivity search = launch(LandSearchActivity.class, nextStarted());
        idleUntil(() -> texts(search.getWindow().getDecorView()).contains("建邺"));
        clickText(search.findViewById(R.id.search_hot_flex), "建邺");
        // Picking a hot word finishes the search screen at once; the filtered list and the word in
        // the search box are then awaited on the list screen.
        assertTrue(search.isFinishing());
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("建邺", ((android.widget.TextView) notices.findViewById(R.id.search_et)).getText().toString());

        clickText(list, "建邺区地块价值研判");
        // The opened page's url extra points at the judgement page for this row.
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/landjudge/251.html"));
    }

    @Test
    public void theNextPageAfterTheLastSaysAllIsLoaded() throws Exception {
        // Posted sticky before launch, so the screen opens on the analysis list rather than the
        // default one.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.lanvarex.http.entity.main.land.NoticeCityplanTypeBean("landAnalysis", "landanalysis", true));
        final NoticeCityplanActivity notices = launch(NoticeCityplanActivity.class, new Intent());
        final RecyclerView list = notices.findViewById(R.id.recycler_rv);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        ((XRefreshView) notices.findViewById(R.id.xrefreshview)).startLoadMore();
        // Waits out the refresh view before polling for the toast.
        idleFor(1100);
        idleUntil(() -> "全部加载完成!".equals(toast()));
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
