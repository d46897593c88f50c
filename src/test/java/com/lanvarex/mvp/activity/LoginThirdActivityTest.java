/*
 * Covers third-party sign-in from the password screen, with the account the app sees set through
 * the system property lanvarex.thirdAccount. An unbound account first gets a dialog offering
 * registration. The registration screen then shows the account's nickname, requires a role before
 * registering, and on success stores the mobile and nickname and finishes the login screen. After
 * the stored user is cleared, a second tap on the QQ icon signs straight in. The property is
 * cleared after every test so it cannot reach other tests.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.MemberSupport.code;
import static com.lanvarex.MemberSupport.confirm;
import static com.lanvarex.MemberSupport.dialogTexts;
import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.storedMobile;
import static com.lanvarex.MemberSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.After;
import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Jobs 3 and 4: third-party sign-in through the sign-in stand-in, and registering the unbound account against a mobile. */
public class LoginThirdActivityTest extends AppTestBase {

    @After
    public void forgetTheAccount() {
        System.clearProperty("lanvarex.thirdAccount");
    }

    @Test
    public void anUnboundAccountRegistersAndThenSignsIn() throws Exception {
        // The text after the comma is the nickname later expected on the registration screen and
        // in UserSharedPreferences.
        System.setProperty("lanvarex.thirdAccount", "qq-301,企鹅用户");
        LoginPasswordActivity login = launch(LoginPasswordActivity.class, new Intent());
        click(login, R.id.iv_my_qq);
        idleUntil(() -> dialogTexts() != null);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("第三方账号尚未注册或绑定，是否前往注册？"));
        confirm();
        final LoginThirdActivity third = open(LoginThirdActivity.class);
        assertEquals("企鹅用户", ((TextView) third.findViewById(R.id.nick_tv)).getText().toString());

        type(third, R.id.mobile_et, "13900000301");
        click(third, R.id.register_tv);
        // Registering before the role checkbox is ticked is refused with a toast, so user_cb must
        // be clicked before the real attempt.
        assertEquals("请先选择角色", toast());
        click(third, R.id.user_cb);
        click(third, R.id.send_code_tv);
        idleUntil(() -> backend.log().stream().anyMatch(l -> l.startsWith("sms code for 13900000301")));
        type(third, R.id.code_et, code(backend, "13900000301"));
        type(third, R.id.password_et, "secret3");
        click(third, R.id.register_tv);
        idleUntil(third::isFinishing);
        assertEquals("注册成功", toast());
        assertEquals("13900000301", storedMobile());
        assertEquals("企鹅用户", UserSharedPreferences.nickName());
        assertTrue(login.isFinishing());

        // Clearing the stored user makes the second pass a fresh sign-in. The same account is now
        // bound, so the login screen finishes with no registration dialog.
        UserSharedPreferences.clearEntity();
        final LoginPasswordActivity again = launch(LoginPasswordActivity.class, new Intent());
        click(again, R.id.iv_my_qq);
        idleUntil(again::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals("13900000301", storedMobile());
    }
}
