/*
 * Filters the shops list over the backend's data, starting from three rows. It applies a slider
 * area from the more popup, then the 精选 tab, the sale switch's 求购 entry and the map icon. Each
 * step is checked by the titles shown, the URL of the web page started or the sticky
 * MapHouseEntity.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.http.entity.main.map.MapHouseEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import cn.changxin.lanvarex.R;

/** Job 2: shops to rent or buy, the office list's filters without the level. */
@Config(qualifiers = "w360dp-h2000dp")
public class ShopsListActivityTest extends ListingTestBase {

    @Test
    public void filterShopsBySliderAreaAndTradeThenOpenPagesAndTheMap() throws Exception {
        final ShopsListActivity list = launch(ShopsListActivity.class, new Intent());
        final View root = list.getWindow().getDecorView();
        final RecyclerView rows = list.findViewById(R.id.data_recycler);
        idleUntil(() -> count(rows) == 3);
        assertEquals(Arrays.asList(" 出租  建邺区南苑写字楼配套", " 出租  鼓楼区湖南商业街商铺"), titles(texts(rows)));

        // no level in the more popup; a slider area goes into the form with its bounds
        tap(root, "更多");
        // The more popup has no level section: its hint is hidden and no level option such as 甲级
        // appears.
        assertFalse(popup().findViewById(R.id.level_hint_tv).isShown());
        assertFalse(texts(popup()).contains("甲级"));
        dragLeft(popup().findViewById(R.id.range_seekbar), 0.1f);
        dragRight(popup().findViewById(R.id.range_seekbar), 0.3f);
        tap(popup(), "确定");
        MinMaxValueEntity area = list.returnOfficeBuildQueryForm().getArea();
        // The area text is built from the form's own bounds; for example, min 50 and max 150 would
        // read 50-150㎡.
        assertEquals(area.getMin() + "-" + area.getMax() + "㎡", area.getText());
        // Drags to 0.1 and 0.3 of the track lift both bounds, above 45 and 120.
        assertTrue(area.getMin() > 45 && area.getMax() > 120);
        expectTitles(rows, Collections.singletonList(" 出租  鼓楼区湖南商业街商铺"));

        tap(root, "精选");
        expectTitles(rows, Collections.singletonList(" 出售  鼓楼区宁海商业街商铺"));
        tap(rows, " 出售  鼓楼区宁海商业街商铺");
        // A row opens the listing's page by its id under the backend's URL.
        assertEquals(backend.url() + "h5/shops/112.html", nextStarted().getExtras().getString("url"));

        tap(root, "出售");
        // 求购 opens a web page for the request instead of filtering the list.
        tap(popup(), "求购");
        assertEquals(backend.url() + "h5/shops/require/sell.html", nextStarted().getExtras().getString("url"));

        list.findViewById(R.id.iv_searcmap).performClick();
        assertEquals(MapHouseActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The map is told its kind through the sticky MapHouseEntity, named shops here.
        assertEquals("shops", EventBus.getDefault().getStickyEvent(MapHouseEntity.class).getNamed());
    }
}
