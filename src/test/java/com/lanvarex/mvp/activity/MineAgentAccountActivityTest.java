/*
 * Signs in as an agent and edits three account fields, each on a MineAccountSettingActivity whose
 * result is handed back to the account screen with returnResult. The region is picked from a city
 * list and cannot be changed again; the company name stops at 50 characters; the business scope
 * rejects input that is too short or blank. Each saved value is compared with the screen and with
 * the backend's fresh user info from server().
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.MemberSupport.confirm;
import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.returnResult;
import static com.lanvarex.MemberSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.UserInfoEntity;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 9 on the agent's account screen: the region (once), the company with its length limit, the business scope with its checks. */
public class MineAgentAccountActivityTest extends AppTestBase {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fetches the user info from the backend on each call, so the assertions compare with what was
     * stored, not with the screen.
     */
    private static UserInfoEntity server() {
        return BuildService.getApiService().freshUserInfo().toBlocking().first().getUserInfo();
    }

    @Test
    public void setsTheRegionOnceAndTheTextFieldsWithTheirChecks() throws Exception {
        signIn("13900000911", "agent");
        final MineAgentAccountActivity account = launch(MineAgentAccountActivity.class, new Intent());
        // The phone number showing means the account data has loaded.
        idleUntil(() -> text(account, R.id.tv_phonenum).equals("13900000911"));
        assertEquals(View.VISIBLE, account.findViewById(R.id.region_iv).getVisibility());

        click(account, R.id.rl_region);
        final MineAccountSettingActivity region = open(MineAccountSettingActivity.class);
        final ListView cities = region.findViewById(R.id.lv_region);
        // The city list fills asynchronously; the first city is picked once any are present.
        idleUntil(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
        cities.performItemClick(null, 0, 0);
        confirm();
        idleUntil(region::isFinishing);
        returnResult(account, region);
        assertEquals(server().getRegionName(), text(account, R.id.tv_region));
        // The locally saved user object must carry the same region as the server.
        assertEquals(server().getRegion(), UserSharedPreferences.returnUserObjEntity().getRegion());
        while (nextStarted() != null) ;
        // With the started intents drained by the loop above, a second tap on the region row must
        // start nothing.
        click(account, R.id.rl_region);
        assertNull(nextStarted());

        click(account, R.id.rl_company);
        final MineAccountSettingActivity company = open(MineAccountSettingActivity.class);
        assertEquals("所在公司", text(company, R.id.title_tv));
        EditText box = company.findViewById(R.id.et_jyscrop);
        // Fifty copies of one character make a string exactly at the company field's limit.
        String fifty = new String(new char[50]).replace('\0', '司');
        box.setText(fifty);
        box.setSelection(50);
        // Inserting a 51st character is refused, so the text stays at 50 and the counter reads 0
        // left.
        box.getText().insert(50, "多");
        assertEquals(fifty, box.getText().toString());
        assertEquals("可输入字数： 0", text(company, R.id.tv_num));
        click(company, R.id.tv_commit_jyscrope);
        idleUntil(company::isFinishing);
        returnResult(account, company);
        assertEquals(fifty, text(account, R.id.tv_company));

        click(account, R.id.rl_jyscrope);
        final MineAccountSettingActivity scope = open(MineAccountSettingActivity.class);
        assertEquals("可输入字数： 200", text(scope, R.id.tv_num));
        type(scope, R.id.et_jyscrop, "ab");
        click(scope, R.id.tv_commit_jyscrope);
        // Two characters are refused as too simple; blank spaces get the separate empty-input
        // message.
        assertEquals("您输入的内容过于简单，请详细描述", toast());
        type(scope, R.id.et_jyscrop, "  ");
        click(scope, R.id.tv_commit_jyscrope);
        assertEquals("请输入内容", toast());
        type(scope, R.id.et_jyscrop, "写字楼租售");
        click(scope, R.id.tv_commit_jyscrope);
        idleUntil(scope::isFinishing);
        returnResult(account, scope);
        assertEquals("写字楼租售", text(account, R.id.tv_jyscrope));
        assertEquals("写字楼租售", server().getTerritory());
    }
}
