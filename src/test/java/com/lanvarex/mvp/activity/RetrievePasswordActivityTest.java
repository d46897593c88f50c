/*
 * Drives the password screen from both of its entries: the account page for a signed-in user,
 * where the screen shows the stored mobile, and the sign-in screen, where the mobile is typed.
 * Each path asks the backend for a code, reads it back with code(backend, mobile), submits a new
 * password and waits for the screen to finish. The first path then proves the password through a
 * direct API login. The second proves it through the sign-in screen it left open underneath.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.MemberSupport.code;
import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.register;
import static com.lanvarex.MemberSupport.storedMobile;
import static com.lanvarex.MemberSupport.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.LoginPasswordEntity;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Job 6: changing the password from the account screen, and recovering it from the sign-in screen. */
public class RetrievePasswordActivityTest extends AppTestBase {

    @Test
    public void changesThePasswordOfTheSignedInUser() throws Exception {
        // Signing in first is what puts 13900000601 into mobile_tv, which is checked without
        // typing it.
        signIn("13900000601", "user");
        MinePersonalAccountActivity account = launch(MinePersonalAccountActivity.class, new Intent());
        click(account, R.id.rl_modify_pw);
        final RetrievePasswordActivity retrieve = open(RetrievePasswordActivity.class);
        assertEquals("修改密码", ((TextView) retrieve.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("13900000601", ((TextView) retrieve.findViewById(R.id.mobile_tv)).getText().toString());
        click(retrieve, R.id.send_code_tv);
        // The code is read only after the send toast appears, so the backend has a code to return.
        idleUntil(() -> "发送成功".equals(toast()));
        type(retrieve, R.id.et_yzm, code(backend, "13900000601"));
        type(retrieve, R.id.et_my_password, "newpass6");
        click(retrieve, R.id.tv_my_login_PH);
        idleUntil(retrieve::isFinishing);
        assertEquals("修改成功", toast());
        LoginPasswordEntity form = new LoginPasswordEntity();
        form.setMobile("13900000601");
        form.setPassword("newpass6");
        // A blocking password login with the new password returns the same mobile, so the change
        // reached the backend and did not just finish the screen.
        assertEquals("13900000601", BuildService.getApiService().loginMobilePassword(form).toBlocking().first().getUserInfo().getMobile());
    }

    @Test
    public void recoversThePasswordBeforeSigningInWithItsChecks() throws Exception {
        register(backend, "13900000602", "oldpass6", "User");
        final LoginPasswordActivity login = launch(LoginPasswordActivity.class, new Intent());
        click(login, R.id.retrieve_tv);
        final RetrievePasswordActivity retrieve = open(RetrievePasswordActivity.class);
        assertEquals("找回密码", ((TextView) retrieve.findViewById(R.id.title_tv)).getText().toString());
        type(retrieve, R.id.mobile_tv, "13900000602");
        // Each row holds the code, the password and the expected toast: an empty code, a
        // five-digit code, a six-digit code with no password, then a five-character password. The
        // toast is read right after the click with no wait, so these checks give their toast
        // straight after the click.
        String[][] cases = {{"", "", "验证码不能为空!"}, {"12345", "", "请输入正确验证码!"},
                {"123456", "", "密码不能为空!"}, {"123456", "12345", "秘密不能少于6位!"}};
        for (String[] c : cases) {
            type(retrieve, R.id.et_yzm, c[0]);
            type(retrieve, R.id.et_my_password, c[1]);
            click(retrieve, R.id.tv_my_login_PH);
            assertEquals(c[2], toast());
        }
        click(retrieve, R.id.send_code_tv);
        idleUntil(() -> "发送成功".equals(toast()));
        String right = code(backend, "13900000602");
        // Picks a six-digit code sure to differ from the real one: 888888 if the real code is
        // 999999, else 999999, so only the backend can reject it.
        type(retrieve, R.id.et_yzm, right.equals("999999") ? "888888" : "999999");
        type(retrieve, R.id.et_my_password, "newpass6");
        click(retrieve, R.id.tv_my_login_PH);
        idleUntil(() -> "验证码错误".equals(toast()));
        // Only the code changes; the new password typed above stays in its field.
        type(retrieve, R.id.et_yzm, right);
        click(retrieve, R.id.tv_my_login_PH);
        idleUntil(retrieve::isFinishing);
        assertEquals("修改成功", toast());

        // The sign-in screen launched first is still usable once the recovery screen finishes, and
        // storedMobile then shows that the session was saved.
        type(login, R.id.mobile_et, "13900000602");
        type(login, R.id.password_et, "newpass6");
        click(login, R.id.login_tv);
        idleUntil(login::isFinishing);
        assertEquals("13900000602", storedMobile());
    }
}
