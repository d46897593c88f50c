/*
 * Drives the hang listing screen against the test backend. One test reaches it from the land
 * home's third strip and narrows it step by step with the region, purpose, date and trade-mode
 * popups, checking the row names after each answer arrives. Another pages through with load-more
 * and pull-to-refresh. A third stops the backend so the first load fails, and shows that the
 * region popup stays shut until the conditions arrive. Answers come asynchronously, so every check
 * waits with idleUntil, and popup() reads whichever popup is showing, so clicks must follow the
 * order in which the popups open.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.pickDate;
import static com.lanvarex.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.AppTestBase;

import org.junit.Test;

import backend.Backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.changxin.lanvarex.R;

/** Job 15: land hang listings from the land home, by region, purpose, hang dates and trade mode, paged. */
public class HangActivityTest extends AppTestBase {

    @Test
    public void regionPurposeDatesAndTradeModeNarrowTheHangListings() throws Exception {
        final LandActivity land = launch(LandActivity.class, new Intent());
        // Waits until the hang strip has loaded, because the "更多" inside frame_three is not there
        // before it.
        idleUntil(() -> texts(land.getWindow().getDecorView()).contains("招拍挂信息"));
        clickText(land.findViewById(R.id.frame_three), "更多");
        // Relaunching with the intent the land home just started proves that its link leads to
        // HangActivity.
        final HangActivity hang = launch(HangActivity.class, nextStarted());
        View root = hang.getWindow().getDecorView();
        final RecyclerView list = hang.findViewById(R.id.data_recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // rows joins each row's texts with "|": name, code, city-region, purpose and two figures.
        assertEquals("鼓楼区湖南地块|108-G001|南京-鼓楼区|商业用地|36000.0|42000", rows(list).get(0));

        clickText(root, "区域");
        clickText(popup(), "南京");
        clickText(popup(), "鼓楼区");
        // Choosing one district of 南京 leaves two rows.
        idleUntil(() -> names(list).equals(Arrays.asList("鼓楼区湖南地块", "鼓楼区宁海地块")));
        // The region tab now shows the chosen district, so it is reopened by that text.
        clickText(root, "鼓楼区");
        clickText(popup(), "南京");
        // "不限" appears in more than one column, so the click is scoped to listView2; this widens
        // back to all of 南京, which is four rows.
        clickText(popup().findViewById(R.id.listView2), "不限");
        idleUntil(() -> names(list).size() == 4);

        clickText(root, "用途");
        clickText(popup(), "商业用地");
        idleUntil(() -> names(list).equals(Arrays.asList("鼓楼区湖南地块", "鼓楼区宁海地块")));

        clickText(root, "时间");
        popup().findViewById(R.id.end_time_tv).performClick();
        // The end date is refused with a toast while no start date has been chosen.
        assertEquals("请先选择开始时间！", toast());
        popup().findViewById(R.id.start_time_tv).performClick();
        pickDate(2024, 6, 1);
        popup().findViewById(R.id.end_time_tv).performClick();
        // An end date before the start is rejected with a toast; the next pickDate replaces it
        // with a valid end date.
        pickDate(2024, 5, 1);
        assertEquals("不能小于开始时间！", toast());
        pickDate(2024, 12, 31);
        clickText(popup(), "确定");
        // Between 2024-06-01 and 2024-12-31 only one of the two commercial plots remains.
        idleUntil(() -> names(list).equals(Arrays.asList("鼓楼区宁海地块")));

        clickText(root, "更多");
        clickText(popup(), "拍卖");
        clickText(popup(), "确定");
        // Nothing in the narrowed set is sold by 拍卖, so the empty text replaces the list.
        idleUntil(() -> texts(root).contains("暂无相关信息"));
        clickText(root, "更多");
        clickText(popup(), "挂牌");
        clickText(popup(), "确定");
        // Visibility is checked too, because the empty state hid the list.
        idleUntil(() -> list.getVisibility() == View.VISIBLE && names(list).equals(Arrays.asList("鼓楼区宁海地块")));
        clickText(list, "鼓楼区宁海地块");
        // A row tap opens a web page whose url ends at that row's hang page.
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/hang/174.html"));
        hang.findViewById(R.id.iv_searcmap).performClick();
        assertEquals(MapHangActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilNoneIsLeftAndPullingRefreshesPageOne() throws Exception {
        final HangActivity hang = launch(HangActivity.class, new Intent());
        final RecyclerView list = hang.findViewById(R.id.data_recycler);
        XRefreshView refresh = hang.findViewById(R.id.xrefreshview);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // Each load-more gets 1100 ms of idle time before the count is polled.
        refresh.startLoadMore();
        idleFor(1100);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // Index 11 is the twelfth and last row, so page two holds only two rows.
        assertEquals("包河区滨湖地块", names(list).get(11));
        refresh.startLoadMore();
        idleFor(1100);
        // With no page left, five short real sleeps each followed by a brief idle give any late
        // answer a chance to land before the count is checked to still be 12.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(60);
            idleFor(10);
        }
        assertEquals(12, list.getAdapter().getItemCount());
        // A refresh goes back to page one (10 rows), and a load-more after it reaches 12 again, so
        // paging restarts from the first page.
        refresh.startRefresh();
        idleFor(600);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        refresh.startLoadMore();
        idleFor(1100);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void theRegionFilterOpensNothingUntilTheConditionsHaveArrived() throws Exception {
        int port = Integer.parseInt(backend.url().replaceAll("\\D+$", "").replaceAll(".*:", ""));
        // With the backend stopped the first load fails and the reload text appears.
        backend.stop();
        final HangActivity hang = launch(HangActivity.class, new Intent());
        View root = hang.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("重新加载"));
        clickText(root, "区域");
        // popup() gives null when no popup is shown.
        assertNull(popup());
        // The backend is restarted on the same port so the app's base url still reaches it.
        backend = Backend.start(port);
        clickText(root, "重新加载");
        final RecyclerView list = hang.findViewById(R.id.data_recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        clickText(root, "区域");
        // Once the conditions have loaded, the region popup opens and lists 南京.
        clickText(popup(), "南京");
    }

    /**
     * Keeps the first "|"-separated field of each row; split takes a regex, so the pipe is
     * escaped.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (String row : rows(list)) names.add(row.split("\\|")[0]);
        return names;
    }
}
