/*
 * Filters the special asset list, which starts with nine rows across every city. The region popup
 * narrows it to 南京 with no district limit (five rows) and then to 玄武区 (two rows). Price 500万以上
 * with the 住宅 class leaves one row, whose tap opens its web page, and 200㎡以下 then leaves none. The
 * map icon starts MapSpecialAssetActivity with asset as the sticky kind, and a second test checks
 * the label of an open-ended slider price.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.drag;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lanvarex.http.entity.main.map.MapHouseEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import cn.changxin.lanvarex.R;

/** Job 9: special assets with city, price, area and more filters, and the way to their map. */
@Config(qualifiers = "w360dp-h2000dp")
public class SpecialAssetListActivityTest extends ListingTestBase {

    @Test
    public void filterAssetsByCityDistrictPriceAndClass() throws Exception {
        SpecialAssetListActivity list = launch(SpecialAssetListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        View rows = list.findViewById(R.id.data_recycler);
        idleUntil(() -> count((android.support.v7.widget.RecyclerView) rows) == 9); // every city at first

        tap(root, "区域");
        tap(popup(), "南京");
        // listView2 is the district column; 不限 keeps the whole city.
        tap((View) popup().findViewById(R.id.listView2), "不限");
        expectTexts(rows, R.id.tv_title, Arrays.asList("鼓楼区宁海工业", "建邺区南苑商住", "玄武区新街商办", "鼓楼区湖南商业", "玄武住宅资产包"));
        // Once a city is picked the tab shows its name, so the region popup is reopened by tapping
        // 南京.
        tap(root, "南京");
        tap(popup(), "南京");
        tap((View) popup().findViewById(R.id.listView2), "玄武区");
        expectTexts(rows, R.id.tv_title, Arrays.asList("玄武区新街商办", "玄武住宅资产包"));

        tap(root, "价格");
        tap(popup(), "500万以上");
        tap(popup(), "确定");
        tap(root, "更多");
        tap(popup(), "住宅");
        tap(popup(), "确定");
        // Price and class apply on top of the district, leaving one of the two rows.
        expectTexts(rows, R.id.tv_title, Collections.singletonList("玄武住宅资产包"));
        tap(rows, "玄武住宅资产包");
        assertEquals(backend.url() + "h5/asset/149.html", nextStarted().getStringExtra("url"));

        tap(root, "面积");
        tap(popup(), "200㎡以下");
        tap(popup(), "确定");
        // The area filter leaves nothing, so the empty text replaces the rows.
        idleUntil(() -> texts(root).contains("暂无相关房源信息"));

        click(list.findViewById(R.id.iv_searcmap));
        assertEquals(MapSpecialAssetActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("asset", EventBus.getDefault().getStickyEvent(MapHouseEntity.class).getNamed());
    }

    @Test
    public void aSliderPriceWithNoUpperBoundKeepsItsUnit() throws Exception {
        SpecialAssetListActivity list = launch(SpecialAssetListActivity.class, new Intent());
        idleUntil(() -> count((android.support.v7.widget.RecyclerView) list.findViewById(R.id.data_recycler)) == 9);
        tap(list.getWindow().getDecorView(), "价格");
        drag(popup().findViewById(R.id.range_seekbar), 0, 3 / 120f);
        tap(popup(), "确定");
        // The same 3/120 drag as in the rural land list gives 3.0千万以上: 30,000,000 is kept in 千万
        // here, where that list shows 0.3亿.
        assertEquals("3.0千万以上", list.returnQueryForm().getPrice().getText());
    }
}
