/*
 * Drives the mobile-and-SMS-code sign-in screen through its success path and then through its
 * input checks, using helpers inherited from AppTestBase and imported from MemberSupport. The
 * first test enters from the password screen and sends a code. It watches the send label turn into
 * a seconds countdown, reads the issued code through code(backend, mobile) and signs in. It then
 * checks the toast, the stored mobile and that both login screens finish. The second test walks
 * the validation toasts in order and ends with two refused codes, after which no mobile may be
 * stored.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.MemberSupport.code;
import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.storedMobile;
import static com.lanvarex.MemberSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lanvarex.AppTestBase;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 2: signing in with mobile and SMS code, reached from the password screen. */
public class LoginPhoneCodeActivityTest extends AppTestBase {

    @Test
    public void sendsTheCodeCountsDownAndSignsIn() throws Exception {
        LoginPasswordActivity password = launch(LoginPasswordActivity.class, new Intent());
        click(password, R.id.phone_code_tv);
        final LoginPhoneCodeActivity login = open(LoginPhoneCodeActivity.class);
        type(login, R.id.mobile_et, "13900000201");
        click(login, R.id.send_code_tv);
        final TextView send = login.findViewById(R.id.send_code_tv);
        // The send label ends in "s" only once the countdown has started, so waiting on it keeps
        // the test from sampling the label before the send request has answered.
        idleUntil(() -> send.getText().toString().endsWith("s"));
        idleFor(3000);
        // After the three seconds idled, the pattern accepts any label from 115s to 118s, which
        // leaves slack around the exact time spent idling rather than pinning one value.
        assertTrue(send.getText().toString(), send.getText().toString().matches("11[5-8]s"));
        type(login, R.id.code_et, code(backend, "13900000201"));
        click(login, R.id.login_tv);
        idleUntil(login::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals("13900000201", storedMobile());
        assertTrue(password.isFinishing());
    }

    @Test
    public void checksTheMobileAndTheCodeAndRefusesAWrongCode() throws Exception {
        LoginPhoneCodeActivity login = launch(LoginPhoneCodeActivity.class, new Intent());
        click(login, R.id.send_code_tv);
        assertEquals("请输入手机号", toast());
        type(login, R.id.mobile_et, "2390000020");
        click(login, R.id.login_tv);
        assertEquals("请输入正确手机号", toast());
        type(login, R.id.mobile_et, "13900000202");
        click(login, R.id.login_tv);
        assertEquals("请输入验证码", toast());
        type(login, R.id.code_et, "12345");
        click(login, R.id.login_tv);
        assertEquals("请输入正确验证码", toast());
        // A twelve-digit code passes the local length check that refused "12345", so it reaches
        // the server; the awaited toast shows the server refusing it.
        type(login, R.id.code_et, "012345678901");
        click(login, R.id.login_tv);
        idleUntil(() -> "验证码错误".equals(toast()));
        click(login, R.id.send_code_tv);
        idleUntil(() -> backend.log().stream().anyMatch(l -> l.startsWith("sms code for 13900000202")));
        // Picks whichever of two six-digit strings differs from the code actually issued, so the
        // attempt is certain to be wrong. For example, an issued code of 999999 makes the test
        // type 888888.
        String wrong = code(backend, "13900000202").equals("999999") ? "888888" : "999999";
        type(login, R.id.code_et, wrong);
        click(login, R.id.login_tv);
        idleUntil(() -> "验证码错误".equals(toast()));
        assertNull(storedMobile());
    }
}
