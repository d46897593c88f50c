/*
 * Publishes a shop listing past the online limit. One listing is already on and the limit is set
 * to 1, so the final publish is held behind a confirm dialog, and its 确定 takes the older listing
 * off. On the way the test walks the shop form's required fields, reading the toast after each
 * publish press. The stored shops are then checked for the new listing's fields and for the old
 * listing's on flag.
 */
package com.lanvarex.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import cn.changxin.lanvarex.R;

/** Job 15: publishing a shop listing (ReleaseShopsFragment). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReleaseShopsFragmentTest extends MineTestBase {

    @Test
    public void aShopPublishedOverTheOnlineLimitTakesTheOldestOffWhenConfirmed() throws Exception {
        signInNanjing("13911000015", "agent");
        JsonObject old = listing("shops", "13911000015", "老商铺", true);
        // The limit is lowered after the old listing exists, so that one listing already fills it.
        setting("onlineLimit", 1);
        pictures("shop1");
        ReleaseHousePropertyActivity activity = launch(ReleaseHousePropertyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseHousePropertyActivity.class));
        // The shop tab is chosen before its fragment is looked up on the activity.
        click(activity.findViewById(R.id.tab_shops_rb));
        View v = page(activity, ReleaseShopsFragment.class);
        settle();
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择交易方式", toast());
        click(v.findViewById(R.id.rent_rb));
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择分类", toast());
        click(v.findViewById(R.id.ly_class));
        pick(1);
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择所在区域", toast());
        click(v.findViewById(R.id.ly_area));
        click(dialog().getWindow().getDecorView(), "确定");
        click(v.findViewById(R.id.ly_subsidiary));
        click(dialog().getWindow().getDecorView(), "停车位");
        click(dialog().getWindow().getDecorView(), "燃气");
        click(dialog().getWindow().getDecorView(), "确定");
        // The two ticked facilities are joined with 、 in the label and stored as [1,3].
        assertEquals("停车位、燃气", ((TextView) v.findViewById(R.id.subsidiary_tv)).getText().toString());
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入面积", toast());
        ((TextView) v.findViewById(R.id.area_et)).setText("60");
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入价格", toast());
        ((TextView) v.findViewById(R.id.price_et)).setText("9000");
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入信息标题", toast());
        ((TextView) v.findViewById(R.id.message_title_et)).setText("社区底商转让");
        ((TextView) v.findViewById(R.id.attorn_price_et)).setText("5");
        ((TextView) v.findViewById(R.id.now_doing_et)).setText("便利店");
        ((TextView) v.findViewById(R.id.fit_work_et)).setText("餐饮");
        // The transfer fee, current trade and suitable trade filled above are later stored as
        // transfer, managing and fitManage.
        click(v.findViewById(R.id.online_tv));
        assertEquals("图片至少上传一张", toast());
        click(v.findViewById(R.id.add_iv));
        choosePictures(activity);
        idleUntil(() -> texts(v).contains("设为封面"));
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入详细描述", toast());
        ((TextView) v.findViewById(R.id.description_et)).setText("人流量大");

        click(v.findViewById(R.id.online_tv));
        settle();
        // The dialog must name the limit of 1; the first argument prints the dialog's texts if the
        // message is not found.
        assertTrue(texts(dialog().getWindow().getDecorView()).toString(), texts(dialog().getWindow().getDecorView()).contains(
                "当前上架信息已达上限1条。选择“确定”，则此条房源上架，超过上限条数的旧房源将自动设置为下架。"));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals("发布上线成功", toast());
        List<JsonObject> shops = owned("shops", "13911000015");
        // The test takes index 1 as the new shop, with the seeded one at index 0.
        JsonObject shop = shops.get(1);
        assertEquals("社区底商转让", shop.get("title").getAsString());
        assertTrue(shop.get("on").getAsBoolean());
        // The object returned by listing now reads on as false, so confirming took the old shop
        // off while the new one is on.
        assertFalse(old.get("on").getAsBoolean());
        assertEquals("[1,3]", shop.get("subsidiaries").toString());
        assertEquals("便利店", shop.get("managing").getAsString());
        assertEquals("餐饮", shop.get("fitManage").getAsString());
        assertEquals(5, shop.get("transfer").getAsInt());
        // No unit was picked, so 元/月 is the unit the form sends for this rental.
        assertEquals("元/月", shop.get("units").getAsString());
    }
}
