/*
 * Drives BespokeFreshActivity, opened for every office listing selected on the management screen,
 * through hour and day choices and refresh templates, then checks the backend's stored templates,
 * coins and listing timings. The first test covers the refusals in their order, makes two
 * templates from different hours and deletes both in edit mode. It then makes one template whose
 * tap restores its hours before the booking is confirmed. The second test puts one template to
 * use, deletes the other, and checks that an hour can still be set. The helpers work the time
 * dialog, the template dialog and the route to the screen.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvarex.MineTestBase;
import com.lanvarex.mvp.fragment.MenageOfficeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import cn.changxin.lanvarex.R;

/** Job 23: refreshing selected listings on a schedule (BespokeFreshActivity): hours, days, templates made, used and deleted, paid in coins. */
public class BespokeFreshActivityTest extends MineTestBase {

    /**
     * Both tests use the same account; owned and user look it up by this number.
     */
    private static final String MOBILE = "13911000023";

    @Test
    public void hoursAndDaysBookRefreshesAndTemplatesAreMadeUsedAndDeletedInOneVisit() throws Exception {
        signInNanjing(MOBILE, "agent");
        // 1000 coins go in; 960 left at the end means the booking cost 40, the amount shown in
        // need_coin_tv.
        coins(MOBILE, 1000, "充值");
        JsonObject first = listing("officebuild", MOBILE, "写字楼一", true), second = listing("officebuild", MOBILE, "写字楼二", true);
        BespokeFreshActivity activity = bespokeForAllOffices();
        RecyclerView hours = activity.findViewById(R.id.fresh_time_rv), days = activity.findViewById(R.id.fresh_date_rv),
                templates = activity.findViewById(R.id.fresh_mould_rv);
        TextView slots = activity.findViewById(R.id.valid_time_tv), cost = activity.findViewById(R.id.need_coin_tv);
        // Two, the number of listings made above, all of them selected.
        assertEquals("2", ((TextView) activity.findViewById(R.id.message_count_tv)).getText().toString());
        click(activity.findViewById(R.id.sure_tv));
        assertEquals("请选择刷新时间", toast());
        click(activity.findViewById(R.id.creat_mould_tv));
        assertEquals("请先设置刷新时间", toast());

        // Slots 0 and 1 become 09:00 and 10:00; with no day chosen yet, confirming is still
        // refused.
        hour(hours, 0, 9);
        hour(hours, 1, 10);
        click(activity.findViewById(R.id.sure_tv));
        assertEquals("请选择刷新日期", toast());
        template(activity, "");
        assertEquals("请输入模板名称", toast());
        template(activity, "早间");
        assertEquals("模板添加成功", toast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mould_layout).getVisibility());

        // The second template takes the hours chosen now.
        click(row(hours, 1));
        click(dialog().getWindow().getDecorView(), "清除");
        template(activity, "单次");
        List<JsonObject> tpls = owned("tpls", MOBILE);
        assertEquals("[\"09:00\",\"10:00\"]", tpls.get(0).get("times").toString());
        assertEquals("[\"09:00\"]", tpls.get(1).get("times").toString());

        // In edit mode a tap deletes: the second template, then the first.
        click(activity.findViewById(R.id.edit_tv));
        // Edit mode makes a tap ask for deletion; deleting the second template and then the first
        // leaves none and hides the template area.
        click(row(templates, 1));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定要删除该刷新模板吗？"));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        click(row(templates, 0));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals(0, owned("tpls", MOBILE).size());
        assertEquals(View.GONE, activity.findViewById(R.id.mould_layout).getVisibility());

        // A template made after that shows again and, tapped, puts its hours back.
        click(row(days, 1));
        click(row(days, 2));
        // Days 1 and 2, with the one hour left, give two slots and a cost of 40.
        assertEquals("2", slots.getText().toString());
        assertEquals("40", cost.getText().toString());
        template(activity, "九点");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mould_layout).getVisibility());
        click(row(hours, 0));
        click(dialog().getWindow().getDecorView(), "清除");
        // Clearing the only hour drops the slots to 0; tapping the template restores them to 2.
        assertEquals("0", slots.getText().toString());
        click(row(templates, 0));
        assertEquals("2", slots.getText().toString());

        click(activity.findViewById(R.id.sure_tv));
        settle();
        assertEquals("预约刷新设置成功！", toast());
        assertTrue(activity.isFinishing());
        assertEquals(960, user(MOBILE).get("coin").getAsInt());
        for (JsonObject listing : new JsonObject[]{first, second}) {
            // Each of the two listings ends up with two refresh timings.
            assertEquals(2, listing.getAsJsonObject("timingInfo").getAsJsonArray("refreshTiming").size());
        }
    }

    @Test
    public void anHourCanBeSetAfterDeletingAnotherTemplateThanTheOneInUse() throws Exception {
        signInNanjing(MOBILE, "agent");
        listing("officebuild", MOBILE, "写字楼一", true);
        BespokeFreshActivity activity = bespokeForAllOffices();
        RecyclerView hours = activity.findViewById(R.id.fresh_time_rv), templates = activity.findViewById(R.id.fresh_mould_rv);
        hour(hours, 0, 9);
        template(activity, "九点");
        template(activity, "九点二");

        // The first template is put to use, then the second one is deleted.
        click(row(templates, 0));
        click(activity.findViewById(R.id.edit_tv));
        click(row(templates, 1));
        click(dialog().getWindow().getDecorView(), "确定");
        settle();
        click(activity.findViewById(R.id.edit_tv));
        assertEquals(1, owned("tpls", MOBILE).size());

        hour(hours, 1, 10);
        // Setting a second hour still works after that deletion.
        assertTrue(texts(row(hours, 1)).contains("10:00"));
    }

    /** Sets the hour slot to h:00 in the time picker. */
    private static void hour(RecyclerView hours, int slot, int h) {
        // Taps the slot to open the time dialog; its NumberPickers, collected in view order, are
        // taken as hour, then minute.
        click(row(hours, slot));
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog().getWindow().getDecorView(), wheels);
        int[] values = {h, 0};
        for (int i = 0; i < 2; i++) {
            int old = wheels.get(i).getValue();
            // setValue does not call the change listener, so the listener is called by hand with
            // the value read before the change.
            wheels.get(i).setValue(values[i]);
            shadowOf(wheels.get(i)).getOnValueChangeListener().onValueChange(wheels.get(i), old, values[i]);
        }
        click(dialog().getWindow().getDecorView(), "确定");
    }

    /**
     * Depth-first walk that adds every NumberPicker below the view, in child order.
     */
    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Opens the create-template dialog, types the name (it may be empty, to test the refusal),
     * confirms and then settles.
     */
    private static void template(BespokeFreshActivity activity, String name) throws InterruptedException {
        click(activity.findViewById(R.id.creat_mould_tv));
        View named = dialog().getWindow().getDecorView();
        ((TextView) named.findViewById(R.id.content_edit_et)).setText(name);
        click(named, "确定");
        settle();
    }

    /** Selects every office building on the management screen and opens 定制刷新 for them. */
    private BespokeFreshActivity bespokeForAllOffices() throws Exception {
        // Built directly rather than through an intent, then settled before its office page is
        // read.
        MenageHouseResourceActivity manage = Robolectric.buildActivity(MenageHouseResourceActivity.class).setup().get();
        settle();
        View list = page(manage, MenageOfficeFragment.class);
        // The checkbox is found through the parent of more_on_line_tv, so it is the one sharing
        // that row.
        click(((View) list.findViewById(R.id.more_on_line_tv).getParent()).findViewById(R.id.select_cb));
        click(list.findViewById(R.id.more_bespoke_fresh_tv));
        // Launched from the intent that the more_bespoke_fresh_tv tap started.
        BespokeFreshActivity activity = launch(BespokeFreshActivity.class, nextStarted());
        settle();
        return activity;
    }
}
