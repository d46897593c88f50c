/*
 * Drives the boutique project list end to end: it checks the first rows, then narrows them with
 * the region popup, the 更多 transaction mode and a row's tag, and finally opens a project and runs
 * a keyword search. Each step starts from the filters the step before left in place, so the order
 * of taps matters. The region goes back to 不限 before the tag is used, and the tag is still set
 * when 散售 is chosen.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import cn.changxin.lanvarex.R;

/** Job 6: boutique projects with region, price, area, more and tag filters and a keyword. */
@Config(qualifiers = "w360dp-h2000dp")
public class BoutiqueListActivityTest extends ListingTestBase {

    @Test
    public void filterByRegionMoreAndTagThenSearch() throws Exception {
        BoutiqueListActivity list = launch(BoutiqueListActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        View rows = list.findViewById(R.id.data_recycler);
        expectTexts(rows, R.id.tv_title, Arrays.asList("鼓楼区精品商铺", "玄武区精品写字楼", "建邺区精品住宅", "鼓楼区精品商铺"));
        // the rate line shows only for a project with a rate
        assertEquals(Arrays.asList("5.5%", "6.2%", "5.5%"), textsOf(rows, R.id.rate_of_return_tv));

        tap(root, "区域");
        tap(popup(), "鼓楼区");
        // The region button takes the name of the chosen region, so later taps reach it through
        // 鼓楼区 and not through 区域.
        assertEquals("鼓楼区", ((TextView) list.findViewById(R.id.city_rb)).getText().toString());
        expectTexts(rows, R.id.tv_title, Arrays.asList("鼓楼区精品商铺", "鼓楼区精品商铺"));

        tap(root, "更多");
        tap(popup(), "整售");
        tap(popup(), "确定");
        expectTexts(rows, R.id.transaction_mode_tv, Collections.singletonList("整售"));

        // a row's tag filters by it; tapping the tag bar clears it
        tap(root, "鼓楼区");
        tap(popup(), "不限");
        expectTexts(rows, R.id.tv_title, Arrays.asList("玄武区精品写字楼", "鼓楼区精品商铺"));
        tap(rows, "学区");
        assertEquals("学区   X", ((TextView) list.findViewById(R.id.tag_tv)).getText().toString());
        tap(root, "更多");
        tap(popup(), "散售");
        tap(popup(), "确定");
        // With the 学区 tag still set, 散售 matches no project, so the wait ends once the empty text
        // is shown.
        idleUntil(() -> texts(root).contains("暂无相关项目信息"));
        // The tag bar shows the tag followed by "   X". Tapping it clears the tag while 散售 stays
        // chosen, which leaves two rows.
        tap(root, "学区   X");
        expectTexts(rows, R.id.tv_title, Arrays.asList("鼓楼区精品商铺", "建邺区精品住宅"));

        tap(root, "鼓楼区精品商铺");
        // The tapped row starts a page whose url is the backend base url plus
        // h5/boutique/152.html.
        assertEquals(backend.url() + "h5/boutique/152.html", nextStarted().getStringExtra("url"));

        tap(root, "搜索");
        // The search screen is launched from the intent that the 搜索 tap started. Typing 住宅 and
        // pressing the search action finishes it, and the list is left with one title.
        LandSearchActivity search = launch(LandSearchActivity.class, nextStarted());
        idleUntil(() -> texts(search.getWindow().getDecorView()).contains("现房"));
        EditText word = search.findViewById(R.id.tvSearch);
        word.setText("住宅");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        expectTexts(rows, R.id.tv_title, Collections.singletonList("建邺区精品住宅"));
    }
}
