/*
 * Drives the office building list, which, opened from the home menu, shows rent listings with an
 * advert header above the rows. The district, rent/sale, price and more filters, the keyword from
 * the search screen and the X each change the rows. Other tests apply a sticky keyword on opening,
 * read the area range back from the query form after dragging the slider, and page through extra
 * seeded rows until none are left before refreshing back to page 1. They also check that a top
 * label survives loading more, and that a failed first load recovers after the backend restarts
 * and reload is tapped.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvarex.http.entity.main.houseList.MinMaxValueEntity;
import com.lanvarex.widget.RangeSeekBar;

import com.lanvarex.http.entity.main.houseList.KeyWordsEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import backend.Backend;

import cn.changxin.lanvarex.R;

/** Job 1: office buildings to rent or buy in the city, with their filters, keyword, paging and pages. */
@Config(qualifiers = "w360dp-h2000dp")
public class OfficeBuildListActivityTest extends ListingTestBase {

    /**
     * Set by open() or by the failed-load test, and reused by each test after launching.
     */
    private OfficeBuildListActivity list;
    private View root;
    private RecyclerView rows;

    private void open(Intent intent) throws Exception {
        list = launch(OfficeBuildListActivity.class, intent);
        root = list.getWindow().getDecorView();
        rows = list.findViewById(R.id.data_recycler);
        // A load ends in rows or in the empty text, and either one ends the wait.
        idleUntil(() -> count(rows) > 0 || texts(root).contains("暂无相关房源信息"));
    }

    @Test
    public void fromHomeFilterSearchAndOpenABuilding() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = launch(MainActivity.class, new Intent());
        // The home menu loads asynchronously; the list is then opened from the intent the menu tap
        // started.
        idleUntil(() -> main.findViewById(R.id.menu_recycler) != null && texts(main.findViewById(R.id.menu_recycler)).contains("写字楼"));
        RecyclerView menu = main.findViewById(R.id.menu_recycler);
        tap(menu, "写字楼");
        open(nextStarted());
        // rent in 南京 by default, newest first, under the advert header
        List<String> seen = texts(rows);
        // A lower index means nearer the top, so the newer building must come first.
        assertTrue(seen.toString(), seen.indexOf(" 出租  建邺区南苑商务公寓") < seen.indexOf(" 出租  鼓楼区湖南甲级写字楼"));
        // 3 is the advert header plus the two rent rows.
        assertEquals(3, count(rows));
        // the advert above the rows opens its page
        click(((android.view.ViewGroup) rows.getChildAt(0)).getChildAt(0));
        assertEquals(backend.url() + "h5/topic/office.html", nextStarted().getStringExtra("url"));

        tap(root, "区域");
        tap(popup(), "鼓楼区");
        // The street list is the popup's second list, shown after a district is picked; the tab
        // then takes the street's name.
        tap(((android.view.ViewGroup) popup().findViewById(R.id.listView2)), "湖南路街道");
        assertEquals("湖南路街道", ((android.widget.TextView) list.findViewById(R.id.area_rb)).getText().toString());
        expectTitles(rows, Collections.singletonList(" 出租  鼓楼区湖南甲级写字楼"));

        tap(root, "出租");
        tap(popup(), "出售");
        // No sale building lies on that street, so the list empties.
        idleUntil(() -> texts(root).contains("暂无相关房源信息"));
        tap(root, "湖南路街道");
        tap(popup(), "鼓楼区");
        // 不限 in the street list clears the street but keeps the district.
        tap(((android.view.ViewGroup) popup().findViewById(R.id.listView2)), "不限");
        expectTitles(rows, Collections.singletonList(" 出售  鼓楼区宁海甲级写字楼"));

        tap(root, "价格");
        tap(popup(), "1000万以上");
        // Picking the top price band sets the right slider label to no upper limit.
        assertEquals("无上限", ((android.widget.TextView) popup().findViewById(R.id.right_max_tv)).getText().toString());
        tap(popup(), "确定");
        idleUntil(() -> texts(root).contains("暂无相关房源信息"));
        // The tab label is cut to six characters plus an ellipsis, so "1000万以上" becomes
        // "1000万以...".
        tap(root, "1000万以上".substring(0, 6) + "...");
        tap(popup(), "500-1000万");
        tap(popup(), "确定");
        expectTitles(rows, Collections.singletonList(" 出售  鼓楼区宁海甲级写字楼"));

        // the keyword from the search screen narrows the list; the X clears it
        tap(root, "搜索");
        DialogSearchActivity search = launch(DialogSearchActivity.class, nextStarted());
        EditText word = search.findViewById(R.id.tvSearch);
        word.setText("宁海");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search screen finishes once the keyword is sent.
        assertTrue(search.isFinishing());
        assertEquals("宁海", ((android.widget.TextView) list.findViewById(R.id.search_et)).getText().toString());
        expectTitles(rows, Collections.singletonList(" 出售  鼓楼区宁海甲级写字楼"));

        tap(rows, " 出售  鼓楼区宁海甲级写字楼");
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend.url() + "h5/officebuild/104.html", page.getExtras().getString("url"));

        tap(root, "出售");
        tap(popup(), "求租");
        // 求租 opens the rent-demand web page instead of filtering the list.
        assertEquals(backend.url() + "h5/officebuild/require/rent.html", nextStarted().getStringExtra("url"));
    }

    @Test
    public void aKeywordPickedOnTheHomeSearchIsAppliedOnOpening() throws Exception {
        // The sticky keyword names its target list, so this screen applies it on opening.
        EventBus.getDefault().postSticky(new KeyWordsEntity("南苑", "OfficeBuildListActivity"));
        open(new Intent());
        expectTitles(rows, Collections.singletonList(" 出租  建邺区南苑商务公寓"));
        assertEquals("南苑", ((android.widget.TextView) list.findViewById(R.id.search_et)).getText().toString());
        click(list.findViewById(R.id.clear_words_iv));
        // The X clears the word, and both rent rows return.
        expectTitles(rows, java.util.Arrays.asList(" 出租  建邺区南苑商务公寓", " 出租  鼓楼区湖南甲级写字楼"));
    }

    @Test
    public void aSliderAreaReachesTheFormAndFiltersTheRows() throws Exception {
        open(new Intent());
        tap(root, "更多");
        RangeSeekBar bar = popup().findViewById(R.id.range_seekbar);
        // Dragging the left thumb to 0.1 of the bar and the right one to 0.3 gives 90 and 340 ㎡.
        dragLeft(bar, 0.1f);
        dragRight(bar, 0.3f);
        tap(popup(), "确定");
        MinMaxValueEntity area = list.returnOfficeBuildQueryForm().getArea();
        assertEquals("90-340㎡", area.getText());
        assertEquals(90, (int) area.getMin());
        assertEquals(340, (int) area.getMax());
        expectTitles(rows, Collections.singletonList(" 出租  鼓楼区湖南甲级写字楼"));

        // past five sixths of the bar the range has no upper bound
        tap(root, "更多");
        dragRight(popup().findViewById(R.id.range_seekbar), 0.95f);
        tap(popup(), "确定");
        area = list.returnOfficeBuildQueryForm().getArea();
        assertEquals("90㎡以上", area.getText());
        // -1 in the form's max means no upper bound, matching the text.
        assertEquals(-1, (int) area.getMax());
    }

    @Test
    public void pagesLoadMoreUntilNoneAreLeftAndRefreshStartsOver() throws Exception {
        addRows(backend, "officebuild", 101, 11);
        open(new Intent());
        assertEquals(11, count(rows)); // the advert header and the first 10 rows
        scrollToEnd();
        tap(root, "点击或上拉加载更多");
        idleFor(1500);
        // 14 is the header plus 13 rows: 10 from the first page and 3 from the second.
        assertEquals(14, count(rows));
        scrollToEnd();
        tap(root, "点击或上拉加载更多");
        idleFor(1500);
        // A further load adds nothing.
        assertEquals(14, count(rows));
        rows.scrollToPosition(0);
        idleFor(100);
        scrollToEnd();
        // Scrolling away and back to the end shows the no-more footer.
        assertTrue(texts(root).contains("没有更多数据了"));
        // The form's page index reads 3 after the third request.
        assertEquals(3, list.returnOfficeBuildQueryForm().getIndex());

        ((com.andview.refreshview.XRefreshView) list.findViewById(R.id.xrefreshview)).startRefresh();
        // A refresh goes back to the first page: 11 items again and no footer.
        idleFor(1500);
        assertEquals(11, count(rows));
        assertFalse(texts(root).contains("没有更多数据了"));
    }

    @Test
    public void aTopBuildingShowsItsTopLabelOnceAfterMoreRowsLoad() throws Exception {
        addRows(backend, "officebuild", 101, 11);
        JsonObject top = row(backend, "officebuild", 101);
        // Row 101 is given a top-until value far in the future, and its title then shows 置顶.
        top.addProperty("topUntil", "2999-01-01");
        open(new Intent());
        assertTrue(texts(rows).toString(), texts(rows).contains(" 出租  置顶 鼓楼区湖南甲级写字楼"));
        scrollToEnd();
        tap(root, "点击或上拉加载更多");
        idleFor(1500);
        assertEquals(14, count(rows));
        rows.scrollToPosition(0);
        idleFor(100);
        // After more rows load and the list scrolls back up, the topped title still carries its
        // label.
        assertTrue(texts(rows).toString(), texts(rows).contains(" 出租  置顶 鼓楼区湖南甲级写字楼"));
    }

    private void scrollToEnd() {
        // count(rows) - 1 is the last adapter position.
        rows.scrollToPosition(count(rows) - 1);
        idleFor(100);
    }

    @Test
    public void aFailedLoadOffersAReloadThatRecovers() throws Exception {
        // The port is cut out of the base URL, so a URL ending in ":5123/" gives 5123, and the
        // backend can restart where the app still points.
        int port = Integer.parseInt(backend.url().replaceAll(".*:(\\d+)/", "$1"));
        backend.stop();
        list = launch(OfficeBuildListActivity.class, new Intent());
        root = list.getWindow().getDecorView();
        idleUntil(() -> list.findViewById(R.id.reload_tv).isShown());
        // Restarted on the same port, so the app's base URL reaches it again.
        backend = Backend.start(port);
        // The reload view is tapped by its own text.
        tap(root, list.<android.widget.TextView>findViewById(R.id.reload_tv).getText().toString());
        rows = list.findViewById(R.id.data_recycler);
        idleUntil(() -> count(rows) == 3);
        // Once the three rows show, the reload view is hidden.
        assertFalse(list.findViewById(R.id.reload_tv).isShown());
    }
}
