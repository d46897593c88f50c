/*
 * Signs in an agent, opens the points screen from the Mine menu, and checks the starting score and
 * its records. It then exercises the exchange dialog's empty, too-large and valid inputs. The
 * result is checked on screen, in the stored user and on the backend.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.fragment.MineAgentFragment;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 28: points, their record, and exchanging 100 points a coin (PointCenterActivity, ExchangeCoinsDialog). */
public class PointCenterActivityTest extends MineTestBase {

    @Test
    public void pointsAreExchangedForCoinsOnlyWithinTheBalance() throws Exception {
        signInNanjing("13911000028", "agent");
        menu(mine(new MineAgentFragment()), "我的积分");
        PointCenterActivity activity = launch(PointCenterActivity.class, nextStarted());
        settle();
        View v = activity.getWindow().getDecorView();
        TextView score = activity.findViewById(R.id.score_tv);
        // The starting 1010 points come from the registration and daily login records checked
        // next.
        assertEquals("1010", score.getText().toString());
        assertTrue(texts(v).toString(), texts(v).containsAll(java.util.Arrays.asList("注册奖励", "每日登录")));

        click(activity.findViewById(R.id.recharge_tv));
        View exchange = dialog().getWindow().getDecorView();
        click(exchange, "确定");
        assertEquals("请输入兑换积分", toast());
        TextView amount = exchange.findViewById(R.id.content_edit_et);
        amount.setText("11");
        // The dialog's count mirrors the typed figure: the input is in coins, each costing 100
        // points.
        assertEquals("11", ((TextView) exchange.findViewById(R.id.coin_count_tv)).getText().toString());
        click(exchange, "确定");
        // 11 coins would take 1100 points, more than the 1010 held.
        assertEquals("当前积分数量不足", toast());
        amount.setText("10");
        click(exchange, "确定");
        settle();
        assertEquals("兑换成功!", toast());
        // 10 coins take 1000 points, leaving 1010 − 1000 = 10.
        assertEquals("10", score.getText().toString());
        assertEquals(10, UserSharedPreferences.returnUserObjEntity().getCoin());
        assertEquals(10, UserSharedPreferences.returnUserObjEntity().getScore());
        assertEquals(10, user("13911000028").get("coin").getAsInt());
        assertTrue(texts(v).toString(), texts(v).contains("兑换金币"));
    }
}
