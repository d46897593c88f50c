/*
 * Runs the cold start with location and phone-state permissions granted. WelcomeActivity starts
 * MainActivity after idling, and once the home page has loaded, MainActivity shows five tabs and
 * 南京 as the located city.
 */
package com.lanvarex.mvp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.lanvarex.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.changxin.lanvarex.R;

/** The start: WelcomeActivity, then MainActivity with its five tabs and the home page of the located city. */
public class StartTest extends AppTestBase {

    @Test
    public void welcomeLeadsToTheMainTabsAndTheLocatedCitysHomePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        launch(WelcomeActivity.class, new Intent());
        // Welcome moves on by itself; 1500 ms of idling is enough for it to start MainActivity.
        idleFor(1500);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Launched with Welcome's own intent, so any extras it set reach MainActivity.
        final MainActivity main = launch(MainActivity.class, next);
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("更多写字楼 >>"));
        CommonTabLayout tabs = main.findViewById(R.id.layout_tab);
        List<String> tabTexts = texts(tabs);
        // The child count is checked as well as the titles, so an extra tab with a repeated title
        // would still fail.
        assertEquals(5, tabs.getChildCount());
        assertTrue(tabTexts.toString(), tabTexts.containsAll(java.util.Arrays.asList("首页", "资讯", "订阅房源", "委托", "我的")));
        assertEquals("南京", ((TextView) main.findViewById(R.id.location_tv)).getText().toString());
    }
}
