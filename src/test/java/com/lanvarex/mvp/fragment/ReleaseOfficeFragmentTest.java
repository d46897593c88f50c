/*
 * Exercises the office publish form inside ReleaseHousePropertyActivity in three tests. The first
 * is a full publish-then-edit pass started from the agent's mine menu. The second hits each
 * required-field toast in turn and then shrinks the photo set through the picker. The third covers
 * an edit form whose data fails to load until the hint's 刷新 is pressed. Child screens (building
 * picker, location, picture picker, hint) are built from the intents the form starts, and results
 * are checked on toasts, view texts and the record read back through owned.
 */
package com.lanvarex.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.http.entity.member.EditHouseEvenBusEntity;
import com.lanvarex.mvp.activity.BasicBuildActivity;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.mvp.activity.MenageHouseResourceActivity;
import com.lanvarex.mvp.activity.ReleaseHousePropertyActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import cn.changxin.lanvarex.LocationLnlantActivity;
import cn.changxin.lanvarex.R;

/** Job 14: publishing an office listing (ReleaseOfficeFragment), its checks and photos, and editing it again. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReleaseOfficeFragmentTest extends MineTestBase {

    @Test
    public void agentPublishesAnOfficeListingFromMineAndEditsItFromTheManageList() throws Exception {
        signInNanjing("13911000014", "agent");
        pictures("office1", "office2");
        menu(mine(new MineAgentFragment()), "发布房源");
        ActivityController<ReleaseHousePropertyActivity> release = Robolectric.buildActivity(ReleaseHousePropertyActivity.class, nextStarted()).setup();
        View v = page(release.get(), ReleaseOfficeFragment.class);
        settle();
        // rent_rb sets the trade to renting; the second test instead uses buy_rb, which switches
        // the unit label to 万元.
        click(v.findViewById(R.id.rent_rb));
        click(v.findViewById(R.id.ly_class));
        pick(0);
        click(v.findViewById(R.id.ly_level));
        pick(1);
        click(v.findViewById(R.id.ly_area));
        click(dialog().getWindow().getDecorView(), "确定");
        click(v.findViewById(R.id.ly_subsidiary));
        click(dialog().getWindow().getDecorView(), "电梯");
        click(dialog().getWindow().getDecorView(), "确定");
        click(v.findViewById(R.id.ly_building_name));
        // The building row starts BasicBuildActivity, and tapping 鼓楼湖南大厦 in it fills the building
        // that the edit form later shows again.
        BasicBuildActivity build = launch(BasicBuildActivity.class, nextStarted());
        settle();
        click(build.getWindow().getDecorView(), "鼓楼湖南大厦");
        click(v.findViewById(R.id.ly_location));
        launch(LocationLnlantActivity.class, nextStarted()).findViewById(R.id.bt_edit).performClick();
        ((TextView) v.findViewById(R.id.address_tv)).setText("中山路1号");
        ((TextView) v.findViewById(R.id.area_et)).setText("300");
        ((TextView) v.findViewById(R.id.price_et)).setText("4.5");
        ((TextView) v.findViewById(R.id.message_title_et)).setText("新街口写字楼");
        ((TextView) v.findViewById(R.id.description_et)).setText("近地铁");
        click(v.findViewById(R.id.add_iv));
        choosePictures(release.get());
        // Two pictures were queued, so the test waits for two 设为封面 tiles; publishing earlier could
        // send fewer than the 2 images the record is checked for.
        idleUntil(() -> texts(v).stream().filter("设为封面"::equals).count() == 2);
        click(v.findViewById(R.id.online_tv));
        settle();
        assertEquals("发布上线成功", toast());
        JsonObject listing = owned("officebuild", "13911000014").get(0);
        assertEquals("新街口写字楼", listing.get("title").getAsString());
        // Row 1 of the level list is stored as levelsId 2 and shown as 乙级 on the edit form.
        assertEquals(2, listing.get("levelsId").getAsInt());
        assertEquals("157", listing.get("projectId").getAsString());
        assertEquals(1081, listing.get("regionId").getAsInt());
        assertEquals(2, listing.getAsJsonArray("images").size());
        // lngLat is stored as a single string with a comma between the two coordinates.
        assertTrue(listing.get("lngLat").getAsString().contains(","));
        release.pause().stop().destroy();

        // 房源管理 → 编辑: the form comes back filled; saving keeps the level and facilities it was not asked to change.
        MenageHouseResourceActivity manage = launch(MenageHouseResourceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MenageHouseResourceActivity.class));
        settle();
        View list = manage.getWindow().getDecorView();
        click(list, "编辑");
        ReleaseHousePropertyActivity edit = launch(ReleaseHousePropertyActivity.class, nextStarted());
        settle();
        View e = page(edit, ReleaseOfficeFragment.class);
        // The edit form must show the level, the building, the area chosen in the dialog, the
        // title and the description, all reloaded from the stored listing.
        assertTrue(texts(e).toString(), texts(e).containsAll(java.util.Arrays.asList("乙级", "鼓楼湖南大厦", "南京 鼓楼区 湖南路街道", "新街口写字楼", "近地铁")));
        ((TextView) e.findViewById(R.id.message_title_et)).setText("新街口写字楼（精装）");
        click(e.findViewById(R.id.online_tv));
        settle();
        assertEquals("发布上线成功", toast());
        // The manage list stays open during the edit, and its row text, the trade followed by the
        // title, changes to the new title after the save.
        assertTrue(texts(list).contains(" 出租  新街口写字楼（精装）"));
        listing = owned("officebuild", "13911000014").get(0);
        assertEquals(2, listing.get("levelsId").getAsInt());
        // "[3]" is the one facility 电梯 ticked before the first publish, kept although the edit
        // never touched it.
        assertEquals("[3]", listing.get("subsidiaries").toString());
        assertEquals("新街口写字楼（精装）", listing.get("title").getAsString());
    }

    @Test
    public void eachFieldIsCheckedInTurnAndPhotosUntickedInThePickerLeaveTheForm() throws Exception {
        signInNanjing("13911000140", "user");
        pictures("check1", "check2");
        ReleaseHousePropertyActivity activity = launch(ReleaseHousePropertyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseHousePropertyActivity.class));
        View v = page(activity, ReleaseOfficeFragment.class);
        settle();
        // Signed in as a user rather than an agent, the form shows no save-draft button.
        assertEquals(View.GONE, v.findViewById(R.id.save_draft_tv).getVisibility());
        // Each publish on an incomplete form shows the toast for the first gap, which fixes the
        // check order: trade, class, area, size, price, title, photos, then description.
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择交易方式", toast());
        click(v.findViewById(R.id.buy_rb));
        assertEquals("万元", ((TextView) v.findViewById(R.id.rent_unit_tv)).getText().toString());
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择分类", toast());
        click(v.findViewById(R.id.ly_class));
        // Row 2 of the class list is stored as classId 3.
        pick(2);
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择所在区域", toast());
        click(v.findViewById(R.id.ly_area));
        click(dialog().getWindow().getDecorView(), "确定");
        assertEquals("南京 鼓楼区 湖南路街道", ((TextView) v.findViewById(R.id.area_tv)).getText().toString());
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入面积", toast());
        ((TextView) v.findViewById(R.id.area_et)).setText("120");
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入价格", toast());
        ((TextView) v.findViewById(R.id.price_et)).setText("300");
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入信息标题", toast());
        ((TextView) v.findViewById(R.id.message_title_et)).setText("商务公寓出售");
        click(v.findViewById(R.id.online_tv));
        assertEquals("图片至少上传一张", toast());

        // Two pictures picked, then one unticked in the picker: its tile goes and only one is sent.
        click(v.findViewById(R.id.add_iv));
        choosePictures(activity);
        idleUntil(() -> texts(v).stream().filter("设为封面"::equals).count() == 2);
        click(v.findViewById(R.id.add_iv));
        // The second add click leaves a start-for-result intent for the picker, whose selection
        // extra carries the two pictures already chosen.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // subList(1, 2) keeps only the second picture, as if the first were unticked, and it is
        // copied into a new ArrayList so it can travel as one extra.
        ArrayList<LocalMedia> kept = new ArrayList<>(((List<LocalMedia>) picker.intent.getSerializableExtra("selection")).subList(1, 2));
        // The picker's answer is delivered as RESULT_OK, with the kept list under selectList.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("selectList", kept));
        // After idling, only one 设为封面 tile may remain, so the unticked picture's tile was removed.
        idleFor(100);
        assertEquals(1, texts(v).stream().filter("设为封面"::equals).count());

        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入详细描述", toast());
        ((TextView) v.findViewById(R.id.description_et)).setText("南北通透");
        click(v.findViewById(R.id.online_tv));
        settle();
        assertEquals("发布上线成功", toast());
        JsonObject listing = owned("officebuild", "13911000140").get(0);
        // Only the kept picture is sent with the listing.
        assertEquals(1, listing.getAsJsonArray("images").size());
        assertEquals(108, listing.get("cityId").getAsInt());
        // trade 2 is the buy choice, and classId 3 is row 2 of the class list.
        assertEquals(2, listing.get("trade").getAsInt());
        assertEquals(3, listing.get("classId").getAsInt());
    }

    @Test
    public void aFormThatFailedToLoadIsAskedForAgainFromTheHint() throws Exception {
        signInNanjing("13911000141", "agent");
        // A sticky edit event for id 99999 is posted before the activity starts, so the form opens
        // to edit an id that no stored listing has yet.
        EventBus.getDefault().postSticky(new EditHouseEvenBusEntity(99999, "officebuild"));
        ReleaseHousePropertyActivity activity = launch(ReleaseHousePropertyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseHousePropertyActivity.class));
        View v = page(activity, ReleaseOfficeFragment.class);
        settle();
        // Touching the class row while the form's data failed to load opens DialogHintActivity,
        // which asks for a refresh.
        click(v.findViewById(R.id.ly_class));
        DialogHintActivity hint = launch(DialogHintActivity.class, nextStarted());
        assertEquals("配置信息不存在，请刷新当前页！", ((TextView) hint.findViewById(R.id.message_tv)).getText().toString());
        // Meanwhile the listing is there: 刷新 loads it into the form.
        listing("officebuild", "13911000141", "写字楼", true).addProperty("id", 99999);
        click(hint.getWindow().getDecorView(), "刷新");
        settle();
        // 刷新 finishes the hint and reloads the form, which then shows the seeded listing's level
        // and class texts.
        assertTrue(hint.isFinishing());
        assertTrue(texts(v).toString(), texts(v).containsAll(java.util.Arrays.asList("甲级写字楼", "写字楼")));
    }
}
