/*
 * Tests the dialog that puts an office listing on top, priced in coins per span of days. The agent
 * has 1000 coins. Each span button must show its price, from 350 for 1 day to 8400 for 30. A 7-day
 * top at 2200 is refused with 金币不足 and leaves the row untagged. A 3-day top at exactly 1000
 * succeeds, tags the row 已置顶, leaves 0 coins and sets topUntil on the listing.
 */
package com.lanvarex.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.activity.MenageHouseResourceActivity;
import com.lanvarex.mvp.fragment.MenageOfficeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.changxin.lanvarex.R;

/** Job 24: putting a listing on top for 1 to 30 days (UafTopDialog), paid in coins. */
public class UafTopDialogTest extends MineTestBase {

    private static final String MOBILE = "13911000124";

    @Test
    public void eachSpanHasItsPriceAndTheListingGoesOnTopOnlyWhenTheCoinsSuffice() throws Exception {
        signInNanjing(MOBILE, "agent");
        coins(MOBILE, 1000, "充值");
        JsonObject listing = listing("officebuild", MOBILE, "写字楼", true);
        MenageHouseResourceActivity activity = Robolectric.buildActivity(MenageHouseResourceActivity.class).setup().get();
        settle();
        RecyclerView rows = page(activity, MenageOfficeFragment.class).findViewById(R.id.content_rv);

        click(row(rows, 0), "置顶");
        View top = dialog().getWindow().getDecorView();
        // The dialog opens on the 1-day span and shows its price, 350.
        assertTrue(texts(top).contains("350 金币"));
        String[] spans = {"30天", "15天", "7天", "3天", "1天"};
        String[] prices = {"8400 金币", "4460 金币", "2200 金币", "1000 金币", "350 金币"};
        for (int i = 0; i < spans.length; i++) {
            click(top, spans[i]);
            assertTrue(spans[i], texts(top).contains(prices[i]));
        }
        // 7 days costs 2200, more than the 1000 held, so confirming must fail.
        click(top, "7天");
        click(top, "确定");
        settle();
        assertEquals("金币不足", toast());
        assertFalse(texts(row(rows, 0)).contains("已置顶"));

        click(row(rows, 0), "置顶");
        // 3 days costs 1000, exactly the balance, which shows that an equal balance suffices.
        click(dialog().getWindow().getDecorView(), "3天");
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertTrue(texts(row(rows, 0)).contains("已置顶"));
        // 1000 − 1000 leaves 0 on the backend.
        assertEquals(0, user(MOBILE).get("coin").getAsInt());
        assertTrue(listing.has("topUntil"));
    }
}
