/*
 * Two tests of the park industry research list. The first opens the list from the park home's link
 * and narrows it by city and then by class through popups, checking the rows and the page a row
 * opens. The second stops the backend before launch so the city and list requests fail. It checks
 * the hint dialog and the reload button, restarting the backend on the same port in between.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvarex.AppTestBase;

import org.junit.Test;

import java.util.Arrays;

import backend.Backend;
import cn.changxin.lanvarex.R;

/** Job 22: park industry research from the park home, by city and class. */
public class ParkIndustryActivityTest extends AppTestBase {

    @Test
    public void cityAndClassNarrowTheResearch() throws Exception {
        final ParkActivity park = launch(ParkActivity.class, new Intent());
        idleUntil(() -> park.<RecyclerView>findViewById(R.id.parkJudge_recycler).getAdapter() != null);
        park.findViewById(R.id.look_more_parkJudge).performClick();
        idleFor(10);
        // Launching with the intent the link started gives the screen the same extras it would get
        // in the app.
        final ParkIndustryActivity industry = launch(ParkIndustryActivity.class, nextStarted());
        View root = industry.getWindow().getDecorView();
        final RecyclerView list = industry.findViewById(R.id.data_recycler);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);

        clickText(root, "区域");
        assertEquals(Arrays.asList("全部", "南京", "苏州"), texts(popup()));
        clickText(popup(), "南京");
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // After a choice, the city button shows the chosen city as its label.
        assertEquals("南京", texts(industry.findViewById(R.id.city_rb)).get(0));
        clickText(root, "类型");
        clickText(popup(), "生物医药");
        // Rows read title|time|third field. Only two Nanjing entries are of this class.
        idleUntil(() -> rows(list).equals(Arrays.asList("南京生物医药产业研究|2024-04-04 10:00|113", "南京生物医药产业研究|2024-07-07 10:00|152")));
        clickText(list, "2024-07-07 10:00");
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/parkjudge/180.html"));

        // The city button is now labelled 南京, so it is tapped by that text.
        clickText(root, "南京");
        clickText(popup(), "苏州");
        // No Suzhou entry has the chosen class, so the empty hint shows.
        idleUntil(() -> texts(root).contains("暂无相关房源信息"));
    }

    @Test
    public void withoutCitiesTheHintDialogRefreshesThemAndAFailedListReloads() throws Exception {
        // Strips trailing non-digits, then everything up to the last colon, leaving the port. For
        // example, a url ending in ":8080/" gives 8080.
        int port = Integer.parseInt(backend.url().replaceAll("\\D+$", "").replaceAll(".*:", ""));
        backend.stop();
        final ParkIndustryActivity industry = launch(ParkIndustryActivity.class, new Intent());
        View root = industry.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("重新加载"));
        clickText(root, "区域");
        final DialogHintActivity hint = launch(DialogHintActivity.class, nextStarted());
        assertEquals("配置信息不存在，请刷新当前页！", texts(hint.findViewById(R.id.message_tv)).get(0));

        // Restarting on the same port lets the app's existing base url reach the new backend.
        backend = Backend.start(port);
        clickText(hint.getWindow().getDecorView(), "刷新");
        assertTrue(hint.isFinishing());
        clickText(root, "重新加载");
        final RecyclerView list = industry.findViewById(R.id.data_recycler);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        // The button still counts as the open one from the tap that brought the hint: one tap closes it.
        clickText(root, "区域");
        // The second tap opens the popup with the cities that loaded after the refresh.
        clickText(root, "区域");
        idleUntil(() -> popup() != null && texts(popup()).equals(Arrays.asList("全部", "南京", "苏州")));
    }
}
