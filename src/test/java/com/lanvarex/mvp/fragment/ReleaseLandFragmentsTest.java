/*
 * Drives the land publishing screen through Robolectric for both land kinds. Each test signs in,
 * opens ReleaseLandActivity from the mine menu or a land management list, fills the form field by
 * field and reads the stored record back through owned to check what was sent. The first two tests
 * press 发布上线 after each gap, so the toast order pins the order in which the fragments check their
 * fields; they then reopen the same record through 编辑 and check that the earlier choices survive a
 * second save. The last two tests seed a saved rural listing directly and check how the photo grid
 * is rebuilt from it. Each screen a click starts is built afterwards from nextStarted, in the
 * order the clicks start them.
 */
package com.lanvarex.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.activity.MenageLandActivity;
import com.lanvarex.mvp.activity.PersonalLandMenageActivity;
import com.lanvarex.mvp.activity.ReleaseLandActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import cn.changxin.lanvarex.LocationLnlantActivity;
import cn.changxin.lanvarex.R;

/** Jobs 17 and 18: publishing rural land (ReleaseCountrysideFragment) and development land (ReleaseDevelopmentFragment), and editing them again. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReleaseLandFragmentsTest extends MineTestBase {

    @Test
    public void agentPublishesRuralLandCheckedFieldByFieldAndEditsItKeepingItsChoices() throws Exception {
        // The phone number is the key later passed to owned, which is how the listing this test
        // publishes is found again.
        signInNanjing("13911000017", "agent");
        pictures("rural1");
        menu(mine(new MineAgentFragment()), "发布地块");
        // The menu click only leaves a start intent; the activity is built here from it and kept
        // as a controller so it can be torn down before the edit screen opens.
        ActivityController<ReleaseLandActivity> release = Robolectric.buildActivity(ReleaseLandActivity.class, nextStarted()).setup();
        View v = page(release.get(), ReleaseCountrysideFragment.class);
        settle();
        // Publishing an empty form fails first on the category, and each later press fails on the
        // next unfilled field, so filling these fields in a different order would change which
        // toast appears.
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择分类信息", toast());
        click(v.findViewById(R.id.ly_class));
        pick(1);
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择流转方式", toast());
        click(v.findViewById(R.id.ly_transferClass));
        // Both 出租 and 入股 are ticked before 确定, which is why transferClassIds later reads [1,3].
        click(dialog().getWindow().getDecorView(), "出租");
        click(dialog().getWindow().getDecorView(), "入股");
        click(dialog().getWindow().getDecorView(), "确定");
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入价格", toast());
        ((TextView) v.findViewById(R.id.price_et)).setText("1200");
        // Row 1 of the unit list is what the record later holds as 元/年, and row 0 of the pay type
        // list is stored as payType 1.
        click(v.findViewById(R.id.price_unit_tv));
        pick(1);
        click(v.findViewById(R.id.ly_pay_type));
        pick(0);
        click(v.findViewById(R.id.ly_subsidiary));
        click(dialog().getWindow().getDecorView(), "水源");
        click(dialog().getWindow().getDecorView(), "确定");
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择所在区域", toast());
        // The area dialog is confirmed without changing it, so the form keeps the dialog's initial
        // choice.
        click(v.findViewById(R.id.ly_area));
        click(dialog().getWindow().getDecorView(), "确定");
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入面积", toast());
        ((TextView) v.findViewById(R.id.area_et)).setText("30");
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入信息标题", toast());
        ((TextView) v.findViewById(R.id.message_title_et)).setText("耕地出租");
        ((TextView) v.findViewById(R.id.circulation_year_et)).setText("10");
        ((TextView) v.findViewById(R.id.leftYear_et)).setText("20");
        click(v.findViewById(R.id.ly_location));
        // The location screen is built from the intent the click left and its bt_edit button is
        // pressed; the only check on the result is that the stored longitude is positive.
        Robolectric.buildActivity(LocationLnlantActivity.class, nextStarted()).setup().get().findViewById(R.id.bt_edit).performClick();
        click(v.findViewById(R.id.online_tv));
        assertEquals("图片至少上传一张", toast());
        click(v.findViewById(R.id.add_iv));
        // choosePictures answers the picker, and the test idles until a tile labelled 设为封面 shows
        // that the picture has reached the grid.
        choosePictures(release.get());
        idleUntil(() -> texts(v).contains("设为封面"));
        click(v.findViewById(R.id.online_tv));
        assertEquals("请输入详细描述", toast());
        ((TextView) v.findViewById(R.id.description_et)).setText("水源充足");
        click(v.findViewById(R.id.online_tv));
        // settle lets the publish request finish before the toast and the stored record are read.
        settle();
        assertEquals("发布上线成功", toast());
        JsonObject land = owned("ruralland", "13911000017").get(0);
        assertEquals("[1,3]", land.get("transferClassIds").toString());
        assertEquals("元/年", land.get("units").getAsString());
        assertEquals(1, land.get("payType").getAsInt());
        assertEquals(20, land.get("leftYear").getAsInt());
        assertTrue(land.get("longitude").getAsDouble() > 0);
        // The release activity is paused, stopped and destroyed, so it is no longer live when the
        // edit screen is built.
        release.pause().stop().destroy();

        View e = editRuralLand();
        // The expected texts keep the leading spaces the form shows before joined choices, as in "
        // 出租 入股"; the first argument prints every text on the page if the check fails.
        assertTrue(texts(e).toString(), texts(e).containsAll(Arrays.asList("耕地", " 出租 入股", "年付", " 水源", "元/年", "耕地出租")));
        ((TextView) e.findViewById(R.id.price_et)).setText("1500");
        // Only the price was changed, so the checks after this save show that pay type, facilities
        // and transfer classes were sent again from the reloaded choices instead of being reset.
        click(e.findViewById(R.id.online_tv));
        settle();
        assertEquals("发布上线成功", toast());
        land = owned("ruralland", "13911000017").get(0);
        assertEquals(1500, land.get("price").getAsInt());
        assertEquals(1, land.get("payType").getAsInt());
        // "[1]" is the single facility 水源 ticked in the first pass.
        assertEquals("[1]", land.get("subsidiaries").toString());
        assertEquals("[1,3]", land.get("transferClassIds").toString());
    }

    @Test
    public void personalUserPublishesDevelopmentLandAndEditsItFromTheLandList() throws Exception {
        signInNanjing("13911000018", "user");
        pictures("develop1");
        // A personal user reaches the same publish screen through MinePersonalFragment; the
        // development tab is then chosen with its radio button before that fragment is looked up.
        menu(mine(new MinePersonalFragment()), "发布地块");
        ActivityController<ReleaseLandActivity> release = Robolectric.buildActivity(ReleaseLandActivity.class, nextStarted()).setup();
        click(release.get().findViewById(R.id.land_development_rb));
        View v = page(release.get(), ReleaseDevelopmentFragment.class);
        settle();
        // This form shows no save-draft button here, so only publishing is exercised.
        assertEquals(View.GONE, v.findViewById(R.id.save_draft_tv).getVisibility());
        ((TextView) v.findViewById(R.id.price_et)).setText("26000");
        click(v.findViewById(R.id.online_tv));
        assertEquals("请选择土地类型", toast());
        click(v.findViewById(R.id.ly_land_type_tv));
        pick(1);
        click(v.findViewById(R.id.ly_area));
        click(dialog().getWindow().getDecorView(), "确定");
        ((TextView) v.findViewById(R.id.area_et)).setText("24000");
        ((TextView) v.findViewById(R.id.volumerate_et)).setText("2.5");
        ((TextView) v.findViewById(R.id.message_title_et)).setText("商业用地出让");
        ((TextView) v.findViewById(R.id.description_et)).setText("临街");
        click(v.findViewById(R.id.online_tv));
        assertEquals("图片至少上传一张", toast());
        click(v.findViewById(R.id.add_iv));
        choosePictures(release.get());
        idleUntil(() -> texts(v).contains("设为封面"));
        click(v.findViewById(R.id.online_tv));
        settle();
        assertEquals("发布上线成功", toast());
        JsonObject land = owned("developland", "13911000018").get(0);
        // Row 1 of the land type list is stored as classId 2, units is 万元 although no unit was
        // picked, and volumeRate keeps the typed 2.5 as text.
        assertEquals(2, land.get("classId").getAsInt());
        assertEquals("万元", land.get("units").getAsString());
        assertEquals("2.5", land.get("volumeRate").getAsString());
        release.pause().stop().destroy();

        // The personal land list is built from a plain intent, and its decor view is kept so the
        // same list can be checked again after the edit.
        PersonalLandMenageActivity manage = Robolectric.buildActivity(PersonalLandMenageActivity.class).setup().get();
        settle();
        View list = manage.getWindow().getDecorView();
        click(list, "编辑");
        ReleaseLandActivity edit = Robolectric.buildActivity(ReleaseLandActivity.class, nextStarted()).setup().get();
        settle();
        View e = page(edit, ReleaseDevelopmentFragment.class);
        // The edit form must show the land type, the area chosen in the dialog, the volume rate
        // and the title, all reloaded from the stored listing.
        assertTrue(texts(e).toString(), texts(e).containsAll(Arrays.asList("商业用地", "南京 鼓楼区 湖南路街道", "2.5", "商业用地出让")));
        ((TextView) e.findViewById(R.id.message_title_et)).setText("商业用地挂牌");
        click(e.findViewById(R.id.online_tv));
        settle();
        assertEquals("发布上线成功", toast());
        assertEquals("商业用地挂牌", owned("developland", "13911000018").get(0).get("title").getAsString());
        // The list opened before the edit now shows the new title, so it was refreshed after the
        // save.
        assertTrue(texts(list).toString(), texts(list).toString().contains("商业用地挂牌"));
    }

    @Test
    public void aSavedFormWhoseImagesHaveNoCoverOpensForEditing() throws Exception {
        signInNanjing("13911000171", "agent");
        // listing seeds a saved rural listing; the test changes the returned object before opening
        // the edit screen, and the screen loads it with empty transfer classes and no photo field.
        JsonObject land = listing("ruralland", "13911000171", "耕地出租", true);
        land.add("transferClassIds", new JsonArray());
        land.remove("photo");
        View e = editRuralLand();
        assertTrue(texts(e).toString(), texts(e).contains("耕地出租"));
        // Even with no cover photo to mark, the form loads and the grid holds 2 items.
        assertEquals(2, ((RecyclerView) e.findViewById(R.id.photos_rv)).getAdapter().getItemCount());
    }

    @Test
    public void aSavedFormWithOnePhotoLessThanTheLimitStillOffersTheAddTile() throws Exception {
        signInNanjing("13911000172", "agent");
        JsonObject land = listing("ruralland", "13911000172", "耕地出租", true);
        land.add("transferClassIds", new JsonArray());
        // The loop runs for i = 1 up to photoSize - 2, adding photoSize - 2 paths; with a limit of
        // 6 it would add 4. The expected count of photoSize is only reached if the grid still
        // shows its add tile next to the images.
        for (int i = 1; i < ReleaseLandActivity.photoSize - 1; i++) land.getAsJsonArray("images").add("img/photo.png");
        View e = editRuralLand();
        assertEquals(ReleaseLandActivity.photoSize, ((RecyclerView) e.findViewById(R.id.photos_rv)).getAdapter().getItemCount());
    }

    /** Opens the first rural land of the land management screen for editing, as its 编辑 button does. */
    private View editRuralLand() throws Exception {
        // MenageLandActivity is built without a start intent; its 编辑 click starts
        // ReleaseLandActivity, which is then built from that intent.
        MenageLandActivity manage = Robolectric.buildActivity(MenageLandActivity.class).setup().get();
        settle();
        click(manage.getWindow().getDecorView(), "编辑");
        ReleaseLandActivity edit = Robolectric.buildActivity(ReleaseLandActivity.class, nextStarted()).setup().get();
        // settle lets the loaded listing fill the form before the rural fragment's page is
        // returned.
        settle();
        return page(edit, ReleaseCountrysideFragment.class);
    }
}
