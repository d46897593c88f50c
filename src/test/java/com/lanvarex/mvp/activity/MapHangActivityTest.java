/*
 * Walks the hang-listing map, opened from HangActivity's map icon on a phone-sized screen. It
 * checks the district clusters, and tapping one to list its plots with a count toast. It also
 * checks a plot's card that opens its H5 page, a purpose filter with no matches, and a keyword
 * search whose hits appear in a popup. markers and tapMarker from Screens read and tap the Baidu
 * map's markers by title, and the idles give the map's delayed first query and its moves time to
 * run.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.markers;
import static com.lanvarex.Screens.tapMarker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.lanvarex.AppTestBase;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import cn.changxin.lanvarex.R;

/** Job 16: hang listings on the map (a phone-sized screen), from the hang list's map icon. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MapHangActivityTest extends AppTestBase {

    @Test
    public void clustersPlotsPurposeAndKeywordHitsOfTheHangMap() throws Exception {
        final HangActivity hang = launch(HangActivity.class, new Intent());
        idleUntil(() -> hang.<RecyclerView>findViewById(R.id.data_recycler).getAdapter().getItemCount() == 10);
        hang.findViewById(R.id.iv_searcmap).performClick();
        final MapHangActivity map = launch(MapHangActivity.class, nextStarted());
        final BaiduMap baidu = ((MapView) map.findViewById(R.id.map_view)).getMap();
        View root = map.getWindow().getDecorView();
        // The first query goes out about a second after the map is centred, so 1100 ms are idled
        // before waiting on markers.
        idleFor(1100);
        idleUntil(() -> markers(baidu).equals(Arrays.asList("鼓楼区", "玄武区", "建邺区")));

        tapMarker(baidu, "鼓楼区");
        idleFor(400);
        // Tapping a district replaces the clusters with its plots; the 400 ms idle lets the map
        // move before the markers are read.
        idleUntil(() -> markers(baidu).equals(Arrays.asList("鼓楼区湖南地块", "鼓楼区宁海地块")));
        assertEquals("找到2个房源", toast());
        tapMarker(baidu, "鼓楼区宁海地块");
        View card = map.findViewById(R.id.house_detail_layout);
        assertTrue(texts(card).toString(), texts(card).containsAll(Arrays.asList("鼓楼区宁海地块", "108-G004", "商业用地", "南京-鼓楼区")));
        card.performClick();
        idleFor(10);
        // Clicking the card starts a page whose url extra ends in the plot's H5 path; the short
        // idle lets that start be recorded.
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/hang/174.html"));

        clickText(root, "用途");
        clickText(popup(), "工业用地");
        // Picking a purpose that has no plots both empties the map and gives the not-found toast,
        // and the wait requires both.
        idleUntil(() -> "未能找到符合条件的房源信息".equals(toast()) && markers(baidu).isEmpty());

        clickText(root, "搜索");
        LandSearchActivity search = launch(LandSearchActivity.class, nextStarted());
        EditText box = search.findViewById(R.id.tvSearch);
        box.setText("地块");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> popup() != null && texts(popup()).contains("共搜索到\"地块\"相关4个结果"));
        // The keyword typed on the search screen comes back into the map's own search box.
        assertEquals("地块", ((android.widget.TextView) map.findViewById(R.id.search_et)).getText().toString());
        clickText(popup(), "玄武区新街地块");
        idleFor(400);
        assertTrue(texts(card).toString(), texts(card).containsAll(Arrays.asList("玄武区新街地块", "108-G002")));
    }
}
