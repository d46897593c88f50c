/*
 * Filters the finance estate list and checks the price range built from the slider. The first test
 * narrows by region, sorts by return rate through 更多, limits the area, opens the one match, and
 * then searches with a sticky KeyWordsEntity for this activity. The second test drags the price
 * slider and reads the query form back through returnEstateQueryForm. The form's price text is
 * derived from min and max divided by 10000, and a max of -1 means there is no upper bound.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;
import com.lanvarex.http.entity.main.land.LandMinMaxValueEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import cn.changxin.lanvarex.R;

/** Job 7: finance estates with region, price, area and more filters and a keyword. */
@Config(qualifiers = "w360dp-h2000dp")
public class EstateListActivityTest extends ListingTestBase {

    @Test
    public void filterFinanceEstatesAndOpenOne() throws Exception {
        EstateListActivity list = launch(EstateListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        View rows = list.findViewById(R.id.data_recycler);
        expectTexts(rows, R.id.tv_title, Arrays.asList("[F001]鼓楼区金融楼盘1号", "[F002]玄武区金融楼盘2号", "[F003]建邺区金融楼盘3号", "[F004]鼓楼区金融楼盘4号"));
        assertEquals(Arrays.asList("3200㎡", "8000㎡", "900㎡", "3200㎡"), textsOf(rows, R.id.land_area_tv));

        tap(root, "区域");
        tap(popup(), "鼓楼区");
        expectTexts(rows, R.id.tv_title, Arrays.asList("[F001]鼓楼区金融楼盘1号", "[F004]鼓楼区金融楼盘4号"));
        tap(root, "鼓楼区");
        tap(popup(), "不限");
        tap(root, "更多");
        tap(popup(), "收益率");
        tap(popup(), "确定");
        // Sorting by return rate orders the rows from 6.5% down to 4.8%.
        expectTexts(rows, R.id.rate_of_return_tv, Arrays.asList("6.5%", "5.5%", "5.5%", "4.8%"));

        tap(root, "面积");
        tap(popup(), "1000㎡以下");
        tap(popup(), "确定");
        expectTexts(rows, R.id.tv_title, Collections.singletonList("[F003]建邺区金融楼盘3号"));
        tap(root, "[F003]建邺区金融楼盘3号");
        assertEquals(backend.url() + "h5/finance/169.html", nextStarted().getStringExtra("url"));

        // The area button shows the long label shortened to "1000㎡以...", so the tap uses the
        // shortened text.
        tap(root, "1000㎡以...");
        tap(popup(), "全部");
        tap(popup(), "确定");
        EventBus.getDefault().postSticky(new KeyWordsEntity("玄武", "EstateListActivity"));
        expectTexts(rows, R.id.tv_title, Collections.singletonList("[F002]玄武区金融楼盘2号"));
    }

    @Test
    public void aSliderPriceWithNoUpperBoundIsSentInTenThousands() throws Exception {
        EstateListActivity list = launch(EstateListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        View rows = list.findViewById(R.id.data_recycler);
        idleUntil(() -> textsOf(rows, R.id.tv_title).size() == 4);
        tap(root, "售价");
        // Moving the left thumb to half way with the right thumb at the end leaves the price
        // without an upper bound.
        dragLeft(popup().findViewById(R.id.range_seekbar), 0.5f);
        tap(popup(), "确定");
        LandMinMaxValueEntity total = list.returnEstateQueryForm().getTotal();
        assertEquals(-1, total.getMax(), 0);
        assertEquals(total.getText(), total.getMin() / 10000 + "亿以上");
        // No estate costs more than that minimum, so the empty text shows.
        idleUntil(() -> texts(root).contains("暂无相关项目信息"));

        // The price button now carries the form's text.
        tap(root, total.getText());
        dragLeft(popup().findViewById(R.id.range_seekbar), 0.05f);
        dragRight(popup().findViewById(R.id.range_seekbar), 0.3f);
        tap(popup(), "确定");
        total = list.returnEstateQueryForm().getTotal();
        assertEquals(total.getText(), total.getMin() / 10000 + "-" + total.getMax() / 10000 + "亿");
        // Here min and max divide to 0.2 and 3.4, for example 2000 and 34000, which gives
        // 0.2-3.4亿.
        assertEquals("0.2-3.4亿", total.getText());
        // Only the estate outside that price range drops out, leaving three rows.
        expectTexts(rows, R.id.tv_title, Arrays.asList("[F001]鼓楼区金融楼盘1号", "[F002]玄武区金融楼盘2号", "[F004]鼓楼区金融楼盘4号"));
    }
}
