/*
 * Pages through the partner list and filters it by keyword. addRows first adds eight partner rows
 * so that a second page exists. The first page holds ten, load-more adds two, and a further load
 * adds none and shows a toast. Keywords arrive as sticky KeyWordsEntity events tagged with this
 * activity's name, posted the way the search screen would post them.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;

import cn.changxin.lanvarex.R;

/** Job 8: the partners of the city, paged, with a keyword. */
@Config(qualifiers = "w360dp-h2000dp")
public class BoutiquePartnersListActivityTest extends ListingTestBase {

    @Test
    public void pageThroughPartnersAndSearchThem() throws Exception {
        addRows(backend, "partner", 162, 8);
        BoutiquePartnersListActivity list = launch(BoutiquePartnersListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        RecyclerView rows = list.findViewById(R.id.recycler_rv);
        idleUntil(() -> count(rows) == 10);
        // Scrolling to the last row first brings the load-more footer into view so that the tap
        // can find its text.
        rows.scrollToPosition(9);
        idleFor(100);
        tap(root, "点击或上拉加载更多");
        idleFor(1500);
        assertEquals(12, count(rows));
        rows.scrollToPosition(11);
        idleFor(100);
        tap(root, "点击或上拉加载更多");
        idleFor(1500);
        // The count is still 12 after the second load because the backend has no rows left.
        assertEquals(12, count(rows));
        assertEquals("全部加载完成!", toast());

        tap(root, "搜索");
        assertEquals(LandSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        EventBus.getDefault().postSticky(new KeyWordsEntity("评估", "BoutiquePartnersListActivity"));
        expectTexts(rows, R.id.title_tv, Collections.singletonList("南京评估服务机构"));
        EventBus.getDefault().postSticky(new KeyWordsEntity("保险", "BoutiquePartnersListActivity"));
        idleUntil(() -> texts(root).contains("暂无信息"));
        assertEquals("保险", ((android.widget.TextView) list.findViewById(R.id.search_et)).getText().toString());
        // Clearing the keyword reloads the first page of ten.
        click(list.findViewById(R.id.clear_words_iv));
        idleUntil(() -> count(rows) == 10);
    }
}
