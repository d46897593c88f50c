/*
 * Drives MapLandActivity, opened from the development land list's map icon on a phone-sized
 * screen. It checks district clusters opening into plots with a count toast, a plot's card and H5
 * page, switching to rural land, and a search whose two hits appear in a popup. A second test
 * stops the backend before launch and expects the toast for conditions that fail to load. Markers
 * are read and tapped by title through Screens.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.markers;
import static com.lanvarex.Screens.tapMarker;
import static org.junit.Assert.assertEquals;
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

/** Job 14: development and rural land on the map (a phone-sized screen), from the development land list's map icon. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MapLandActivityTest extends AppTestBase {

    @Test
    public void clustersOpenIntoPlotsAndASearchListsItsHits() throws Exception {
        final DevelopLandListActivity lands = launch(DevelopLandListActivity.class, new Intent());
        // Waiting for the list's eight rows means its data has loaded before the map icon is used.
        idleUntil(() -> lands.<RecyclerView>findViewById(R.id.data_recycler).getAdapter().getItemCount() == 8);
        lands.findViewById(R.id.iv_searcmap).performClick();
        final MapLandActivity map = launch(MapLandActivity.class, nextStarted());
        final BaiduMap baidu = ((MapView) map.findViewById(R.id.map_view)).getMap();
        View root = map.getWindow().getDecorView();
        idleFor(1100);
        idleUntil(() -> markers(baidu).equals(Arrays.asList("鼓楼区", "建邺区", "玄武区")));

        tapMarker(baidu, "鼓楼区");
        idleFor(400);
        // Marker order is compared exactly, so the same titles in another order would not end this
        // wait.
        idleUntil(() -> markers(baidu).equals(Arrays.asList("鼓楼区宁海住宅用地", "鼓楼区湖南住宅用地")));
        assertEquals("找到2个房源", toast());
        tapMarker(baidu, "鼓楼区湖南住宅用地");
        View card = map.findViewById(R.id.house_detail_layout);
        // Besides the title, the card shows the tapped plot's area, total price and street.
        assertTrue(texts(card).toString(), texts(card).containsAll(Arrays.asList("鼓楼区湖南住宅用地", "36亩", "2.6亿元", "鼓楼区湖南路街道")));
        card.performClick();
        idleFor(10);
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/developland/125.html"));

        // The rural land tab goes back to the three district clusters before the search.
        clickText(root, "农村土地");
        idleFor(400);
        idleUntil(() -> markers(baidu).equals(Arrays.asList("鼓楼区", "建邺区", "玄武区")));
        map.findViewById(R.id.search_iv).performClick();
        LandSearchActivity search = launch(LandSearchActivity.class, nextStarted());
        // onEditorAction with IME_ACTION_SEARCH submits the keyword as the keyboard's search key
        // would; the hits come back to the map as a popup.
        search.<android.widget.EditText>findViewById(R.id.tvSearch).setText("宅基地");
        search.<android.widget.EditText>findViewById(R.id.tvSearch).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> popup() != null && texts(popup()).contains("共搜索到\"宅基地\"相关2个结果"));
        clickText(popup(), "鼓楼区宁海宅基地");
        idleFor(400);
        // Rural plots show the trade between spaces before the name, and a yearly price per mu.
        assertTrue(texts(card).toString(), texts(card).containsAll(Arrays.asList(" 转让  鼓楼区宁海宅基地", "30亩", "1800元/亩·年")));
    }

    @Test
    public void conditionsThatFailToLoadAreToldInAToast() throws Exception {
        // With the backend stopped, the condition request fails and the screen reports it in a
        // toast.
        backend.stop();
        launch(MapLandActivity.class, new Intent());
        idleUntil(() -> "示例平台:条件获取失败".equals(toast()));
    }
}
