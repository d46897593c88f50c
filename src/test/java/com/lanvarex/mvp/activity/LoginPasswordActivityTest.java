/*
 * Signs in through LoginPasswordActivity against the test backend with the MemberSupport helpers:
 * register seeds an account, tab opens 我的 and open takes up the started login screen. A successful
 * sign-in closes the screen, toasts, stores the mobile and shows the personal fragment. The other
 * test runs the input checks in order, each stopping at its own toast, then a refused password
 * that leaves nothing stored.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.register;
import static com.lanvarex.MemberSupport.storedMobile;
import static com.lanvarex.MemberSupport.tab;
import static com.lanvarex.MemberSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvarex.AppTestBase;
import com.lanvarex.MemberSupport;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 1: signing in with mobile and password from the 我的 tab, its input checks and a refused password. */
public class LoginPasswordActivityTest extends AppTestBase {

    @Test
    public void signsInFromTheMineTabAndShowsThePersonalPage() throws Exception {
        register(backend, "13900000101", "secret1", "User");
        final MainActivity main = MemberSupport.main();
        // Index 4 is the fifth tab, 我的.
        tab(main, 4);
        final LoginPasswordActivity login = open(LoginPasswordActivity.class);
        type(login, R.id.mobile_et, "13900000101");
        type(login, R.id.password_et, "secret1");
        click(login, R.id.login_tv);
        // The screen finishes only once the server's answer has come.
        idleUntil(login::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals("13900000101", storedMobile());
        idleUntil(() -> texts(main.getWindow().getDecorView()).contains("13900000101"));
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.lanvarex.mvp.fragment.MinePersonalFragment && f.isVisible()));
    }

    @Test
    public void checksTheInputsInOrderAndShowsTheServersRefusal() throws Exception {
        register(backend, "13900000102", "secret2", "Agent");
        LoginPasswordActivity login = launch(LoginPasswordActivity.class, new android.content.Intent());
        // Each case breaks one check: an empty mobile, ten digits, an empty password, or five
        // characters.
        String[][] cases = {{"", "secret2", "请输入手机号"}, {"1390000010", "secret2", "请输入正确的手机号"},
                {"13900000102", "", "请输入密码"}, {"13900000102", "12345", "请输入正确密码"}};
        for (String[] c : cases) {
            type(login, R.id.mobile_et, c[0]);
            type(login, R.id.password_et, c[1]);
            click(login, R.id.login_tv);
            // Each toast is read at once with no wait, so these checks stop before any request.
            assertEquals(c[2], toast());
        }
        type(login, R.id.password_et, "wrong22");
        click(login, R.id.login_tv);
        // The refusal comes from the server, so the test waits for its toast.
        idleUntil(() -> "手机号或密码错误".equals(toast()));
        // A refused sign-in stores no mobile.
        assertNull(storedMobile());
    }
}
