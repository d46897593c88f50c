/*
 * Tests the refresh dialog for shops listings in MenageHouseResourceActivity for an agent who
 * holds coins and two listings. With no refreshes left, the dialog hides its count and sends the
 * user to CoinCenterActivity to buy some. After buying, the count reads 100: one row's refresh
 * leaves 99, and the selected batch of two leaves 97. The end checks the cached user, the
 * backend's user record and both listings' lastUpdateTime.
 */
package com.lanvarex.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.activity.CoinCenterActivity;
import com.lanvarex.mvp.activity.MenageHouseResourceActivity;
import com.lanvarex.mvp.fragment.MenageShopsFragment;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;

import cn.changxin.lanvarex.R;

/** Job 22: refreshing listings now (RefreshHouseDialog), one row or those selected, paid from the refreshes bought. */
public class RefreshHouseDialogTest extends MineTestBase {

    private static final String MOBILE = "13911000122";

    @Test
    public void withoutRefreshesTheDialogSendsToTheCoinCenterAndWithThemEachListingTakesOne() throws Exception {
        signInNanjing(MOBILE, "agent");
        // 800 coins are credited so the purchase in the coin center succeeds.
        coins(MOBILE, 800, "充值");
        // Kept to read lastUpdateTime at the end, after both refreshes.
        JsonObject first = listing("shops", MOBILE, "商铺一", true), second = listing("shops", MOBILE, "商铺二", true);
        MenageHouseResourceActivity activity = Robolectric.buildActivity(MenageHouseResourceActivity.class).setup().get();
        click(activity.findViewById(R.id.tab_shops_rb));
        settle();
        View v = page(activity, MenageShopsFragment.class);
        RecyclerView rows = v.findViewById(R.id.content_rv);

        click(row(rows, 0), "刷新");
        View refresh = dialog().getWindow().getDecorView();
        // Hidden while the user has no refreshes; the dialog offers buying instead.
        assertEquals(View.GONE, refresh.findViewById(R.id.refresh_count_layout).getVisibility());
        click(refresh, "购买");
        CoinCenterActivity coins = launch(CoinCenterActivity.class, nextStarted());
        click(coins.findViewById(R.id.go_buy_tv));
        settle();
        assertEquals("购买成功", toast());

        click(row(rows, 0), "刷新");
        refresh = dialog().getWindow().getDecorView();
        // The purchase gave 100 refreshes, shown in the dialog.
        assertTrue(texts(refresh).contains("100"));
        click(refresh, "确定");
        settle();
        assertEquals("刷新成功", toast());
        // Formatted to the minute, the form the row shows its update time in.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        assertTrue(texts(row(rows, 0)).contains(now));
        assertEquals(99, UserSharedPreferences.returnUserObjEntity().getRefresh());

        // Ticks the select box next to the batch button. That selects both listings, as the drop
        // from 99 to 97 shows.
        click(((View) v.findViewById(R.id.more_fresh_tv).getParent()).findViewById(R.id.select_cb));
        click(v.findViewById(R.id.more_fresh_tv));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("99"));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals("刷新成功", toast());
        assertEquals(97, UserSharedPreferences.returnUserObjEntity().getRefresh());
        // The backend's user record matches the cached one, 97.
        assertEquals(97, user(MOBILE).get("refresh").getAsInt());
        assertEquals(now, first.get("lastUpdateTime").getAsString());
        assertEquals(now, second.get("lastUpdateTime").getAsString());
    }
}
