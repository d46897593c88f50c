/*
 * Signs in an agent, adds twelve coin records, and opens PayCenterActivity from the Mine menu. It
 * checks the balance, the monthly bill list and its paging, and the recharge dialog.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.fragment.MineAgentFragment;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 27: the coin balance and its record by month (PayCenterActivity). */
public class PayCenterActivityTest extends MineTestBase {

    @Test
    public void theBalanceShowsWithItsRecordPagedIntoOneMonth() throws Exception {
        signInNanjing("13911000027", "agent");
        // The amounts 1 to 12 sum to 78, the balance asserted below.
        for (int i = 1; i <= 12; i++) coins("13911000027", i, "充值" + i);
        View mine = mine(new MineAgentFragment());
        // The stored user is refreshed asynchronously, and the menu screen reads the balance from
        // it.
        idleUntil(() -> UserSharedPreferences.returnUserObjEntity().getCoin() == 78);
        menu(mine, "我的金币");
        PayCenterActivity activity = launch(PayCenterActivity.class, nextStarted());
        settle();
        assertEquals("78", ((TextView) activity.findViewById(R.id.my_gold_num)).getText().toString());
        View v = activity.getWindow().getDecorView();
        // Only the newest record, 充值12, is asserted on the first page.
        assertTrue(texts(v).toString(), texts(v).contains("充值12"));
        RecyclerView months = activity.findViewById(R.id.lv_bill);
        assertEquals(1, months.getAdapter().getItemCount());

        // The second page's bills are of the same month: they join it rather than make a second one.
        activity.onLoadMore();
        settle();
        assertEquals(1, months.getAdapter().getItemCount());
        // A further page still leaves a single month.
        activity.onLoadMore();
        settle();
        assertEquals(1, months.getAdapter().getItemCount());

        // Recharging is not done in the app: the dialog only points to the web version.
        click(activity.findViewById(R.id.recharge_tv));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("请到网页版充值购买"));
    }
}
