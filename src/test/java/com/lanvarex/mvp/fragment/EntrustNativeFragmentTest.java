/*
 * Fills in the entrust form on main tab 3 one field at a time, checking that each missing or wrong
 * field is reported by a toast in a fixed order: name, phone, code, details. The SMS code is sent
 * first and its countdown checked. The code the backend issued is then read back to submit a
 * countryside-land request, which has to appear in the backend log. Submitting again with the same
 * code is answered with a code error.
 */
package com.lanvarex.mvp.fragment;

import static com.lanvarex.JobSupport.fragment;
import static com.lanvarex.JobSupport.mainAtTab;
import static com.lanvarex.JobSupport.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.mvp.activity.MainActivity;

import org.junit.Test;

import cn.changxin.lanvarex.R;

/** Tab 3: the SMS code and the entrust form with its field checks. */
public class EntrustNativeFragmentTest extends AppTestBase {

    /**
     * Sets the field's text directly, without key events.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void anEntrustForCountrysideLandIsSentWithItsCode() throws Exception {
        MainActivity main = mainAtTab(3);
        View form = fragment(main, EntrustNativeFragment.class).getView();
        TextView send = form.findViewById(R.id.send_code_tv);
        click(form.findViewById(R.id.tab_countryside_rb));

        // A ten-digit number fails the phone check before any code is sent.
        type(form, R.id.et_phone, "1390000013");
        click(send);
        assertEquals("请输入正确手机号", toast());
        type(form, R.id.et_phone, "13900000131");
        click(send);
        // The send answer arrives asynchronously, and the countdown starts only after it.
        idleUntil(() -> "注意查收".equals(toast()));
        idleFor(1000);
        // One second after sending, the button counts down in the 110s, for example 119s; the
        // actual text is the failure message.
        assertTrue(send.getText().toString(), send.getText().toString().matches("11\\ds"));

        click(form.findViewById(R.id.submit_tv));
        assertEquals("请输入姓名", toast());
        type(form, R.id.et_name, "王先生");
        // Clearing the phone after the name shows that the phone is checked again at submit, not
        // only when the code is sent.
        type(form, R.id.et_phone, "");
        click(form.findViewById(R.id.submit_tv));
        assertEquals("请输入正确手机号", toast());
        type(form, R.id.et_phone, "13900000131");
        click(form.findViewById(R.id.submit_tv));
        assertEquals("请输入验证码", toast());
        // smsCode reads the code the backend issued for this number, so the form carries the valid
        // code.
        type(form, R.id.et_code, smsCode(backend, "13900000131"));
        click(form.findViewById(R.id.submit_tv));
        assertEquals("请输入您的需求", toast());
        type(form, R.id.et_details, "求购农村土地50亩");
        click(form.findViewById(R.id.submit_tv));
        idleUntil(() -> "委托成功".equals(toast()));
        assertTrue(backend.log().contains("entrust ruralland from 13900000131: 求购农村土地50亩"));

        // Resubmitting the same filled form is refused with a code error.
        click(form.findViewById(R.id.submit_tv));
        idleUntil(() -> "验证码错误".equals(toast()));
    }
}
