/*
 * Signs in as a personal user and checks the 我的 tab of the main shell. The test covers the name
 * and phone in the summary and an unread badge on the messages row only. It also checks that a
 * pull refresh picks up a nickname changed through the API, and which screen each menu row and the
 * settings icon start. Rows are reached by position, so the screens array has to follow the menu
 * order.
 */
package com.lanvarex.mvp.fragment;

import static com.lanvarex.MemberSupport.row;
import static com.lanvarex.MemberSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.AppTestBase;
import com.lanvarex.MemberSupport;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.mvp.activity.MainActivity;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 8 for a personal user: the 我的 page's summary, its refresh, its menu rows and the unread count on the messages row. */
public class MinePersonalFragmentTest extends AppTestBase {

    @Test
    public void showsTheSummaryRefreshesAndOpensEachRow() throws Exception {
        signIn("13900000801", "user");
        MainActivity main = MemberSupport.main();
        tab(main, 4);
        final View page = MemberSupport.page(main, MinePersonalFragment.class);
        // The summary shows 用户 plus the phone's last four digits, here 0801, next to the full
        // number.
        assertTrue(texts(page).containsAll(java.util.Arrays.asList("用户0801", "13900000801")));
        RecyclerView rows = page.findViewById(R.id.term_recyclerview);
        // The badge on row 7, the messages row, shows one unread message and is visible, while row
        // 8 hides its badge.
        assertEquals("1", ((TextView) row(rows, 7).findViewById(R.id.text_count_tv)).getText().toString());
        assertEquals(View.VISIBLE, row(rows, 7).findViewById(R.id.text_count_tv).getVisibility());
        assertEquals(View.GONE, row(rows, 8).findViewById(R.id.text_count_tv).getVisibility());

        UpdateAgentEntity nick = new UpdateAgentEntity();
        nick.setNickName("小王");
        // The nickname changes on the backend only, so the page can show it only after the pull
        // refresh reloads the user.
        BuildService.getApiService().updateUser(nick).toBlocking().first();
        ((XRefreshView) page.findViewById(R.id.xrefreshview)).startRefresh();
        // A fixed wait comes before the poll for the new nickname.
        idleFor(600);
        idleUntil(() -> texts(page).contains("小王"));

        String[] screens = {"ReleaseHousePropertyActivity", "PersonalHouseMenageActivity", "ReleaseLandActivity",
                "PersonalLandMenageActivity", "ReleaseDemandActivity", "MenageDemandActivity", "CollectionActivity",
                "MessageActivity", "MinePersonalAccountActivity", "AboutActivity", "WebViewActivity"};
        while (nextStarted() != null) ;
        // Intents started earlier are drained first, so each nextStarted() matches the row just
        // clicked; class names are compared without their package.
        for (int i = 0; i < screens.length; i++) {
            click(row(rows, i));
            assertEquals(screens[i], nextStarted().getComponent().getClassName().replaceFirst(".*\\.", ""));
        }
        // The settings icon opens the same account screen as the account row.
        click(page.findViewById(R.id.setting_iv));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("MinePersonalAccountActivity"));
    }
}
