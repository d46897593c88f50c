/*
 * Checks that the workshop form in ReleaseHousePropertyActivity keeps its park separate from the
 * building picked on the office tab. It also checks that a draft saves with the picked rent unit
 * and structure. Editing the draft from the manage list must reload park, unit and structure and
 * allow the unit to be switched before publishing. The office fragment is used first, then the
 * workshop tab is selected in the same activity, so both fragments live side by side. The draft
 * and the published listing are read back through owned.
 */
package com.lanvarex.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.activity.BasicBuildActivity;
import com.lanvarex.mvp.activity.BasicParkActivity;
import com.lanvarex.mvp.activity.MenageHouseResourceActivity;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import cn.changxin.lanvarex.R;

/** Job 16: publishing a workshop listing (ReleaseWorkShopsFragment) with its park, and editing it again. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReleaseWorkShopsFragmentTest extends MineTestBase {

    @Test
    public void aWorkshopKeepsItsOwnParkAndRentUnitsThroughADraftAndItsEdit() throws Exception {
        signInNanjing("13911000016", "agent");
        pictures("workshop1");
        ActivityController<ReleaseHousePropertyActivity> release = Robolectric.buildActivity(ReleaseHousePropertyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseHousePropertyActivity.class)).setup();
        ReleaseHousePropertyActivity activity = release.get();
        View office = page(activity, ReleaseOfficeFragment.class);
        settle();
        // A project picked on the office tab is the office's, not the workshop's park.
        click(office.findViewById(R.id.ly_building_name));
        BasicBuildActivity build = launch(BasicBuildActivity.class, nextStarted());
        settle();
        click(build.getWindow().getDecorView(), "鼓楼湖南大厦");
        click(activity.findViewById(R.id.tab_workshops_rb));
        View v = page(activity, ReleaseWorkShopsFragment.class);
        settle();
        // Before any park is picked, the workshop park label is empty even though the office tab
        // already has a building.
        assertEquals("", ((TextView) v.findViewById(R.id.park_tv)).getText().toString());
        click(v.findViewById(R.id.park_layout));
        BasicParkActivity park = launch(BasicParkActivity.class, nextStarted());
        settle();
        click(park.getWindow().getDecorView(), "鼓楼湖南科技园");
        assertEquals("鼓楼湖南科技园", ((TextView) v.findViewById(R.id.park_tv)).getText().toString());
        // Picking the park does not reach the office tab's park label either.
        assertEquals("", ((TextView) office.findViewById(R.id.basic_park_tv)).getText().toString());

        click(v.findViewById(R.id.rent_rb));
        // Row 1 of the rent units is stored as 元/㎡/月.
        click(v.findViewById(R.id.rent_unit_tv));
        pick(1);
        click(v.findViewById(R.id.ly_class));
        pick(0);
        click(v.findViewById(R.id.ly_build));
        pick(0);
        click(v.findViewById(R.id.ly_area));
        click(dialog().getWindow().getDecorView(), "确定");
        // Saving a draft runs its own check, and the first field it stops on is the house area.
        click(v.findViewById(R.id.save_draft_tv));
        assertEquals("请输入房产面积", toast());
        ((TextView) v.findViewById(R.id.house_area_et)).setText("2000");
        ((TextView) v.findViewById(R.id.area_et)).setText("3000");
        ((TextView) v.findViewById(R.id.price_et)).setText("25");
        ((TextView) v.findViewById(R.id.kva_et)).setText("400");
        ((TextView) v.findViewById(R.id.message_title_et)).setText("标准厂房出租");
        ((TextView) v.findViewById(R.id.description_et)).setText("层高8米");
        click(v.findViewById(R.id.add_iv));
        choosePictures(activity);
        idleUntil(() -> texts(v).contains("设为封面"));
        click(v.findViewById(R.id.save_draft_tv));
        settle();
        // The draft is stored with its draft flag set, and with the chosen park, unit and
        // structure.
        assertEquals("已设定为草稿", toast());
        JsonObject draft = owned("workshop", "13911000016").get(0);
        assertTrue(draft.get("draft").getAsBoolean());
        assertEquals("155", draft.get("parkId").getAsString());
        assertEquals("元/㎡/月", draft.get("units").getAsString());
        // Row 0 of the structure list is stored as buildStrId 1 and shown on the edit form as 钢结构.
        assertEquals(1, draft.get("buildStrId").getAsInt());
        release.pause().stop().destroy();

        MenageHouseResourceActivity manage = launch(MenageHouseResourceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MenageHouseResourceActivity.class));
        // Workshops are listed on their own tab of the manage screen, and the draft row there is
        // marked 草稿.
        click(manage.findViewById(R.id.tab_workshops_rb));
        settle();
        View list = page(manage, MenageWorkShopsFragment.class);
        assertTrue(texts(list).contains("草稿"));
        click(list, "编辑");
        ReleaseHousePropertyActivity edit = launch(ReleaseHousePropertyActivity.class, nextStarted());
        settle();
        View e = page(edit, ReleaseWorkShopsFragment.class);
        // The house area comes back as 2000.0, the typed 2000 reloaded as a decimal.
        assertTrue(texts(e).toString(), texts(e).containsAll(java.util.Arrays.asList("鼓楼湖南科技园", "元/㎡/月", "钢结构", "2000.0")));
        click(e.findViewById(R.id.rent_unit_tv));
        // In this edit the rent unit dialog offers 2 units, and row 0 gives 元/月.
        assertEquals(2, ((ListView) dialog().findViewById(R.id.lv_classify)).getAdapter().getCount());
        pick(0);
        click(e.findViewById(R.id.online_tv));
        settle();
        assertEquals("发布上线成功", toast());
        // The same list view now shows 已上架 for the published workshop.
        assertTrue(texts(list).contains("已上架"));
        JsonObject online = owned("workshop", "13911000016").get(0);
        assertEquals("元/月", online.get("units").getAsString());
        // The park chosen for the draft is kept through the edit and the publish.
        assertEquals("155", online.get("parkId").getAsString());
    }
}
