/*
 * Tests the favourites screen with eleven favourites added through the API for one account. The
 * first test loads the second page, opens a row in the web view, and then deletes favourites three
 * ways: singly through each row's button, by checked rows, and with the select-all box until the
 * list is empty. The second test checks that a page loaded after a delete brings the list to all
 * ten favourites that remain. owned reads the favourites the backend keeps for the mobile number,
 * so each delete is checked on the server as well as in the list.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvarex.MineTestBase;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.FavoriteFormEntity;
import com.lanvarex.mvp.fragment.MinePersonalFragment;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 30: my favourites (CollectionActivity): the paged list, opening one, deleting singly and selected together. */
public class CollectionActivityTest extends MineTestBase {

    /**
     * Every favourite in both tests is added and checked for this account.
     */
    private static final String MOBILE = "13911000030";

    @Test
    public void favouritesArePagedOpenedAndDeletedSinglyAndTogether() throws Exception {
        CollectionActivity activity = openElevenFavourites();
        RecyclerView rows = activity.findViewById(R.id.message_rv);
        assertEquals(10, rows.getAdapter().getItemCount());
        // Called directly instead of by scrolling. The first page holds ten rows, so the second
        // page adds the eleventh.
        activity.onLoadMore();
        settle();
        assertEquals(11, rows.getAdapter().getItemCount());

        click(row(rows, 0).findViewById(R.id.title_tv));
        Intent open = nextStarted();
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        // Row 0 opens shop 111, the last favourite added.
        assertTrue(open.getStringExtra("url"), open.getStringExtra("url").endsWith("h5/shops/111.html"));

        View bar = (View) activity.findViewById(R.id.select_layout);
        // With nothing checked, the bar's delete only shows a toast.
        click(bar.findViewById(R.id.delete_tv));
        assertEquals("选中后可操作！", toast());
        // Two single deletes through the one dialog: each removes the row tapped.
        for (int position : new int[]{0, 1}) {
            String title = texts(row(rows, position).findViewById(R.id.title_tv)).get(0);
            click(row(rows, position).findViewById(R.id.delete_tv));
            assertTrue(texts(dialog().getWindow().getDecorView()).contains("确认要删除该条收藏吗？"));
            click(dialog().getWindow().getDecorView(), "确定");
            settle();
            // The deleted title must be gone from every favourite the backend still holds.
            for (com.google.gson.JsonObject left : owned("favorites", MOBILE)) assertTrue(!title.equals(left.get("name").getAsString()));
        }
        // Eleven favourites minus two single deletes leaves 9.
        assertEquals(9, owned("favorites", MOBILE).size());

        click(row(rows, 0).findViewById(R.id.select_cb));
        click(row(rows, 2).findViewById(R.id.select_cb));
        click(bar.findViewById(R.id.delete_tv));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确认要删除选中的收藏吗？"));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        // Removing two checked rows takes 9 down to 7, both on the server and in the list.
        assertEquals(7, owned("favorites", MOBILE).size());
        assertEquals(7, rows.getAdapter().getItemCount());

        // The bar's check box selects every row, so the next delete empties the list and the bar
        // is hidden.
        click(bar.findViewById(R.id.select_cb));
        click(bar.findViewById(R.id.delete_tv));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals(0, owned("favorites", MOBILE).size());
        assertEquals(View.GONE, bar.getVisibility());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("暂无收藏"));
    }

    @Test
    public void theNextPageAfterADeleteSkipsNoFavourite() throws Exception {
        CollectionActivity activity = openElevenFavourites();
        RecyclerView rows = activity.findViewById(R.id.message_rv);
        assertEquals(10, rows.getAdapter().getItemCount());

        // Deleting row 0 before loading more shifts the server's paging by one row. The load must
        // still bring the list to all ten that remain.
        click(row(rows, 0).findViewById(R.id.delete_tv));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        activity.onLoadMore();
        settle();
        assertEquals(10, owned("favorites", MOBILE).size());
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    /** Signs in, adds 11 favourites (8 office buildings, 3 shops) and opens 我的收藏 from the personal page. */
    private CollectionActivity openElevenFavourites() throws Exception {
        signIn(MOBILE, "user");
        for (int id = 101; id <= 111; id++) {
            FavoriteFormEntity favorite = new FavoriteFormEntity();
            // Ids 101 to 108 are office buildings and 109 to 111 are shops.
            favorite.setNamed(id <= 108 ? "officebuild" : "shops");
            favorite.setId(id);
            // toBlocking().first() waits for each add to finish, so all eleven exist before the
            // screen opens.
            BuildService.getApiService().addFavorite(favorite).toBlocking().first();
        }
        menu(mine(new MinePersonalFragment()), "我的收藏");
        CollectionActivity activity = launch(CollectionActivity.class, nextStarted());
        settle();
        return activity;
    }
}
