/*
 * Covers MapHouseActivity for offices, shops and workshops on the map. open() posts a sticky
 * MapHouseEntity naming the listing kind before launch, so the screen receives it when it
 * registers. It keeps the map in the inherited map field read by expectMarks and mark from
 * ListingTestBase, then waits for the first markers. The first test zooms from district counts
 * through a street to a building, opens its card and page, switches tab, picks a keyword hit and
 * locates the user. The second narrows the map by area, price and trade, then resets to the whole
 * city.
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

/** Job 4: office, shop and workshop listings on the map. */
@Config(qualifiers = "w360dp-h1000dp")
public class MapHouseActivityTest extends ListingTestBase {

    /**
     * These hold the screen and its decor view from the latest open(); tap uses root to find the
     * bar labels.
     */
    private MapHouseActivity screen;
    private View root;

    private void open(String named) throws Exception {
        EventBus.getDefault().postSticky(new MapHouseEntity(named));
        screen = launch(MapHouseActivity.class, new Intent());
        map = ((MapView) screen.findViewById(R.id.map_view)).getMap();
        root = screen.getWindow().getDecorView();
        idleFor(1100); // the first query goes out a second after the map is centred
        // Waiting for any marker ensures the district counts have arrived before a test compares
        // them.
        idleUntil(() -> !map.getMarkers().isEmpty());
    }

    @Test
    public void zoomFromDistrictsToABuildingAndOpenIt() throws Exception {
        open("officebuild");
        // Cluster titles carry a count after a space, so "鼓楼区 1" is one listing in that district,
        // while mark is given the bare name.
        expectMarks(Arrays.asList("建邺区 1", "鼓楼区 1"));
        map.performMarkerClick(mark("鼓楼区"));
        expectMarks(Collections.singletonList("湖南路街道 1"));
        map.performMarkerClick(mark("湖南路街道"));
        expectMarks(Collections.singletonList("鼓楼区湖南甲级写字楼"));
        assertEquals("找到1个房源", toast());

        map.performMarkerClick(mark("鼓楼区湖南甲级写字楼"));
        assertTrue(screen.findViewById(R.id.house_detail_layout).isShown());
        // The title puts the trade between spaces before the building name, as the exact string
        // shows.
        assertEquals(" 出租  鼓楼区湖南甲级写字楼", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("4.5元/㎡·天", ((TextView) screen.findViewById(R.id.land_price_tv)).getText().toString());
        click(screen.findViewById(R.id.house_detail_layout));
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page url is the backend's base url plus the building's H5 path.
        assertEquals(backend.url() + "h5/officebuild/101.html", page.getExtras().getString("url"));

        // another tab starts over at the city with its own listings
        tap(root, "商铺");
        // Switching to the shop tab starts over at the district level.
        expectMarks(Arrays.asList("建邺区 1", "鼓楼区 1"));

        // a keyword with several hits lists them; picking one shows its card
        EventBus.getDefault().postSticky(new KeyWordsEntity("餐饮", "MapHouseActivity"));
        idleUntil(() -> popup() != null);
        idleUntil(() -> texts(popup()).contains("鼓楼区湖南商业街商铺"));
        assertTrue(texts(popup()).toString(), texts(popup()).contains("共搜索到\"餐饮\"相关2个结果"));
        tap(popup(), "鼓楼区湖南商业街商铺");
        expectMarks(Collections.singletonList("鼓楼区湖南商业街商铺"));
        assertEquals(" 出租  鼓楼区湖南商业街商铺", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        // locate me: the buildings around the reported place
        click(screen.findViewById(R.id.location_iv));
        idleFor(400);
        idleUntil(() -> toast().startsWith("找到") || toast().startsWith("未能"));
        // Either toast ends the wait, and the query form's zoom is 16 whatever was found.
        assertEquals(16, screen.returnOfficeBuildQueryForm().getZoom());
    }

    @Test
    public void filterBuildingsByStreetPriceAndTradeThenTheWholeCity() throws Exception {
        open("officebuild");
        tap(root, "区域");
        tap(popup(), "鼓楼区");
        // The street list is listView2 inside the area popup, tapped after the district in the
        // first list.
        tap((View) popup().findViewById(R.id.listView2), "湖南路街道");
        expectMarks(Collections.singletonList("鼓楼区湖南甲级写字楼"));
        // among buildings a price applies at once
        tap(root, "价格");
        // A price below 3 finds nothing, and changing to 3-5 brings the building back. The chosen
        // price replaces 价格 on the bar, which is why the next tap looks for 3元以下.
        tap(popup(), "3元以下");
        tap(popup(), "确定");
        idleUntil(() -> "未能找到符合条件的房源信息".equals(toast()));
        tap(root, "3元以下");
        tap(popup(), "3-5元");
        tap(popup(), "确定");
        expectMarks(Collections.singletonList("鼓楼区湖南甲级写字楼"));
        // Switching from rent to sale empties the map as well.
        tap(root, "出租");
        tap(popup(), "出售");
        idleUntil(() -> "未能找到符合条件的房源信息".equals(toast()));

        // 不限 (the whole city) is a top-level pick: the street picked before no longer applies
        tap(root, "湖南路街道");
        tap(popup(), "不限");
        expectMarks(Arrays.asList("玄武区 1", "鼓楼区 1"));
        // Choosing the whole city sets both the region and street ids to 0, so the earlier street
        // no longer narrows the query.
        assertEquals(0, screen.returnOfficeBuildQueryForm().getRegionId());
        assertEquals(0, screen.returnOfficeBuildQueryForm().getStreetId());
    }
}
