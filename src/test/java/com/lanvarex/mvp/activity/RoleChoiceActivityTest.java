/*
 * Checks the role screen for an account registered with a null role, reached from the 我的 tab
 * (index 4) either by signing in there or when already signed in. While no role is chosen, the
 * back key gives a toast and the screen stays open. Tapping a role asks for confirmation;
 * confirming finishes the screen, saves the role in the stored user and shows the matching page in
 * MainActivity.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.MemberSupport.confirm;
import static com.lanvarex.MemberSupport.dialogTexts;
import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.register;
import static com.lanvarex.MemberSupport.tab;
import static com.lanvarex.MemberSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.lanvarex.AppTestBase;
import com.lanvarex.MemberSupport;
import com.lanvarex.mvp.fragment.MineAgentFragment;
import com.lanvarex.mvp.fragment.MinePersonalFragment;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 7: an account without a role signs in from 我的, must choose one, and then sees the agent page. */
public class RoleChoiceActivityTest extends AppTestBase {

    @Test
    public void aNewAccountChoosesItsRoleBeforeItsMinePage() throws Exception {
        // A null role is what makes this sign-in end on RoleChoiceActivity.
        register(backend, "13900000701", "secret7", null);
        MainActivity main = MemberSupport.main();
        tab(main, 4);
        final LoginPasswordActivity login = open(LoginPasswordActivity.class);
        type(login, R.id.mobile_et, "13900000701");
        type(login, R.id.password_et, "secret7");
        click(login, R.id.login_tv);
        idleUntil(login::isFinishing);
        RoleChoiceActivity role = open(RoleChoiceActivity.class);
        // The back key goes straight to onKeyDown, so the screen's own handling decides; it must
        // toast and not finish.
        role.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("请您选择身份信息", toast());
        assertFalse(role.isFinishing());
        click(role, R.id.agent_tv);
        assertTrue(dialogTexts().contains("确认选择经纪人身份吗？"));
        confirm();
        idleUntil(role::isFinishing);
        assertEquals("agent", UserSharedPreferences.returnUserObjEntity().getRole());
        // The agent page lists the signed-in mobile, showing that MainActivity switched pages
        // after the role was saved.
        assertTrue(texts(MemberSupport.page(main, MineAgentFragment.class)).contains("13900000701"));
    }

    @Test
    public void aSignedInAccountWithoutRoleChoosesItFromTheMineTab() throws Exception {
        // Already signed in with no role, so opening the tab alone brings up the role screen.
        signIn("13900000702", null);
        MainActivity main = MemberSupport.main();
        tab(main, 4);
        RoleChoiceActivity role = open(RoleChoiceActivity.class);
        click(role, R.id.personal_tv);
        assertTrue(dialogTexts().contains("确认选择个人用户身份吗？"));
        confirm();
        idleUntil(role::isFinishing);
        assertEquals("user", UserSharedPreferences.returnUserObjEntity().getRole());
        // The personal page is shown, not the agent page, for the user role.
        assertTrue(MemberSupport.page(main, MinePersonalFragment.class).isShown());
    }
}
