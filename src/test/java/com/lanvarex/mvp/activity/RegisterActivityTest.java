/*
 * Two registration tests. The first opens RegisterActivity from the password login, gets the SMS
 * code the backend logged, and registers a personal account. It then checks that the mobile and
 * role are stored and that both screens finish. The second feeds inputs that fail each local check
 * in turn, then a code the backend rejects, then a mobile already registered. Nothing must be
 * stored.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.MemberSupport.code;
import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.register;
import static com.lanvarex.MemberSupport.storedMobile;
import static com.lanvarex.MemberSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lanvarex.AppTestBase;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 5: registering with mobile, SMS code, password and role, from the password screen's 注册. */
public class RegisterActivityTest extends AppTestBase {

    @Test
    public void registersAPersonalAccountAndSignsIn() throws Exception {
        LoginPasswordActivity login = launch(LoginPasswordActivity.class, new Intent());
        // bt_edit on the login screen starts registration, and open() takes up the screen it
        // started.
        click(login, R.id.bt_edit);
        final RegisterActivity register = open(RegisterActivity.class);
        // The invitation field shows by default and hides once the personal role is chosen.
        assertEquals(View.VISIBLE, register.findViewById(R.id.invitate_layout).getVisibility());
        click(register, R.id.user_cb);
        assertEquals(View.GONE, register.findViewById(R.id.invitate_layout).getVisibility());
        type(register, R.id.mobile_et, "13900000501");
        click(register, R.id.send_code_tv);
        // The code is sent asynchronously; code() reads it back from the backend once the log line
        // exists.
        idleUntil(() -> backend.log().stream().anyMatch(l -> l.startsWith("sms code for 13900000501")));
        type(register, R.id.code_et, code(backend, "13900000501"));
        type(register, R.id.password_et, "secret5");
        click(register, R.id.register_tv);
        idleUntil(register::isFinishing);
        assertEquals("注册成功", toast());
        assertEquals("13900000501", storedMobile());
        assertEquals("user", UserSharedPreferences.returnUserObjEntity().getRole().toLowerCase());
        // Successful registration also finishes the login screen beneath it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void checksEachInputAndRefusesATakenMobile() throws Exception {
        register(backend, "13900000502", "secret5", "Agent");
        RegisterActivity register = launch(RegisterActivity.class, new Intent());
        // Each case gives mobile, code, password and the expected toast. Each fixes one more field
        // than the last, so the checks run in field order: a nine-digit mobile, a five-digit code
        // and a five-character password are each refused.
        String[][] cases = {{"", "", "", "请输入手机号"}, {"139000005", "", "", "请输入正确手机号"},
                {"13900000503", "", "", "请输入验证码"}, {"13900000503", "12345", "", "请输入正确验证码"},
                {"13900000503", "123456", "", "请输入密码"}, {"13900000503", "123456", "12345", "密码长度应6-20位"}};
        for (String[] c : cases) {
            type(register, R.id.mobile_et, c[0]);
            type(register, R.id.code_et, c[1]);
            type(register, R.id.password_et, c[2]);
            click(register, R.id.register_tv);
            assertEquals(c[3], toast());
        }
        type(register, R.id.password_et, "secret5");
        click(register, R.id.register_tv);
        // A six-digit code passes the local check, but the backend rejects it.
        idleUntil(() -> "验证码错误".equals(toast()));
        type(register, R.id.mobile_et, "13900000502");
        click(register, R.id.send_code_tv);
        // A taken mobile is refused when the code is requested, before registration.
        idleUntil(() -> "手机号已存在".equals(toast()));
        assertNull(storedMobile());
    }
}
