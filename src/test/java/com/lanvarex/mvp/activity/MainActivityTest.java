/*
 * Exercises MainActivity, the five-tab shell. It covers the city chosen at start from location
 * (set through the lanvarex.location property) or from stored preferences, and the Mine tab's
 * redirects to login and role choice. It also covers the Mine fragment chosen by role, the unread
 * dot on the fifth tab, an expired session and the double-back exit. start() grants the location
 * permissions before launching; tests that call onRequestPermissionsResult themselves launch
 * without it. Robolectric records started intents instead of running them, so each one is read
 * with nextStarted() and launched by hand, while the Screens helpers read and click dialogs.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.Screens.clickDialog;
import static com.lanvarex.Screens.dialogTexts;
import static com.lanvarex.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.Screens;
import com.lanvarex.http.BuildService;
import com.lanvarex.mvp.fragment.MineAgentFragment;
import com.lanvarex.mvp.fragment.MinePersonalFragment;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.changxin.lanvarex.R;

/** The main shell: the city at start, the five tabs, the Mine tab by role, the unread dot and an expired session. */
public class MainActivityTest extends AppTestBase {

    /**
     * These are the permissions the location start needs. grantPermissions marks them granted on
     * Robolectric's shadow application, and the same array is reported in
     * onRequestPermissionsResult.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

    /**
     * Granting before launch means MainActivity already finds both permissions held when it
     * starts.
     */
    private MainActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        return launch(MainActivity.class, new Intent());
    }

    /**
     * This is the container of the tab buttons: child 4 is the Mine (我的) tab and child 0 the first
     * tab.
     */
    private static ViewGroup tabs(MainActivity main) {
        return main.findViewById(R.id.layout_tab);
    }

    /** The fragment that the main shell shows. */
    private static Fragment shown(MainActivity main) {
        // Only fragments placed in frame_main count, and a hidden one is skipped. With several
        // attached, this returns the visible one, or null when none is visible.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_main && !f.isHidden()) return f;
        }
        return null;
    }

    private static boolean dot(MainActivity main) {
        // The dot is the second child of the fifth tab, and only VISIBLE counts, so GONE and
        // INVISIBLE both read as no dot.
        return ((ViewGroup) tabs(main).getChildAt(4)).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theMineTabAsksForLoginAndRoleThenShowsThePersonalPageAndTheUnreadDot() throws Exception {
        MainActivity main = start();
        // The tabs appear after start, so the test waits for all five before clicking one.
        idleUntil(() -> tabs(main).getChildCount() == 5);
        click(tabs(main).getChildAt(4));
        // Opening Mine while signed out starts the password login instead of showing a page.
        assertEquals(LoginPasswordActivity.class.getName(), target(nextStarted()));
        LoginPasswordActivity login = launch(LoginPasswordActivity.class, new Intent());
        click(login.findViewById(R.id.phone_code_tv));
        LoginPhoneCodeActivity byCode = launch(LoginPhoneCodeActivity.class, nextStarted());
        ((EditText) byCode.findViewById(R.id.mobile_et)).setText("13800000801");
        click(byCode.findViewById(R.id.send_code_tv));
        idleUntil(() -> backend.log().toString().contains("sms code for 13800000801"));
        List<String> log = backend.log();
        // The code is taken as the text after the last space of the newest log line. For example,
        // a line ending in a space and 123456 makes the test type 123456.
        String line = log.get(log.size() - 1);
        ((EditText) byCode.findViewById(R.id.code_et)).setText(line.substring(line.lastIndexOf(' ') + 1));
        click(byCode.findViewById(R.id.login_tv));
        idleUntil(byCode::isFinishing);
        assertTrue(login.isFinishing());

        // A new account has no role yet: the role choice comes first.
        Intent next = nextStarted();
        assertEquals(RoleChoiceActivity.class.getName(), target(next));
        RoleChoiceActivity role = launch(RoleChoiceActivity.class, next);
        click(role.findViewById(R.id.personal_tv));
        clickDialog("确定");
        idleUntil(role::isFinishing);
        // Once the role is chosen, the shell itself switches to the personal Mine page, with no
        // further tap.
        idleUntil(() -> shown(main) instanceof MinePersonalFragment);

        // The welcome message is unread: the dot shows on 我的 while another tab is shown.
        assertTrue(!dot(main));
        click(tabs(main).getChildAt(0));
        assertTrue(dot(main));
    }

    @Test
    public void theMineTabByRoleAndAfterACancelledLogin() throws Exception {
        MainActivity main = start();
        idleUntil(() -> tabs(main).getChildCount() == 5);
        click(tabs(main).getChildAt(1));
        click(tabs(main).getChildAt(4));
        LoginPasswordActivity login = launch(LoginPasswordActivity.class, nextStarted());
        click(login.findViewById(R.id.back_iv));
        assertTrue(login.isFinishing());
        // Backing out of the login leaves shown the tab that was open before Mine, here the second
        // tab's news fragment.
        assertTrue(shown(main).getClass().getSimpleName(), shown(main) instanceof com.lanvarex.mvp.fragment.NewsNativeFragment);

        // After signIn, tapping Mine shows the agent page directly and starts no activity, which
        // the null from nextStarted() confirms.
        signIn("13800000802", "agent");
        click(tabs(main).getChildAt(4));
        idleUntil(() -> shown(main) instanceof MineAgentFragment);
        assertNull(nextStarted());
    }

    @Test
    public void anExpiredSessionOpensTheHintThenTheLogin() throws Exception {
        signIn("13800000803", "user");
        // Ending the session through the API before launch leaves the app holding a user the
        // server no longer accepts.
        BuildService.getApiService().userSignout().toBlocking().first();
        MainActivity main = start();
        idleUntil(() -> tabs(main).getChildCount() == 5);
        // The Mine page asks for the user again when it shows a second time.
        click(tabs(main).getChildAt(4));
        click(tabs(main).getChildAt(0));
        click(tabs(main).getChildAt(4));
        // The hint appears only after the user request answers, so the test waits for a started
        // intent instead of reading one at once.
        Intent next = Screens.awaitStarted();
        assertEquals(DialogHintActivity.class.getName(), target(next));
        DialogHintActivity hint = launch(DialogHintActivity.class, next);
        assertEquals("身份已过期，请重新登录", ((TextView) hint.findViewById(R.id.message_tv)).getText().toString());
        click(hint.findViewById(R.id.sure_tv));
        assertEquals(LoginPasswordActivity.class.getName(), target(nextStarted()));
        assertTrue(hint.isFinishing());
    }

    @Test
    public void aCityNotEnabledGivesItsDialogAndTheCityList() throws Exception {
        // The property gives the located place as city, latitude and longitude. A city not open on
        // the platform gets its dialog, while the stored city id becomes 108, the id paired with
        // 南京 elsewhere in this class.
        System.setProperty("lanvarex.location", "杭州市,30.27,120.15");
        MainActivity main = start();
        idleUntil(() -> dialogTexts().contains("当前城市暂未开通！"));
        assertEquals(108, LocationCitySharedPreferences.getCityId());
        clickDialog("切换城市");
        assertEquals(LocationActivity.class.getName(), target(nextStarted()));
        assertEquals(5, tabs(main).getChildCount());
        idleUntil(() -> "南京".equals(((TextView) main.findViewById(R.id.location_tv)).getText().toString()));
    }

    @Test
    public void aFailedLocationGivesItsDialogAndCancelKeepsNanjing() throws Exception {
        // With no location property, location fails; cancelling keeps the city name 南京 and starts
        // no activity.
        System.clearProperty("lanvarex.location");
        MainActivity main = start();
        idleUntil(() -> dialogTexts().contains("取消切换，将默认南京市！"));
        assertTrue(dialogTexts().contains("定位失败"));
        clickDialog("取消");
        assertEquals(5, tabs(main).getChildCount());
        assertNull(nextStarted());
        assertEquals("南京", LocationCitySharedPreferences.getCityName());

        // Back twice within 2 s quits.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only shows the toast; a second press within the window finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", toast());
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void aStoredCityAsksToSwitchToTheLocatedOne() throws Exception {
        LocationCitySharedPreferences.saveCityId(109);
        LocationCitySharedPreferences.saveCityName("苏州");
        MainActivity main = start();
        TextView city = main.findViewById(R.id.location_tv);
        // The stored city shows at once, before location answers. Confirming the switch dialog
        // changes both the label and the stored id to 108.
        assertEquals("苏州", city.getText().toString());
        idleUntil(() -> dialogTexts().contains("是否切换到南京市！"));
        clickDialog("确定");
        idleUntil(() -> "南京".equals(city.getText().toString()));
        assertEquals(108, LocationCitySharedPreferences.getCityId());
    }

    @Test
    public void aStoredCityBuildsTheTabsWhileLocationIsAskedFor() throws Exception {
        LocationCitySharedPreferences.saveCityId(108);
        LocationCitySharedPreferences.saveCityName("南京");
        MainActivity main = launch(MainActivity.class, new Intent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Launching without start() leaves the permissions ungranted. Granting them and reporting
        // the result with request code 100 lets location go on, while the stored city already lets
        // the tabs and home content build.
        main.onRequestPermissionsResult(100, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("更多写字楼 >>"));
        assertEquals(5, tabs(main).getChildCount());
    }

    @Test
    public void refusedLocationLeadsToTheCityList() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Reporting both permissions denied shows the no-location dialog, whose button opens the
        // city list.
        main.onRequestPermissionsResult(100, LOCATION, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(dialogTexts().contains("未开通定位权限！"));
        clickDialog("选择城市");
        assertEquals(LocationActivity.class.getName(), target(nextStarted()));
    }
}
