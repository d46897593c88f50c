/*
 * Drives the robot search chat, which is hosted alone in a bare FragmentActivity. The robot
 * answers with chat rows and a row of condition buttons. Each condition opens a popup whose choice
 * narrows the result count shown in the chat. The first test narrows offices by rent and region,
 * opens a result's web page and then the full list, which receives the search as a sticky query
 * form. The second checks that size and budget are refused until a trade is picked, and that a
 * budget with no match offers a row that places a call.
 */
package com.lanvarex.mvp.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.http.entity.main.houseList.OfficeBuildQueryForm;
import com.lanvarex.mvp.activity.OfficeBuildListActivity;
import com.lanvarex.mvp.activity.WebViewActivity;
import com.lanvarex.widget.RangeSeekBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import cn.changxin.lanvarex.R;

/** The robot search (nothing in the app opens it), hosted in a plain FragmentActivity; a tall screen shows the whole chat. */
@Config(qualifiers = "w360dp-h2400dp")
public class IntelligenceFragmentTest extends AppTestBase {

    /**
     * Set by host() and read by every helper, so host() has to run first in each test.
     */
    private IntelligenceFragment robot;

    private void host() throws Exception {
        // setup() takes the activity through create, start and resume, so the fragment can be
        // added right away.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        robot = new IntelligenceFragment();
        // commitNow attaches the fragment and builds its view synchronously; the wait then lasts
        // until at least three opening rows have arrived.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, robot).commitNow();
        idleUntil(() -> rows().getAdapter().getItemCount() >= 3);
    }

    private RecyclerView rows() {
        return robot.getView().findViewById(R.id.recycler_rv);
    }

    /** Waits until the chat shows the text (the robot's rows come in one by one). */
    private void chatShows(String text) throws Exception {
        // idleFor inside the condition lets the robot's delayed rows post between checks.
        idleUntil(() -> {
            idleFor(100);
            return texts(rows()).contains(text);
        });
    }

    /** The chat row that shows the text. */
    private View row(String text) {
        // Only attached children are searched, so the matching row has to be laid out.
        for (int i = 0; i < rows().getChildCount(); i++) {
            if (texts(rows().getChildAt(i)).contains(text)) return rows().getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(rows()));
    }

    private void tapButton(String text) {
        ViewGroup buttons = robot.getView().findViewById(R.id.button_array_rl);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Buttons are matched by exact text, and the cast requires every child of the button
            // row to be a TextView.
            if (((TextView) buttons.getChildAt(i)).getText().toString().equals(text)) {
                click(buttons.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no button " + text + " in " + texts(buttons));
    }

    /** The popup that shows a condition's choices, once it shows. */
    private static PopupWindow shownPopup() throws Exception {
        // The latest popup may already be dismissed, so the wait is for one that is showing.
        idleUntil(() -> {
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the entry of the popup's list (listView: regions, listView2: their streets). */
    private static void pick(PopupWindow popup, int list, String text) {
        ArrayList<View> found = new ArrayList<>();
        // With FIND_VIEWS_WITH_TEXT, views whose text contains the given text match, ignoring
        // case; the first match is clicked.
        popup.getContentView().findViewById(list).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        click(found.get(0));
    }

    @Test
    public void theRobotNarrowsOfficesByTradeAndRegionAndOpensThemAndTheList() throws Exception {
        host();
        tapButton("写字楼");
        PopupWindow trade = shownPopup();
        // Choosing the category alone reports all four offices and adds the link to the full list.
        chatShows("查看全部4套写字楼 >>");
        assertTrue(texts(rows()).contains("为您找到4套写字楼："));
        // Choosing rent narrows the four offices to two.
        click(trade.getContentView().findViewById(R.id.rent_rb));
        chatShows("为您找到2套写字楼：");

        // Picking the trade brings up the next condition popup, the region choice.
        PopupWindow region = shownPopup();
        // Picking a region fills the street list; its 不限 entry keeps every street and leaves one
        // office.
        pick(region, R.id.listView, "鼓楼区");
        pick(region, R.id.listView2, "不限");
        chatShows("为您找到1套写字楼：");
        // The row's detail area opens the office's web page with its id in the url.
        click(row("鼓楼区湖南甲级写字楼").findViewById(R.id.detail_layout));
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("h5/officebuild/101.html"));

        // The earlier full-list row is still in the chat and opens the office list.
        click(row("查看全部4套写字楼 >>"));
        assertEquals(OfficeBuildListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The office list gets the search as a sticky query form carrying the office category and
        // city 108.
        OfficeBuildQueryForm form = EventBus.getDefault().getStickyEvent(OfficeBuildQueryForm.class);
        assertEquals("officebuild", form.getNamed());
        assertEquals(108, form.getCityId());
    }

    @Test
    public void sizeAndBudgetWaitForTheTradeAndNoMatchOffersTheHotline() throws Exception {
        // Call permission is granted, so the hotline row can start a call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        host();
        tapButton("厂房");
        // Dismissing the trade popup without a choice brings the buttons back and leaves the trade
        // unset.
        shownPopup().dismiss();
        idleUntil(() -> robot.getView().findViewById(R.id.button_array_rl).getVisibility() == View.VISIBLE);
        tapButton("面积");
        // Size and budget are both refused with the same toast while the trade is unset.
        assertEquals("请先选择租售类型", toast());
        tapButton("预算");
        assertEquals("请先选择租售类型", toast());

        tapButton("租售");
        // Buy is chosen in the trade popup, then the next showing popup is dismissed to bring the
        // buttons back.
        click(shownPopup().getContentView().findViewById(R.id.buy_rb));
        shownPopup().dismiss();
        idleUntil(() -> robot.getView().findViewById(R.id.button_array_rl).getVisibility() == View.VISIBLE);
        tapButton("预算");
        PopupWindow budget = shownPopup();
        ((RangeSeekBar) budget.getContentView().findViewById(R.id.range_seekbar)).setValue(0, 100);
        // The range 0 to 100 is confirmed with the sure button, and the chat echoes it as
        // 0万元—100万元.
        click(budget.getContentView().findViewById(R.id.sure_tv));
        chatShows("0万元—100万元");
        // No workshop falls within that range, so the robot offers the hotline row.
        chatShows("暂未找到符合条件的厂房，点此联系客服为您找房。");
        click(row("暂未找到符合条件的厂房，点此联系客服为您找房。"));
        Intent call = nextStarted();
        // The row starts a call rather than opening the dialler.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008001234", call.getDataString());
    }
}
