/*
 * For a personal user, checks the house and land management screens. Each listing row is taken
 * offline and back online, or the reverse, and the backend's "on" field is checked after each tap.
 * All rows are then deleted through the confirm dialog. Finally no kind's store still holds any
 * deleted listing.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.fragment.MinePersonalFragment;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 21 for personal users: each row's 下架, 上架 and 删除 on PersonalHouseMenageActivity and PersonalLandMenageActivity, sent for the row's kind. */
public class PersonalMenageActivitiesTest extends MineTestBase {

    /**
     * One account owns every listing, so both screens list only these.
     */
    private static final String MOBILE = "13911000022";

    @Test
    public void eachRowGoesOffAndOnLineAndIsDeletedForItsOwnKind() throws Exception {
        signInNanjing(MOBILE, "user");
        // listing(kind, mobile, title, on) adds a backend listing. The loop below rereads each
        // object's "on" field after taps, so it relies on these being the records the backend
        // edits.
        JsonObject[] houses = {listing("officebuild", MOBILE, "写字楼", true), listing("shops", MOBILE, "商铺", false), listing("workshop", MOBILE, "厂房", true)};
        JsonObject[] lands = {listing("developland", MOBILE, "开发用地", false), listing("ruralland", MOBILE, "农村用地", true)};
        View mine = mine(new MinePersonalFragment());
        menu(mine, "房源管理");
        rows(launch(PersonalHouseMenageActivity.class, nextStarted()), houses, "暂无发布房源信息");
        menu(mine, "地块管理");
        rows(launch(PersonalLandMenageActivity.class, nextStarted()), lands, "暂无发布地块信息");
    }

    /** The screen lists the listings in this order; each is toggled twice, then all are deleted. */
    private void rows(Activity activity, JsonObject[] listings, String empty) throws Exception {
        settle();
        RecyclerView rows = activity.findViewById(R.id.content_rv);
        assertEquals(listings.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < listings.length; i++) {
            // An online row offers 下架, with the toast 操作成功. An offline row offers 上架, with 上架成功.
            boolean on = listings[i].get("on").getAsBoolean();
            View row = row(rows, i);
            click(row, on ? "下架" : "上架");
            settle();
            assertEquals(on ? "操作成功" : "上架成功", toast());
            assertEquals(!on, listings[i].get("on").getAsBoolean());
            // The row is looked up again because the list may have rebound after the refresh.
            click(row(rows, i), on ? "上架" : "下架");
            settle();
            assertEquals(on, listings[i].get("on").getAsBoolean());
        }
        // Always deletes the top row. left is the count that should remain: for three houses, 2,
        // then 1, then 0.
        for (int left = listings.length - 1; left >= 0; left--) {
            click(row(rows, 0), "删除");
            // The land screen uses the same confirm text as the house screen.
            assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要删除该条房源信息吗？"));
            click(dialog().getWindow().getDecorView(), "确定");
            settle();
            assertEquals(left, rows.getAdapter().getItemCount());
        }
        for (JsonObject listing : listings) {
            // Every kind's store is searched, so a delete sent under the wrong kind would still
            // fail here.
            assertFalse(owned("officebuild", MOBILE).contains(listing) || owned("shops", MOBILE).contains(listing)
                    || owned("workshop", MOBILE).contains(listing) || owned("developland", MOBILE).contains(listing)
                    || owned("ruralland", MOBILE).contains(listing));
        }
        assertTrue(texts(activity.getWindow().getDecorView()).toString(), texts(activity.getWindow().getDecorView()).contains(empty));
    }
}
