/*
 * Covers MapSpecialAssetActivity, launched after a sticky MapHouseEntity naming the asset kind is
 * posted. District counts zoom to single assets with a count toast, and an asset's card opens its
 * H5 page. The type filter narrows the points at once and shows its pick on the bar, and a sticky
 * keyword with a single hit jumps straight to that asset's card. map is the inherited field that
 * expectMarks and mark read.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.map.MapHouseEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import cn.changxin.lanvarex.R;

/** Job 10: special assets on the map. */
@Config(qualifiers = "w360dp-h1000dp")
public class MapSpecialAssetActivityTest extends ListingTestBase {

    @Test
    public void fromDistrictsToAssetsFilteredAndSearched() throws Exception {
        EventBus.getDefault().postSticky(new MapHouseEntity("asset"));
        MapSpecialAssetActivity screen = launch(MapSpecialAssetActivity.class, new Intent());
        View root = screen.getWindow().getDecorView();
        map = ((MapView) screen.findViewById(R.id.map_view)).getMap();
        idleFor(1100);
        // Each count follows the district name after a space, so "玄武区 2" holds the two assets
        // shown after tapping it.
        expectMarks(Arrays.asList("建邺区 1", "玄武区 2", "鼓楼区 2"));

        map.performMarkerClick(mark("玄武区"));
        idleFor(400);
        expectMarks(Arrays.asList("玄武住宅资产包", "玄武区新街商办"));
        assertEquals("找到2个房源", toast());
        map.performMarkerClick(mark("玄武区新街商办"));
        assertEquals("玄武区新街商办", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        click(screen.findViewById(R.id.house_detail_layout));
        assertEquals(backend.url() + "h5/asset/142.html", nextStarted().getStringExtra("url"));

        // among single points a class applies at once
        tap(root, "类型");
        tap(popup(), "住宅");
        // The chosen type replaces the bar label, which is why the next tap looks for 住宅 rather
        // than 类型.
        assertEquals("住宅", ((TextView) screen.findViewById(R.id.type_rb)).getText().toString());
        expectMarks(Collections.singletonList("玄武住宅资产包"));

        // a keyword with one hit goes straight to it
        tap(root, "住宅");
        // The type goes back to all first, so the keyword search is not narrowed by the type
        // picked earlier.
        tap(popup(), "全部");
        EventBus.getDefault().postSticky(new KeyWordsEntity("法拍", "MapSpecialAssetActivity"));
        // With one hit no popup appears: the map shows that asset and its card, and the keyword
        // fills the search box.
        expectMarks(Collections.singletonList("玄武住宅资产包"));
        assertTrue(screen.findViewById(R.id.house_detail_layout).isShown());
        assertEquals("法拍", ((TextView) screen.findViewById(R.id.search_et)).getText().toString());
    }
}
