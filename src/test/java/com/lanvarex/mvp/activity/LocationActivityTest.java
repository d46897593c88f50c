/*
 * Checks the manual city switch in LocationActivity against the test backend. Picking a city, from
 * the list or from the located-city line, stores its id in LocationCitySharedPreferences and
 * closes the screen. A live MainActivity then shows that city and reloads its home page; each
 * city's page is told apart by the agent name it shows. Also covered are a located city that is
 * not enabled, which cannot be chosen, and a city chosen after location was refused, which builds
 * the tab bar. One test sets the located city through a system property.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.Screens;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.changxin.lanvarex.R;

/** Changing the city by hand in LocationActivity, and the home page reloading for it. */
public class LocationActivityTest extends AppTestBase {

    @Before
    public void allowLocation() {
        // Location and phone state are granted before each test; the third test denies location
        // again itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    private LocationActivity cities() throws InterruptedException {
        LocationActivity location = launch(LocationActivity.class, new Intent());
        ListView list = location.findViewById(R.id.lvLocationlist);
        // Waits for the three cities, then idles a little longer so the screen settles after the
        // list arrives.
        idleUntil(() -> list.getAdapter().getCount() == 3);
        idleFor(100);
        return location;
    }

    private static String city(MainActivity main) {
        // Reads the city label at the top of the main shell.
        return ((TextView) main.findViewById(R.id.location_tv)).getText().toString();
    }

    @Test
    public void aCityChosenFromTheListReloadsTheHomePage() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        // "王经理" appears on the default city's home page, so the home page has loaded.
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("王经理"));
        click(main.findViewById(R.id.location_tv));
        // Tapping the city label opens LocationActivity.
        assertEquals(LocationActivity.class.getName(), target(nextStarted()));

        LocationActivity location = cities();
        assertEquals("切换城市", ((TextView) location.findViewById(R.id.title_tv)).getText().toString());
        ListView list = location.findViewById(R.id.lvLocationlist);
        clickText(list, "苏州");
        assertTrue(location.isFinishing());
        // Choosing 苏州 stores city id 109 and closes the screen.
        assertEquals(109, LocationCitySharedPreferences.getCityId());
        assertEquals("苏州", city(main));
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("张经理"));
        // The earlier city's agent is gone, so the page was replaced rather than appended to.
        assertTrue(!texts(main.getWindow().getDecorView()).contains("王经理"));

        // Back to the located city by its line at the top.
        location = cities();
        // The located line shows "南京市", while the main label later shows "南京".
        assertEquals("南京市", ((TextView) location.findViewById(R.id.tvLocationName)).getText().toString());
        click(location.findViewById(R.id.location_layout));
        // Tapping the located line stores 108 again.
        assertEquals(108, LocationCitySharedPreferences.getCityId());
        assertEquals("南京", city(main));
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("王经理"));
    }

    @Test
    public void aLocatedCityNotEnabledCannotBeChosen() throws Exception {
        // Sets the located city for this test as name, latitude and longitude.
        System.setProperty("lanvarex.location", "杭州市,30.27,120.15");
        // 109 is stored beforehand, so the refusal can be seen to leave the id unchanged.
        LocationCitySharedPreferences.saveCityId(109);
        LocationActivity location = cities();
        // tvIsDredge is shown for a located city that is not enabled.
        assertEquals(View.VISIBLE, location.findViewById(R.id.tvIsDredge).getVisibility());
        click(location.findViewById(R.id.location_layout));
        // Tapping that line only toasts; the stored id stays 109 and the screen stays open.
        assertEquals("该城市暂未开通", toast());
        assertEquals(109, LocationCitySharedPreferences.getCityId());
        assertTrue(!location.isFinishing());
    }

    @Test
    public void aCityChosenAfterRefusedLocationBuildsTheTabs() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = launch(MainActivity.class, new Intent());
        // Calling the result directly stands for the user denying both permissions to request code
        // 100.
        main.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A dialog then offers to choose a city by hand.
        Screens.clickDialog("选择城市");
        assertEquals(LocationActivity.class.getName(), target(nextStarted()));
        // No tabs are built before a city is chosen.
        assertEquals(0, ((android.view.ViewGroup) main.findViewById(R.id.layout_tab)).getChildCount());

        LocationActivity location = cities();
        clickText(location.findViewById(R.id.lvLocationlist), "合肥");
        // Choosing 合肥 builds the five tabs.
        assertEquals(5, ((android.view.ViewGroup) main.findViewById(R.id.layout_tab)).getChildCount());
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("赵顾问"));
        assertEquals("合肥", city(main));
    }
}
