/*
 * Opens the land publicity list from the land home's menu. It narrows the list step by step by
 * purpose, deal date range, price order and city region. Each step is checked against the first
 * field of each row, the place. A row's detail url and the map link are checked last.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.pickDate;
import static com.lanvarex.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvarex.AppTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.changxin.lanvarex.R;

/** Job 17: land publicity from the land home's menu, by purpose, deal dates, order and region. */
public class PublicityActivityTest extends AppTestBase {

    @Test
    public void purposeDealDatesOrderAndRegionNarrowThePublicity() throws Exception {
        final LandActivity land = launch(LandActivity.class, new Intent());
        // The menu entry appears only after the land home has loaded.
        idleUntil(() -> texts(land.getWindow().getDecorView()).contains("成交公示"));
        clickText(land.findViewById(R.id.menu_recycler), "成交公示");
        final PublicityActivity publicity = launch(PublicityActivity.class, nextStarted());
        View root = publicity.getWindow().getDecorView();
        final RecyclerView list = publicity.findViewById(R.id.data_recycler);
        idleUntil(() -> list.getAdapter().getItemCount() == 8);
        // A row's texts joined by bars, starting with the place.
        assertEquals("鼓楼区湖南以东|108-P001|南京-鼓楼区|商业用地|41000.0|38000", rows(list).get(0));

        clickText(root, "用途");
        clickText(popup(), "工业用地");
        idleUntil(() -> places(list).equals(Arrays.asList("玄武区新街以东", "姑苏区平江以东", "包河区望湖以东")));

        clickText(root, "成交时间");
        popup().findViewById(R.id.start_time_tv).performClick();
        pickDate(2024, 5, 1);
        popup().findViewById(R.id.end_time_tv).performClick();
        pickDate(2024, 7, 31);
        clickText(popup(), "确定");
        // The date range drops the Suzhou lot and keeps the other two.
        idleUntil(() -> places(list).equals(Arrays.asList("玄武区新街以东", "包河区望湖以东")));

        // The purpose button now shows 工业用地; choosing 全部 clears the purpose while the date range
        // stays, leaving four.
        clickText(root, "工业用地");
        clickText(popup(), "全部");
        idleUntil(() -> places(list).size() == 4);
        clickText(root, "更多");
        clickText(popup(), "成交价");
        clickText(popup(), "确定");
        idleUntil(() -> places(list).equals(Arrays.asList("鼓楼区宁海以东", "建邺区南苑以东", "玄武区新街以东", "包河区望湖以东")));

        clickText(root, "区域");
        clickText(popup(), "南京");
        // Within 南京, 不限 in the district column takes the whole city.
        clickText(popup().findViewById(R.id.listView2), "不限");
        idleUntil(() -> places(list).equals(Arrays.asList("鼓楼区宁海以东", "建邺区南苑以东", "玄武区新街以东")));
        clickText(list, "鼓楼区宁海以东");
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/publicity/175.html"));
        publicity.findViewById(R.id.iv_searcmap).performClick();
        assertEquals(MapPublicityActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Takes the text before the first bar of each row, the place.
     */
    private static List<String> places(RecyclerView list) {
        List<String> places = new ArrayList<>();
        for (String row : rows(list)) places.add(row.split("\\|")[0]);
        return places;
    }
}
