/*
 * Gives an agent 8000 coins and buys a 30-day port plan from PortSpreadActivity, started with a
 * bare explicit intent. It checks the new end date and balance in the stored user, on screen and
 * on the backend. A second screen then tries the year plan, which fails and leaves the coins
 * unchanged.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvarex.MineTestBase;
import com.lanvarex.utils.TimeUtils;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.changxin.lanvarex.R;

/** Job 29: buying a port package with coins (PortSpreadActivity, started by Android alone). */
public class PortSpreadActivityTest extends MineTestBase {

    /**
     * One account is used throughout, so backend lookups by this mobile see the purchases.
     */
    private static final String MOBILE = "13911000029";

    @Test
    public void aPlanIsBoughtWhenTheCoinsSufficeAndExtendsThePort() throws Exception {
        signInNanjing(MOBILE, "agent");
        coins(MOBILE, 8000, "充值");
        // The screen reads the balance from the stored user, so it must be refreshed after coins
        // are added on the backend.
        refreshUser();
        PortSpreadActivity activity = launch(PortSpreadActivity.class, new Intent(RuntimeEnvironment.getApplication(), PortSpreadActivity.class));
        TextView pay = activity.findViewById(R.id.pay_coin_tv), until = activity.findViewById(R.id.will_end_time_tv);
        String today = TimeUtils.getCurrentDate("yyyy-MM-dd");
        assertEquals("8000", ((TextView) activity.findViewById(R.id.my_gold_num)).getText().toString());
        // The preselected plan costs 8000 and runs 90 days from today, since no port period is
        // open yet.
        assertEquals("8000", pay.getText().toString());
        assertEquals(today + " ~ " + TimeUtils.getNewData("yyyy-MM-dd", 90), until.getText().toString());
        RecyclerView plans = activity.findViewById(R.id.content_recycler);

        click(row(plans, 0));
        // The first plan costs 3000, and later asserts show it runs 30 days from today.
        assertEquals("3000", pay.getText().toString());
        click(activity.findViewById(R.id.go_buy_tv));
        assertTrue(texts(dialog().getWindow().getDecorView()).containsAll(java.util.Arrays.asList("3000", "标准版月度推广套餐")));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("购买成功"));
        String end = TimeUtils.getNewData("yyyy-MM-dd", 30);
        assertEquals(end, UserSharedPreferences.returnUserObjEntity().getPortEndTime());
        // 8000 − 3000 = 5000.
        assertEquals(5000, UserSharedPreferences.returnUserObjEntity().getCoin());
        assertEquals("5000", ((TextView) activity.findViewById(R.id.my_gold_num)).getText().toString());
        assertEquals(end, user(MOBILE).get("portEndTime").getAsString());
        assertEquals(5000, user(MOBILE).get("coin").getAsInt());
        click(dialog().getWindow().getDecorView(), "确定");

        // The year plan costs more than is left: the error dialog, and nothing is spent.
        PortSpreadActivity again = launch(PortSpreadActivity.class, new Intent(RuntimeEnvironment.getApplication(), PortSpreadActivity.class));
        click(row((RecyclerView) again.findViewById(R.id.content_recycler), 2));
        // With a port period now open, a new plan starts at its end and runs 365 days from it.
        assertEquals(end + " ~ " + TimeUtils.getNewData(TimeUtils.stringToDate(end, "yyyy-MM-dd"), "yyyy-MM-dd", 365),
                ((TextView) again.findViewById(R.id.will_end_time_tv)).getText().toString());
        click(again.findViewById(R.id.go_buy_tv));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("购买失败"));
        // The backend balance stays 5000.
        assertEquals(5000, user(MOBILE).get("coin").getAsInt());
    }
}
