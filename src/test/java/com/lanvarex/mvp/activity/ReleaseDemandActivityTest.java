/*
 * Two tests of publishing demands as a personal user. The first walks the form's required fields
 * in order and publishes one demand of each of five kinds by switching tabs, with area, region and
 * price carried over. It then checks the kind, unit, trade and area the backend stored. The second
 * shows that an area typed with its unit is refused and nothing is stored.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.fragment.MinePersonalFragment;

import org.junit.Test;

import java.util.List;

import cn.changxin.lanvarex.R;

/** Job 19: publishing a demand to rent or buy (ReleaseDemandActivity), of each kind. */
public class ReleaseDemandActivityTest extends MineTestBase {

    @Test
    public void personalUserPublishesADemandOfEachKind() throws Exception {
        signIn("13911000019", "user");
        menu(mine(new MinePersonalFragment()), "发布需求");
        ReleaseDemandActivity activity = launch(ReleaseDemandActivity.class, nextStarted());
        settle();
        View v = activity.getWindow().getDecorView();
        TextView unit = activity.findViewById(R.id.price_unit_tv);
        // The first tab is for rent by default, priced per square metre per month.
        assertEquals("元/㎡/月", unit.getText().toString());
        click(activity.findViewById(R.id.release_online_tv));
        assertEquals("请选择期望区域", toast());
        click(activity.findViewById(R.id.area_tv));
        // Confirming the dialog unchanged accepts its preselected region.
        click(dialog().getWindow().getDecorView(), "确定");
        click(activity.findViewById(R.id.release_online_tv));
        assertEquals("请填写期望面积", toast());
        ((TextView) activity.findViewById(R.id.area_et)).setText("200");
        click(activity.findViewById(R.id.release_online_tv));
        // The title is asked for before the price, which is still empty here.
        assertEquals("请填写信息标题", toast());
        ((TextView) activity.findViewById(R.id.price_et)).setText("3");
        ((TextView) activity.findViewById(R.id.demand_title_et)).setText("求租写字楼");
        click(activity.findViewById(R.id.release_online_tv));
        settle();
        assertEquals("发布成功！", toast());

        click(activity.findViewById(R.id.tab_shops_rb));
        click(activity.findViewById(R.id.buy_rb));
        // Buying shops is priced in 万元.
        assertEquals("万元", unit.getText().toString());
        ((TextView) activity.findViewById(R.id.demand_title_et)).setText("求购商铺");
        // Area, region and price stay from the first form, as the stored values checked below
        // show.
        click(activity.findViewById(R.id.release_online_tv));
        settle();
        click(activity.findViewById(R.id.tab_workshops_rb));
        click(unit);
        click(dialog().getWindow().getDecorView(), "确定");
        // Confirming the unit dialog unchanged sets the workshop unit to 元/月.
        assertEquals("元/月", unit.getText().toString());
        ((TextView) activity.findViewById(R.id.demand_title_et)).setText("求租厂房");
        click(activity.findViewById(R.id.release_online_tv));
        settle();
        click(activity.findViewById(R.id.tab_countryside_rb));
        // The countryside tab hides the rent-or-buy choice.
        assertEquals(View.GONE, activity.findViewById(R.id.type_layout).getVisibility());
        ((TextView) activity.findViewById(R.id.demand_title_et)).setText("求租耕地");
        click(activity.findViewById(R.id.release_online_tv));
        settle();
        click(activity.findViewById(R.id.tab_development_rb));
        ((TextView) activity.findViewById(R.id.demand_title_et)).setText("求购商业用地");
        click(activity.findViewById(R.id.release_online_tv));
        settle();
        assertEquals("发布成功！", toast());

        List<JsonObject> demands = owned("requires", "13911000019");
        // Five demands in publish order, one per kind.
        assertEquals(5, demands.size());
        String[] named = {"officebuild", "shops", "workshop", "ruralland", "developland"};
        String[] units = {"元/㎡/月", "万元", "元/月", "元/亩/年", "万元"};
        // 1 for rent, 2 for buy. The two land kinds store 0, even though the development title
        // says 求购.
        int[] trades = {1, 2, 1, 0, 0};
        for (int i = 0; i < 5; i++) {
            assertEquals(named[i], demands.get(i).get("named").getAsString());
            assertEquals(units[i], demands.get(i).get("units").getAsString());
            assertEquals(trades[i], demands.get(i).get("trade").getAsInt());
            assertEquals(200, demands.get(i).get("area").getAsInt());
            assertEquals(108, demands.get(i).get("cityId").getAsInt());
        }
    }

    @Test
    public void anAreaWithItsUnitTypedInIsAskedForAgain() throws Exception {
        signIn("13911000020", "user");
        menu(mine(new MinePersonalFragment()), "发布需求");
        ReleaseDemandActivity activity = launch(ReleaseDemandActivity.class, nextStarted());
        settle();
        click(activity.findViewById(R.id.area_tv));
        click(dialog().getWindow().getDecorView(), "确定");
        ((TextView) activity.findViewById(R.id.area_et)).setText("200平米");
        ((TextView) activity.findViewById(R.id.demand_title_et)).setText("求租写字楼");
        click(activity.findViewById(R.id.release_online_tv));
        assertEquals("请填写期望面积", toast());
        settle();
        // Neither the mixed text nor anything else reached the backend.
        assertEquals(0, owned("requires", "13911000020").size());
    }
}
