/*
 * Signs in as an agent, seeds one offline and one online listing of each of five kinds on the
 * backend, and opens the house and land management screens from the agent's page. An offline row
 * refuses to open, while an online one starts a web page. manage() then takes one tab through a
 * fixed sequence: a batch online action with and without a selection, a batch offline action
 * through select-all, a single delete cancelled and then confirmed, and a select-all delete that
 * empties the tab. Each step is checked against both the tab's list and the backend records
 * returned by owned().
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.fragment.MenageCountrysideFragment;
import com.lanvarex.mvp.fragment.MenageDevelopmentFragment;
import com.lanvarex.mvp.fragment.MenageOfficeFragment;
import com.lanvarex.mvp.fragment.MenageShopsFragment;
import com.lanvarex.mvp.fragment.MenageWorkShopsFragment;
import com.lanvarex.mvp.fragment.MineAgentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import cn.changxin.lanvarex.R;

/** Job 21 for agents: the listings of each kind (Menage*Fragment tabs) taken on- and offline and deleted, singly and selected together. */
public class MenageHouseResourceActivityTest extends MineTestBase {

    /**
     * Used both to sign in and to look up the agent's records with owned(), so the two must match.
     */
    private static final String MOBILE = "13911000021";

    @Test
    public void eachKindOfListingGoesOnAndOffLineAndIsDeletedSinglyAndTogether() throws Exception {
        signInNanjing(MOBILE, "agent");
        // Each name serves as the backend kind for seeding and for owned(), and as a title prefix,
        // so a row's title reads like " 出租  officebuild上架".
        String[] kinds = {"officebuild", "shops", "workshop", "ruralland", "developland"};
        for (String kind : kinds) {
            listing(kind, MOBILE, kind + "下架", false);
            // Seeded after its offline twin, so it is the second record owned() returns for the
            // kind.
            listing(kind, MOBILE, kind + "上架", true).addProperty("lastUpdateTime", "2024-02-01 09:00");
        }
        View mine = mine(new MineAgentFragment());
        menu(mine, "房源管理");
        // Built from the intent the menu tap started; three of the kinds are tabs on this screen,
        // and the other two are on the land screen opened below.
        FragmentActivity houses = Robolectric.buildActivity(MenageHouseResourceActivity.class, nextStarted()).setup().get();
        settle();
        // An offline row cannot be opened; an online one opens its page.
        click(houses.getWindow().getDecorView(), " 出租  officebuild下架");
        assertEquals("未上架信息，无法查看", toast());
        click(houses.getWindow().getDecorView(), " 出租  officebuild上架");
        assertEquals(WebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        manage(houses, MenageOfficeFragment.class, "officebuild", "暂无发布写字楼信息");
        click(houses.findViewById(R.id.tab_shops_rb));
        manage(houses, MenageShopsFragment.class, "shops", "暂无发布商铺信息");
        click(houses.findViewById(R.id.tab_workshops_rb));
        manage(houses, MenageWorkShopsFragment.class, "workshop", "暂无发布厂房信息");

        menu(mine, "地块管理");
        FragmentActivity lands = Robolectric.buildActivity(MenageLandActivity.class, nextStarted()).setup().get();
        manage(lands, MenageCountrysideFragment.class, "ruralland", "暂无发布农村地产信息");
        click(lands.findViewById(R.id.land_development_rb));
        manage(lands, MenageDevelopmentFragment.class, "developland", "暂无发布开发用地信息");
    }

    /** The tab's list holds the kind's online listing first and its offline one second. */
    private void manage(FragmentActivity activity, Class<? extends Fragment> tab, String kind, String empty) throws Exception {
        settle();
        View v = page(activity, tab);
        RecyclerView rows = v.findViewById(R.id.content_rv);
        // The batch bar is found as the parent of its online button; its select-all box and its
        // offline and delete buttons are looked up from it.
        View bar = (View) v.findViewById(R.id.more_on_line_tv).getParent();
        List<JsonObject> listings = owned(kind, MOBILE);
        // The assertions below read these same objects after each action, so they are expected to
        // show the backend's changes to the "on" field.
        JsonObject off = listings.get(0), on = listings.get(1);
        assertEquals(kind, 2, rows.getAdapter().getItemCount());
        assertTrue(kind + texts(v), texts(v).containsAll(java.util.Arrays.asList("已上架", "已下架")));

        click(bar.findViewById(R.id.more_on_line_tv));
        assertEquals(kind, "请选择相关房源", toast());
        // Row 1 is selected here, and the check that follows shows it is the listing that was
        // offline.
        click(row(rows, 1).findViewById(R.id.select_cb));
        click(bar.findViewById(R.id.more_on_line_tv));
        settle();
        assertEquals(kind, "上架成功", toast());
        assertTrue(kind, off.get("on").getAsBoolean());
        assertFalse(kind + texts(v), texts(v).contains("已下架"));

        // Toggling the bar's box selects every row, so the offline action reaches both listings.
        click(bar.findViewById(R.id.select_cb));
        click(bar.findViewById(R.id.more_off_line_tv));
        settle();
        assertEquals(kind, "操作成功", toast());
        assertFalse(kind, on.get("on").getAsBoolean() || off.get("on").getAsBoolean());

        // One row's 删除, cancelled and then confirmed; then the rest selected together.
        click(row(rows, 0), "删除");
        assertTrue(kind, texts(dialog().getWindow().getDecorView()).contains("确定要删除该条房源信息吗？"));
        click(dialog().getWindow().getDecorView(), "取消");
        click(row(rows, 0), "删除");
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals(kind, 1, owned(kind, MOBILE).size());
        assertEquals(kind, 1, rows.getAdapter().getItemCount());
        // The bar's box was left checked earlier, so this click may clear it; the next line clicks
        // again when it is unchecked, so the remaining row is selected before the batch delete.
        click(bar.findViewById(R.id.select_cb));
        if (!((android.widget.CheckBox) bar.findViewById(R.id.select_cb)).isChecked()) click(bar.findViewById(R.id.select_cb));
        click(bar.findViewById(R.id.more_delete_tv));
        assertTrue(kind, texts(dialog().getWindow().getDecorView()).contains("确定要删除选中的房源信息吗？"));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals(kind, 0, owned(kind, MOBILE).size());
        assertTrue(kind + texts(v), texts(v).contains(empty));
    }
}
