/*
 * Signs in as an agent and checks the 我的 tab of the main shell. The test covers a summary showing
 * a company set through the API, the unread badge on the messages row, a region that is asked for
 * before the listing rows open, and the screen each menu row starts. A second test replaces the
 * session id so the refresh call gets a 401, then checks the sign-in-again hint and its way back
 * to password login. Rows are reached by position through MemberSupport, so the screens array has
 * to follow the menu order.
 */
package com.lanvarex.mvp.fragment;

import static com.lanvarex.MemberSupport.confirm;
import static com.lanvarex.MemberSupport.dialogTexts;
import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.row;
import static com.lanvarex.MemberSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.MemberSupport;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.mvp.activity.DialogHintActivity;
import com.lanvarex.mvp.activity.LoginPasswordActivity;
import com.lanvarex.mvp.activity.MainActivity;
import com.lanvarex.mvp.activity.MineAccountSettingActivity;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 8 for an agent: the 我的 page's summary, the unread count on the messages row, the region asked for before the listing rows open, and each row's screen. */
public class MineAgentFragmentTest extends AppTestBase {

    @Test
    public void showsTheSummaryAndAsksForTheRegionBeforeTheListingRows() throws Exception {
        // Signs in as an agent, so the update call below changes this account.
        signIn("13900000811", "agent");
        UpdateAgentEntity company = new UpdateAgentEntity();
        company.setCompany("南京置业");
        // The company changes on the backend before the tab opens, so the summary has to show it
        // from a fresh load; toBlocking().first() waits for the answer.
        BuildService.getApiService().updateUser(company).toBlocking().first();
        MainActivity main = MemberSupport.main();
        tab(main, 4);
        final View page = MemberSupport.page(main, MineAgentFragment.class);
        idleUntil(() -> texts(page).contains("南京置业"));
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("用户0811", "13900000811")));
        RecyclerView rows = page.findViewById(R.id.term_recyclerview);
        // Row 7 is the messages row, and its badge shows one unread message, while row 8 has no
        // badge.
        assertEquals("我的消息", ((TextView) row(rows, 7).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("1", ((TextView) row(rows, 7).findViewById(R.id.text_count_tv)).getText().toString());
        assertEquals(View.GONE, row(rows, 8).findViewById(R.id.text_count_tv).getVisibility());

        while (nextStarted() != null) ;
        // With no region set, the first row opens the region setting instead of its listing
        // screen.
        click(row(rows, 0));
        final MineAccountSettingActivity setting = open(MineAccountSettingActivity.class);
        assertEquals("所在区域", ((TextView) setting.findViewById(R.id.title_tv)).getText().toString());
        final ListView cities = setting.findViewById(R.id.lv_region);
        idleUntil(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
        // Clicking the first region asks for confirmation, warning that it cannot be changed after
        // submitting.
        cities.performItemClick(null, 0, 0);
        assertTrue(dialogTexts().contains("提交后不可修改!"));
        confirm();
        // The setting screen finishes once the update succeeds, and the stored user then has a
        // non-zero region.
        idleUntil(setting::isFinishing);
        assertEquals("修改成功", toast());
        assertTrue(UserSharedPreferences.returnUserObjEntity().getRegion() != 0);
        String[] screens = {"ReleaseHousePropertyActivity", "MenageHouseResourceActivity", "ReleaseLandActivity", "MenageLandActivity",
                "CoinCenterActivity", "PayCenterActivity", "PointCenterActivity", "MessageActivity", "MineAgentAccountActivity",
                "AuthenticationActivity", "AboutActivity", "WebViewActivity"};
        // With the region set, every row opens its own screen; dropping everything up to the last
        // dot turns a.b.AboutActivity into AboutActivity.
        for (int i = 0; i < screens.length; i++) {
            click(row(rows, i));
            assertEquals(screens[i], nextStarted().getComponent().getClassName().replaceFirst(".*\\.", ""));
        }
    }

    @Test
    public void anExpiredSessionAsksToSignInAgain() throws Exception {
        LoginUserEntity login = signIn("13900000812", "agent");
        // The stored login gets a session id the backend rejects, so the refresh is answered with
        // 401.
        login.setSessionId("expired");
        UserSharedPreferences.saveUserEntity(login);
        MainActivity main = MemberSupport.main();
        tab(main, 4);
        idleUntil(() -> backend.log().contains("401 GET api/user/refresh"));
        DialogHintActivity hint = null;
        long end = System.currentTimeMillis() + 5000;
        // The hint is started asynchronously after the 401, and open throws an AssertionError
        // until it exists, so the loop retries every 50 ms for up to five seconds.
        while (hint == null && System.currentTimeMillis() < end) {
            idleFor(50);
            try {
                hint = open(DialogHintActivity.class);
            } catch (AssertionError notYet) {
                // the answer is still on its way
            }
        }
        assertEquals("身份已过期，请重新登录", ((TextView) hint.findViewById(R.id.message_tv)).getText().toString());
        // Confirming the hint starts password login.
        click(hint, R.id.sure_tv);
        assertTrue(nextStarted().getComponent().getClassName().endsWith(LoginPasswordActivity.class.getSimpleName()));
    }
}
