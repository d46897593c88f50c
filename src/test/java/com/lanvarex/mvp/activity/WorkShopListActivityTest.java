/*
 * Drives the workshop listing screen through its filter bar against the test backend and checks
 * which titles the list shows after each change. The first test walks through trade type, price
 * range, sort by area and a keyword that arrives as a sticky event, then checks that the keyword
 * opens the search screen. The second stops the backend so the first load fails, then checks that
 * the region filter stays unchecked. Each step in the first test depends on the filter state the
 * step before it left.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import cn.changxin.lanvarex.R;

/** Job 3: workshops to rent or buy. */
@Config(qualifiers = "w360dp-h2000dp")
public class WorkShopListActivityTest extends ListingTestBase {

    @Test
    public void filterWorkshopsByTradePriceAndSortThenSearch() throws Exception {
        final WorkShopListActivity list = launch(WorkShopListActivity.class, new Intent());
        final View root = list.getWindow().getDecorView();
        final RecyclerView rows = list.findViewById(R.id.data_recycler);
        idleUntil(() -> count(rows) == 3);
        assertEquals(Arrays.asList(" 出租  建邺区南苑研发楼", " 出租  鼓楼区湖南标准厂房"), titles(texts(rows)));

        // The trade filter starts on rent; picking 出售 from its popup replaces the two rental rows
        // with the two sale rows.
        tap(root, "出租");
        tap(popup(), "出售");
        expectTitles(rows, Arrays.asList(" 出售  鼓楼区宁海标准厂房", " 出售  玄武区新街仓库"));

        tap(root, "价格");
        tap(popup(), "3000万以上");
        tap(popup(), "确定");
        expectTitles(rows, Collections.singletonList(" 出售  玄武区新街仓库"));
        // The seven-character label 3000万以上 keeps its first six characters plus an ellipsis on the
        // radio button, so the next tap has to use that shortened text.
        assertEquals("3000万以...", ((TextView) list.findViewById(R.id.price_rb)).getText().toString());

        // Price goes back to 全部 before sorting, so both sale rows are in the list when they are
        // sorted by area.
        tap(root, "3000万以...");
        tap(popup(), "全部");
        tap(popup(), "确定");
        tap(root, "更多");
        tap(popup(), "面积");
        tap(popup(), "确定");
        // Sorting by 面积 puts the warehouse first, and the query form confirms the sort field and
        // descending order.
        expectTitles(rows, Arrays.asList(" 出售  玄武区新街仓库", " 出售  鼓楼区宁海标准厂房"));
        assertEquals("area", list.returnOfficeBuildQueryForm().getSortField());
        assertTrue(list.returnOfficeBuildQueryForm().isSortDesc());

        // the search screen answers on its tag; another screen's keyword is left alone
        EventBus.getDefault().postSticky(new KeyWordsEntity("仓库", "ShopsListActivity"));
        // A fixed wait is used instead of idleUntil because the check is that nothing changes.
        idleFor(300);
        assertEquals(2, titles(texts(rows)).size()); // nothing was sent
        // The keyword tagged for this screen is applied and leaves only the warehouse row.
        EventBus.getDefault().postSticky(new KeyWordsEntity("仓库", "WorkShopListActivity"));
        expectTitles(rows, Collections.singletonList(" 出售  玄武区新街仓库"));
        // The keyword now shows on the bar, and tapping it by that text starts the search screen.
        tap(root, "仓库");
        assertTrue(nextStarted().getComponent().getClassName().endsWith("DialogSearchActivity"));
    }

    @Test
    public void theAreaFilterTappedWhileOfflineOpensNothing() throws Exception {
        // Stopping the backend before launch makes the first load fail, which shows the reload
        // button.
        backend.stop();
        final WorkShopListActivity list = launch(WorkShopListActivity.class, new Intent());
        idleUntil(() -> list.findViewById(R.id.reload_tv).isShown());
        tap(list.getWindow().getDecorView(), "区域");
        // A tap on 区域 after the failed load must not check the region radio button.
        assertFalse(((RadioButton) list.findViewById(R.id.area_rb)).isChecked());
    }
}
