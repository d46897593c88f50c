/*
 * Drives MapPublicityActivity, opened from the publicity list's map icon. Once the district
 * clusters load, the area popup is used to pick 南京 and then 建邺区, which replaces the clusters with
 * that district's deal. The deal's card shows its number, use and place, and clicking it opens its
 * H5 page.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.markers;
import static com.lanvarex.Screens.tapMarker;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.lanvarex.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import cn.changxin.lanvarex.R;

/** Job 18: land publicity on the map (a phone-sized screen), from the publicity list's map icon. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MapPublicityActivityTest extends AppTestBase {

    @Test
    public void aDistrictPickedOpensItsDealsAndACardItsPage() throws Exception {
        final PublicityActivity publicity = launch(PublicityActivity.class, new Intent());
        // Eight rows in the list mean its data has loaded before the map is opened.
        idleUntil(() -> publicity.<RecyclerView>findViewById(R.id.data_recycler).getAdapter().getItemCount() == 8);
        publicity.findViewById(R.id.iv_searcmap).performClick();
        final MapPublicityActivity map = launch(MapPublicityActivity.class, nextStarted());
        final BaiduMap baidu = ((MapView) map.findViewById(R.id.map_view)).getMap();
        View root = map.getWindow().getDecorView();
        idleFor(1100);
        idleUntil(() -> markers(baidu).equals(Arrays.asList("鼓楼区", "玄武区", "建邺区")));

        clickText(root, "区域");
        // The area popup has two levels: the city first, then a district within it.
        clickText(popup(), "南京");
        clickText(popup(), "建邺区");
        idleFor(400);
        // Picking a district goes straight to its deals without tapping its cluster, which leaves
        // one marker here.
        idleUntil(() -> markers(baidu).equals(Arrays.asList("建邺区南苑以东")));
        tapMarker(baidu, "建邺区南苑以东");
        View card = map.findViewById(R.id.house_detail_layout);
        assertTrue(texts(card).toString(), texts(card).containsAll(Arrays.asList("建邺区南苑以东", "108-P003", "住宅用地", "南京-建邺区")));
        card.performClick();
        // The brief idle lets the card click's started intent be recorded before nextStarted reads
        // it.
        idleFor(10);
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/publicity/167.html"));
    }
}
