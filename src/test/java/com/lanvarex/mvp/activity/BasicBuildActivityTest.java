/*
 * Starts from the office release form and opens the building picker, whose list is grouped under
 * letter headers. It narrows that list by typing pinyin in two steps and picks a building from the
 * search popup. It then opens the park picker and picks a park from the list itself. Each pick
 * must finish its picker and fill the matching text on the form.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvarex.AppTestBase;

import org.junit.Test;

import java.util.Arrays;

import cn.changxin.lanvarex.R;

/** Job 23: picking a base building and a park for the office release form, answered to the form. */
public class BasicBuildActivityTest extends AppTestBase {

    @Test
    public void aBuildingFoundByPinyinAndAParkOfTheCityGoBackToTheReleaseForm() throws Exception {
        signIn("13900090023", "user");
        final ReleaseHousePropertyActivity release = launch(ReleaseHousePropertyActivity.class, new Intent());
        idleFor(100);
        release.findViewById(R.id.ly_building_name).performClick();
        idleFor(10);
        // The picker is launched from the intent that the form's row just started.
        final BasicBuildActivity builds = launch(BasicBuildActivity.class, nextStarted());
        idleUntil(() -> texts(builds.getWindow().getDecorView()).contains("鼓楼湖南大厦"));
        // containsAll ignores order here; the order is checked for the parks below, with subList.
        assertTrue(texts(builds.findViewById(R.id.basic_recyclerview)).containsAll(Arrays.asList("G", "鼓楼湖南大厦", "鼓楼宁海大厦", "G", "姑苏平江大厦")));
        // The typed text grows in two steps, with idling after each, before the popup is read.
        builds.<EditText>findViewById(R.id.search_et).setText("gul");
        idleFor(10);
        builds.<EditText>findViewById(R.id.search_et).setText("gulou");
        idleFor(10);
        assertEquals(Arrays.asList("鼓楼湖南大厦", "鼓楼宁海大厦"), texts(popup()));
        // The popup's result list has exactly one item decoration.
        assertEquals(1, popup().<RecyclerView>findViewById(R.id.search_recycler).getItemDecorationCount());
        clickText(popup(), "鼓楼宁海大厦");
        assertTrue(builds.isFinishing());
        assertEquals("鼓楼宁海大厦", ((TextView) release.findViewById(R.id.basic_build_tv)).getText().toString());

        release.findViewById(R.id.ly_park_name).performClick();
        idleFor(10);
        final BasicParkActivity parks = launch(BasicParkActivity.class, nextStarted());
        idleUntil(() -> texts(parks.getWindow().getDecorView()).contains("鼓楼湖南科技园"));
        assertEquals(Arrays.asList("G", "鼓楼湖南科技园", "鼓楼宁海科技园", "J", "建邺南苑科技园"), texts(parks.findViewById(R.id.basic_recyclerview)).subList(0, 5));
        clickText(parks.findViewById(R.id.basic_recyclerview), "建邺南苑科技园");
        assertTrue(parks.isFinishing());
        assertEquals("建邺南苑科技园", ((TextView) release.findViewById(R.id.basic_park_tv)).getText().toString());
    }
}
