/*
 * Signs in, writes a small JPEG and names it in the lanvarex.pictures property, then walks
 * AuthenticationActivity through the identity card and then the work card. Each submit is refused
 * until a photo is chosen, then until its number is typed, and an identity number of the wrong
 * length is refused. After both cards succeed, the test reads the user back from the backend to
 * check the stored state, the numbers and the image url.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.returnResult;
import static com.lanvarex.MemberSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.lanvarex.AppTestBase;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.UserInfoEntity;
import com.luck.picture.lib.PictureChooserActivity;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import cn.changxin.lanvarex.R;

/** Job 13: the identity card and work card, each photo uploaded and submitted with its number, with the checks. */
public class AuthenticationActivityTest extends AppTestBase {

    /**
     * Cleared after each test so the path set here does not carry into later tests in the same
     * JVM.
     */
    @After
    public void forgetThePictures() {
        System.clearProperty("lanvarex.pictures");
    }

    @Test
    public void submitsBothCardsAfterTheirChecks() throws Exception {
        signIn("13900001301", "agent");
        File picture = new File(System.getProperty("java.io.tmpdir"), "card-1301.jpg");
        // A 92×52 green bitmap, compressed as JPEG at quality 90, gives a real image file.
        Bitmap bitmap = Bitmap.createBitmap(92, 52, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("lanvarex.pictures", picture.getPath());
        AuthenticationActivity auth = launch(AuthenticationActivity.class, new Intent());
        // nothing submitted yet: the state icon goes once the user's information arrives
        idleUntil(() -> auth.findViewById(R.id.identity_state_iv).getVisibility() == View.GONE);

        click(auth, R.id.identity_submit_tv);
        assertEquals("请上传身份证图片", toast());
        click(auth, R.id.identity_iv);
        returnResult(auth, open(PictureChooserActivity.class));
        click(auth, R.id.aptitude_submit_tv);
        assertEquals("请上传从业资质图片", toast());
        // The submit is pressed again on each poll, so the loop ends only when the toast asks for
        // the number instead of the photo.
        idleUntil(() -> "请输入身份证信息".equals(submit(auth, R.id.identity_submit_tv)));
        // Seventeen characters are refused; the eighteen-character number below is accepted.
        type(auth, R.id.identity_et, "32010219900101123");
        click(auth, R.id.identity_submit_tv);
        assertEquals("请填写正确身份证信息", toast());
        type(auth, R.id.identity_et, "320102199001011234");
        click(auth, R.id.identity_submit_tv);
        idleUntil(() -> "身份证信息提交成功".equals(toast()));

        click(auth, R.id.aptitude_iv);
        returnResult(auth, open(PictureChooserActivity.class));
        idleUntil(() -> "请输入从业资质信息".equals(submit(auth, R.id.aptitude_submit_tv)));
        type(auth, R.id.aptitude_et, "ZY-2024-001");
        click(auth, R.id.aptitude_submit_tv);
        idleUntil(() -> "从业资质信息提交成功".equals(toast()));
        idleUntil(() -> auth.findViewById(R.id.aptitude_state_iv).getVisibility() == View.VISIBLE);
        UserInfoEntity user = BuildService.getApiService().freshUserInfo().toBlocking().first().getUserInfo();
        assertEquals("submit", user.getIdCardVerified());
        assertEquals("320102199001011234", user.getIdCardNO());
        // The uploaded identity photo sits under the backend's img/ path; the url itself serves as
        // the failure message.
        assertTrue(user.getIdCard(), user.getIdCard().startsWith(backend.url() + "img/"));
        assertEquals("ZY-2024-001", user.getWorkCardNO());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.identity_state_iv).getVisibility());
    }

    /** Presses a submit button and gives the toast it shows. */
    private static String submit(AuthenticationActivity auth, int id) {
        // Returns whichever toast is latest after the click, so a poll can compare it each time.
        click(auth, id);
        return toast();
    }
}
