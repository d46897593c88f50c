/*
 * Checks the land home against the test backend: its strips fill, switching each strip's tab swaps
 * its rows, and each "更多", the menu and the rural link open the expected screens, read through
 * nextStarted. Two tests stop the backend so the first load fails. They show that the reload
 * restores the page, and that a tab picked while the page was empty takes effect once it loads.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.lanvarex.AppTestBase;

import org.junit.Test;

import backend.Backend;
import cn.changxin.lanvarex.R;

/** Job 11: the land home, its article, hang and publicity strips, its menu and supply sections. */
public class LandActivityTest extends AppTestBase {

    @Test
    public void landHomeShowsItsStripsAndLeadsToTheLandScreens() throws Exception {
        final LandActivity land = launch(LandActivity.class, new Intent());
        View root = land.getWindow().getDecorView();
        // "更多开发用地 >>" belongs to the supply section; waiting for it means the page's loads have
        // been shown.
        idleUntil(() -> texts(root).contains("更多开发用地 >>"));
        assertTrue(texts(root).containsAll(java.util.Arrays.asList("土地市场供应加大", "建邺区地块价值研判", "鼓楼区湖南地块", "更多农村用地 >>")));

        ((TabLayout) land.findViewById(R.id.tl_tab_one)).getTabAt(2).select();
        ((TabLayout) land.findViewById(R.id.tl_tab_two)).getTabAt(1).select();
        ((TabLayout) land.findViewById(R.id.tl_tab_three)).getTabAt(1).select();
        // Gives the tab switches a moment to render their rows.
        idleFor(100);
        assertTrue(texts(root).toString(), texts(root).containsAll(java.util.Arrays.asList("鼓楼区G01地块出让公告", "上半年土地市场分析", "鼓楼区湖南以东")));
        // The hang strip's second tab replaces the plot shown by default.
        assertTrue(!texts(root).contains("鼓楼区湖南地块"));

        // Each strip has its own "更多", so each click is scoped to that strip's frame.
        clickText(land.findViewById(R.id.frame_one), "更多");
        assertEquals(NoticeCityplanActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickText(land.findViewById(R.id.frame_three), "更多");
        assertEquals(PublicityActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickText(land.findViewById(R.id.menu_recycler), "招拍挂");
        assertEquals(HangActivity.class.getName(), nextStarted().getComponent().getClassName());
        clickText(root, "更多农村用地 >>");
        assertEquals(RuralLandListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFailedLoadShowsTheFailLayoutAndItsReloadLoadsThePage() throws Exception {
        // The port is taken out of the url so the backend can come back on it; see
        // HangActivityTest for a worked example.
        int port = Integer.parseInt(backend.url().replaceAll("\\D+$", "").replaceAll(".*:", ""));
        backend.stop();
        final LandActivity land = launch(LandActivity.class, new Intent());
        View root = land.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("重新加载"));
        backend = Backend.start(port);
        clickText(root, "重新加载");
        idleUntil(() -> texts(root).contains("更多开发用地 >>"));
        // Once loaded, the fail layout with its reload text is gone.
        assertTrue(!texts(root).contains("重新加载"));
    }

    @Test
    public void aTabPickedBeforeTheLoadIsShownOnceThePageLoads() throws Exception {
        int port = Integer.parseInt(backend.url().replaceAll("\\D+$", "").replaceAll(".*:", ""));
        backend.stop();
        final LandActivity land = launch(LandActivity.class, new Intent());
        View root = land.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("重新加载"));
        ((TabLayout) land.findViewById(R.id.tl_tab_one)).getTabAt(2).select();
        backend = Backend.start(port);
        clickText(root, "重新加载");
        idleUntil(() -> texts(root).contains("更多开发用地 >>"));
        // After the load, frame_one shows the third tab's notice rather than the default one.
        assertTrue(texts(land.findViewById(R.id.frame_one)).contains("鼓楼区G01地块出让公告"));
    }
}
