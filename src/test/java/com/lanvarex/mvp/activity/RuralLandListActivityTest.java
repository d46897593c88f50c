/*
 * Runs the rural land list over the backend's eight lots, opened from the land home's more link or
 * directly. A price drag to 3/120 of the track leaves an open-ended range that keeps three rows,
 * all at 3600元/亩·年. The more popup then filters by transfer mode and land type: 出租 leaves none,
 * and 入股 with 耕地 leaves three. The second test reads the price label from the query form.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.drag;
import static com.lanvarex.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvarex.AppTestBase;

import org.junit.Test;

import java.util.Arrays;

import cn.changxin.lanvarex.R;

/** Job 13: rural land from the land home's section, filtered by transfer mode and an open-ended price. */
public class RuralLandListActivityTest extends AppTestBase {

    @Test
    public void transferModeAndAnOpenEndedPriceFilterTheRuralLand() throws Exception {
        final LandActivity land = launch(LandActivity.class, new Intent());
        idleUntil(() -> texts(land.getWindow().getDecorView()).contains("更多农村用地 >>"));
        clickText(land.getWindow().getDecorView(), "更多农村用地 >>");
        // The click only records a started intent; the list is launched with that intent as the
        // land home asked.
        final RuralLandListActivity lands = launch(RuralLandListActivity.class, nextStarted());
        View root = lands.getWindow().getDecorView();
        final RecyclerView list = lands.findViewById(R.id.data_recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 8);
        // The first row carries mode, title, type, size and price joined as one text.
        assertTrue(rows(list).get(0), rows(list).get(0).contains("入股  姑苏区平江耕地|耕地|120亩|3600元/亩·年"));

        clickText(root, "价格");
        // Drags the slider from 0 to 3/120 of its track; the second test shows this is taken as a
        // price with no upper bound.
        drag(popup().findViewById(R.id.range_seekbar), 0, 3 / 120f);
        clickText(popup(), "确定");
        idleUntil(() -> rows(list).size() == 3);
        for (String row : rows(list)) assertTrue(row, row.contains("3600元/亩·年"));

        clickText(root, "更多");
        clickText(popup().findViewById(R.id.transfer_recycler), "出租");
        clickText(popup(), "确定");
        // With no rentals the list gives way to the empty text, so the wait is on that text, not a
        // row count.
        idleUntil(() -> texts(root).contains("暂无相关房源信息"));
        clickText(root, "更多");
        clickText(popup().findViewById(R.id.transfer_recycler), "入股");
        clickText(popup().findViewById(R.id.type_recycler), "耕地");
        clickText(popup(), "确定");
        // Besides three rows, the list must be visible again after the empty state of the previous
        // filter.
        idleUntil(() -> list.getVisibility() == View.VISIBLE && rows(list).size() == 3);
        assertEquals(Arrays.asList(true, true, true), Arrays.asList(rows(list).get(0).contains("入股"), rows(list).get(1).contains("入股"), rows(list).get(2).contains("入股")));
    }

    @Test
    public void anOpenEndedPriceIsLabelledInYiNotTimesTenThousand() throws Exception {
        final RuralLandListActivity lands = launch(RuralLandListActivity.class, new Intent());
        final RecyclerView list = lands.findViewById(R.id.data_recycler);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        clickText(lands.getWindow().getDecorView(), "价格");
        drag(popup().findViewById(R.id.range_seekbar), 0, 3 / 120f);
        clickText(popup(), "确定");
        // The same drag read from the form: 0.3亿 is 30,000,000, shown in 亿 rather than as a
        // multiple of 万.
        assertEquals("0.3亿以上", lands.returnOfficeBuildQueryForm().getPrice().getText());
    }
}
