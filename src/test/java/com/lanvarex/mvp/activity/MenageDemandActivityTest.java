/*
 * Seeds one demand of each of five kinds through the API as a signed-in user, then opens the
 * demand management screen from the personal page's menu and checks that it lists all five. It
 * then deletes them one at a time through each row's delete button and its confirm dialog. After
 * each deletion, both the backend's stored demands for the mobile and the adapter count must drop
 * by one, until the empty placeholder shows.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvarex.MineTestBase;
import com.lanvarex.http.ApiService;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.ReleaseDemandEntity;
import com.lanvarex.mvp.fragment.MinePersonalFragment;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 20: my demands (MenageDemandActivity): the list and deleting each kind. */
public class MenageDemandActivityTest extends MineTestBase {

    @Test
    public void myDemandsOfEachKindAreListedAndDeletedOneByOne() throws Exception {
        signIn("13911000020", "user");
        ApiService api = BuildService.getApiService();
        // Each submission is awaited with toBlocking().first(), so all five exist on the backend
        // before the screen loads its list.
        api.submitDemandOffice(demand("求租写字楼")).toBlocking().first();
        api.submitDemandShops(demand("求租商铺")).toBlocking().first();
        api.submitDemandWorkShop(demand("求租厂房")).toBlocking().first();
        api.submitDemandRuralland(demand("求租耕地")).toBlocking().first();
        api.submitDemandDevelopLand(demand("求购用地")).toBlocking().first();
        menu(mine(new MinePersonalFragment()), "需求管理");
        MenageDemandActivity activity = launch(MenageDemandActivity.class, nextStarted());
        settle();
        View v = activity.getWindow().getDecorView();
        RecyclerView rows = activity.findViewById(R.id.message_rv);
        assertEquals(5, rows.getAdapter().getItemCount());
        // These texts come from the shared values set in demand(): the city, district and street
        // names joined by dashes, the area of 120 and the price of 3 with its units.
        assertTrue(texts(v).toString(), texts(v).containsAll(java.util.Arrays.asList(" 求购用地", "南京-鼓楼区-湖南路街道", "120㎡", "3元/㎡/月")));

        // Cancelling keeps the row; confirming deletes the top row, whatever its kind.
        click(v, "删除");
        click(dialog().getWindow().getDecorView(), "取消");
        // owned() reads the backend's requires records for the mobile, so 5 here shows that the
        // cancelled dialog sent no delete.
        assertEquals(5, owned("requires", "13911000020").size());
        // left is the count expected after this pass's deletion: 4 after the first, down to 0
        // after the fifth.
        for (int left = 4; left >= 0; left--) {
            click(v, "删除");
            assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要删除该条需求信息吗？"));
            click(dialog().getWindow().getDecorView(), "确定");
            settle();
            assertEquals(left, owned("requires", "13911000020").size());
            assertEquals(left, rows.getAdapter().getItemCount());
        }
        assertTrue(texts(v).toString(), texts(v).contains("暂无相关内容"));
    }

    /**
     * Every demand gets the same city, district, street, area and price; only the title, and the
     * API call it is sent through, tell the kinds apart.
     */
    private static ReleaseDemandEntity demand(String title) {
        ReleaseDemandEntity demand = new ReleaseDemandEntity();
        demand.setTitle(title);
        demand.setCityId(108);
        demand.setCityName("南京");
        demand.setRegionId(1081);
        demand.setRegionName("鼓楼区");
        demand.setStreetId(10811);
        demand.setStreetName("湖南路街道");
        demand.setArea(120.0);
        demand.setChoicePrice(3.0);
        demand.setUnits("元/㎡/月");
        return demand;
    }
}
