/*
 * Buys a refresh package with coins as a signed-in agent. The account gets 1000 coins and the coin
 * shop is opened from the agent's mine page; each package button sets the price and discount
 * shown. The 500 package at 3000 coins is refused with 金币不足 and leaves the refresh count at 0. The
 * 100 package at 800 coins succeeds, after which both the stored user and the backend record hold
 * 100 refreshes.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.fragment.MineAgentFragment;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 26: buying a refresh package with coins (CoinCenterActivity). */
public class CoinCenterActivityTest extends MineTestBase {

    @Test
    public void aPackageCostsItsDiscountedPriceAndIsRefusedWithoutEnoughCoins() throws Exception {
        signInNanjing("13911000026", "agent");
        coins("13911000026", 1000, "充值");
        menu(mine(new MineAgentFragment()), "金币商城");
        CoinCenterActivity activity = launch(CoinCenterActivity.class, nextStarted());
        TextView price = activity.findViewById(R.id.coins_tv), discount = activity.findViewById(R.id.discount_tv);
        // The 100 package is the preselected one: 800 coins at 8 折.
        assertEquals("800", price.getText().toString());
        assertEquals("8 折", discount.getText().toString());
        assertEquals("已购买次数: 0", ((TextView) activity.findViewById(R.id.haved_counts_tv)).getText().toString());
        click(activity.findViewById(R.id.rb_1000));
        assertEquals("5000", price.getText().toString());
        assertEquals("5 折", discount.getText().toString());
        click(activity.findViewById(R.id.rb_500));
        assertEquals("3000", price.getText().toString());
        assertEquals("6 折", discount.getText().toString());
        click(activity.findViewById(R.id.go_buy_tv));
        settle();
        assertEquals("金币不足", toast());
        // The refused purchase must leave the locally stored refresh count unchanged.
        assertEquals(0, UserSharedPreferences.returnUserObjEntity().getRefresh());

        click(activity.findViewById(R.id.rb_100));
        click(activity.findViewById(R.id.go_buy_tv));
        settle();
        assertEquals("购买成功", toast());
        assertEquals("已购买次数: 100", ((TextView) activity.findViewById(R.id.haved_counts_tv)).getText().toString());
        assertEquals(100, UserSharedPreferences.returnUserObjEntity().getRefresh());
        assertEquals(100, user("13911000026").get("refresh").getAsInt());
        // 1000 coins less the 800 paid leaves 200 on the backend.
        assertEquals(200, user("13911000026").get("coin").getAsInt());
    }
}
