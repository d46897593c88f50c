/*
 * Runs the development land list through its filter bar against the test backend. The first test
 * reaches the list from the land home menu, then changes region, price (by option and by dragging
 * the range slider), area and the 更多 use and sort, checking the titles after each change. The
 * second test forces an empty result, then a failed load by stopping the backend, then a reload.
 * titles reduces each row to its land name, so order and membership can be compared directly.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.drag;
import static com.lanvarex.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvarex.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import cn.changxin.lanvarex.R;

/** Job 12: development land from the land home, with its region, price, area and more filters. */
public class DevelopLandListActivityTest extends AppTestBase {

    @Test
    public void filtersNarrowTheDevelopmentLandOfTheLandHome() throws Exception {
        final LandActivity land = launch(LandActivity.class, new Intent());
        idleUntil(() -> texts(land.getWindow().getDecorView()).contains("开发用地"));
        clickText(land.findViewById(R.id.menu_recycler), "开发用地");
        final DevelopLandListActivity lands = launch(DevelopLandListActivity.class, nextStarted());
        View root = lands.getWindow().getDecorView();
        final RecyclerView list = lands.findViewById(R.id.data_recycler);
        // The unfiltered list holds eight rows.
        idleUntil(() -> list.getAdapter().getItemCount() == 8);
        // rows joins each row's texts with "|". For the first row these are name, use, area, price
        // and address, in that order.
        assertTrue(rows(list).get(0), rows(list).get(0).contains("姑苏区平江商业用地|商业用地|120亩|6.2亿元|姑苏区平江街道"));

        clickText(root, "区域");
        clickText(popup(), "南京");
        clickText(popup(), "鼓楼区");
        idleUntil(() -> titles(list).equals(Arrays.asList("鼓楼区宁海住宅用地", "鼓楼区湖南住宅用地")));
        assertEquals("鼓楼区", text(lands, R.id.city_rb));
        clickText(root, "鼓楼区");
        clickText(popup(), "南京");
        // The 不限 in the popup's second list clears the district but keeps 南京, which leaves four
        // rows.
        clickText(popup().findViewById(R.id.listView2), "不限");
        idleUntil(() -> titles(list).size() == 4);
        assertEquals("南京", text(lands, R.id.city_rb));

        clickText(root, "价格");
        clickText(popup(), "5亿以上");
        clickText(popup(), "确定");
        idleUntil(() -> titles(list).equals(Arrays.asList("玄武区新街商业用地")));
        clickText(root, "5亿以上");
        View bar = popup().findViewById(R.id.range_seekbar);
        // The two drags leave the slider on the range that the price button later shows as 3.0亿以下.
        drag(bar, 5 / 12f, 0);
        drag(bar, 1, 0.25f);
        clickText(popup(), "确定");
        idleUntil(() -> titles(list).equals(Arrays.asList("鼓楼区宁海住宅用地", "建邺区南苑工业用地", "鼓楼区湖南住宅用地")));
        // After 确定, the price button shows the slider's label.
        assertEquals("3.0亿以下", text(lands, R.id.price_rb));

        clickText(root, "面积");
        clickText(popup(), "20亩以下");
        clickText(popup(), "确定");
        idleUntil(() -> titles(list).equals(Arrays.asList("建邺区南苑工业用地")));
        clickText(root, "20亩以下");
        clickText(popup(), "全部");
        clickText(popup(), "确定");
        idleUntil(() -> titles(list).size() == 3);
        // Choosing 全部 returns the area button to its own name.
        assertEquals("面积", text(lands, R.id.area_rb));

        clickText(root, "更多");
        clickText(popup(), "住宅用地");
        clickText(popup(), "确定");
        idleUntil(() -> titles(list).equals(Arrays.asList("鼓楼区宁海住宅用地", "鼓楼区湖南住宅用地")));
        clickText(root, "更多");
        clickText(popup(), "全部");
        // In the 更多 popup, 全部 resets the use and 价格 sets the order, giving the three rows in a new
        // order.
        clickText(popup(), "价格");
        clickText(popup(), "确定");
        idleUntil(() -> titles(list).equals(Arrays.asList("鼓楼区湖南住宅用地", "鼓楼区宁海住宅用地", "建邺区南苑工业用地")));

        clickText(list, "鼓楼区湖南住宅用地");
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/developland/125.html"));
        // The map icon starts MapLandActivity.
        lands.findViewById(R.id.iv_searcmap).performClick();
        assertEquals(MapLandActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void noMatchShowsTheEmptyViewAndAFailedLoadTheFailLayout() throws Exception {
        final DevelopLandListActivity lands = launch(DevelopLandListActivity.class, new Intent());
        View root = lands.getWindow().getDecorView();
        final RecyclerView list = lands.findViewById(R.id.data_recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 8);
        clickText(root, "面积");
        clickText(popup(), "100亩以上");
        clickText(popup(), "确定");
        clickText(root, "价格");
        clickText(popup(), "1亿以下");
        clickText(popup(), "确定");
        // 100亩以上 together with 1亿以下 matches no land, so the empty text shows and the list is
        // hidden.
        idleUntil(() -> texts(root).contains("暂无相关房源信息"));
        assertEquals(View.GONE, list.getVisibility());

        // Drops the trailing non-digits and everything up to the last colon; a url ending in
        // ":8123/" yields 8123.
        int port = Integer.parseInt(backend.url().replaceAll("\\D+$", "").replaceAll(".*:", ""));
        backend.stop();
        clickText(root, "100亩以上");
        clickText(popup(), "全部");
        clickText(popup(), "确定");
        // The filter change now fails to load, so the reload text appears. A new backend on the
        // same port then lets the retry load the two rows that match 1亿以下.
        idleUntil(() -> texts(root).contains("重新加载"));
        backend = Backend.start(port);
        clickText(root, "重新加载");
        idleUntil(() -> list.getVisibility() == View.VISIBLE && titles(list).size() == 2);
    }

    /**
     * Takes from each row the first "|" part that ends in 用地 and is longer than four characters.
     * Four-character use labels such as 商业用地 are therefore skipped and the land name is kept. A
     * row with no such part adds nothing.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (String row : rows(list)) {
            for (String text : row.split("\\|")) {
                if (text.endsWith("用地") && text.length() > 4) {
                    titles.add(text);
                    break;
                }
            }
        }
        return titles;
    }

    /**
     * Reads the text of the TextView with that id in the activity.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
