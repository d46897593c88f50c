/*
 * Drives the park home screen: it launches ParkActivity, waits for the research list to fill,
 * checks the text of each section, then taps tabs, rows and links and checks what each tap starts.
 * nextStarted() is read right after each tap, so every tap is checked against the intent it
 * produced before the next tap. A pull-to-refresh at the end reloads the sections and checks that
 * the workshop frame holds one child afterwards.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.AppTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;

import cn.changxin.lanvarex.R;

/** Job 21: the park home: research by city, workshops, notices and deals, industry news, parks, and its links. */
public class ParkActivityTest extends AppTestBase {

    @Test
    public void parkHomeShowsItsSectionsAndLeadsOn() throws Exception {
        final ParkActivity park = launch(ParkActivity.class, new Intent());
        View root = park.getWindow().getDecorView();
        final RecyclerView judges = park.findViewById(R.id.parkJudge_recycler);
        // The list is filled asynchronously, so the adapter is null until the first load arrives.
        idleUntil(() -> judges.getAdapter() != null);
        assertEquals(4, judges.getAdapter().getItemCount());
        assertTrue(texts(root).containsAll(Arrays.asList("南京", "苏州", "合肥", " 出售  鼓楼区宁海标准厂房", "鼓楼区G01地块出让公告", "智能制造园区签约", "鼓楼湖南科技园")));
        ((TabLayout) park.findViewById(R.id.parkJudge_tab)).getTabAt(1).select();
        idleFor(10);
        // rows() joins each row's texts with a bar, so these are two research entries, each a
        // summary and a title.
        assertEquals(Arrays.asList("园区产业分析与招商方向。|苏州新能源产业研究", "园区产业分析与招商方向。|苏州智能制造产业研究"), rows(judges));
        clickText(judges, "苏州新能源产业研究");
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/parkjudge/188.html"));
        clickText(park.findViewById(R.id.park_recycler), "玄武新街科技园");
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/park/163.html"));

        clickText(park.findViewById(R.id.frame_one), "更多");
        assertEquals(WorkShopListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // While the second frame's first tab is selected, its 更多 opens the city plan notices.
        // After the second tab is selected below, the same link opens the publicity list instead.
        clickText(park.findViewById(R.id.frame_two), "更多");
        assertEquals(NoticeCityplanActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((TabLayout) park.findViewById(R.id.tl_tab_two)).getTabAt(1).select();
        idleFor(10);
        assertTrue(texts(park.findViewById(R.id.frame_two)).contains("鼓楼区湖南以东"));
        clickText(park.findViewById(R.id.frame_two), "更多");
        assertEquals(PublicityActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickText(root, "发布委托");
        assertEquals(EntrustJudicialActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Tapping 发布委托 also leaves the sticky String "park" on the default EventBus, alongside
        // starting the entrust screen.
        assertEquals("park", EventBus.getDefault().getStickyEvent(String.class));
        park.findViewById(R.id.look_more_parkJudge).performClick();
        assertEquals(ParkIndustryActivity.class.getName(), nextStarted().getComponent().getClassName());

        ((XRefreshView) park.findViewById(R.id.xrefreshview)).startRefresh();
        // The refresh reloads every section asynchronously. The wait, then the sleep and the
        // second idle, let any later result also land before the frame's children are counted.
        idleFor(600);
        idleUntil(() -> ((ViewGroup) park.findViewById(R.id.frame_one)).getChildCount() > 0);
        Thread.sleep(200);
        idleFor(100);
        // One child after a refresh means the reload replaced the workshop content rather than
        // adding a second copy.
        assertEquals(1, ((ViewGroup) park.findViewById(R.id.frame_one)).getChildCount());
    }
}
