/*
 * Signs in and drives the personal account screen through four flows, each opening a
 * MineAccountSettingActivity or the picture chooser and handing its result back with returnResult.
 * Nickname and sex edits are checked on screen, in saved preferences and on the backend. The
 * avatar upload first fails against one image host, then succeeds against another, and a
 * third-party account is bound and unbound. Signing out clears the stored mobile, returns to the
 * home tab and gets the old session rejected with a 401; system properties pass the picture path,
 * third-party account and image host to the app.
 */
package com.lanvarex.mvp.activity;

import static com.lanvarex.MemberSupport.open;
import static com.lanvarex.MemberSupport.returnResult;
import static com.lanvarex.MemberSupport.storedMobile;
import static com.lanvarex.MemberSupport.tab;
import static com.lanvarex.MemberSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.lanvarex.AppTestBase;
import com.lanvarex.MemberSupport;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.UserInfoEntity;
import com.lanvarex.mvp.fragment.HomeFragment;
import com.lanvarex.mvp.fragment.MinePersonalFragment;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import retrofit2.adapter.rxjava.HttpException;

import cn.changxin.lanvarex.R;

/** Jobs 9 to 12 on the personal account screen: nickname and sex, the avatar, binding and unbinding, signing out. */
public class MinePersonalAccountActivityTest extends AppTestBase {

    /**
     * The picture and third-party properties are cleared after each test so they cannot leak into
     * the next one.
     */
    @After
    public void forgetTheStandIns() {
        System.clearProperty("lanvarex.thirdAccount");
        System.clearProperty("lanvarex.pictures");
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the backend's current user info, so checks see what was saved rather than what the
     * screen shows.
     */
    private UserInfoEntity server() {
        return BuildService.getApiService().freshUserInfo().toBlocking().first().getUserInfo();
    }

    /** Opens a row's setting page as the row does; the page's result goes back to the account screen. */
    private MineAccountSettingActivity setting(MinePersonalAccountActivity account, int row) {
        click(account, row);
        return open(MineAccountSettingActivity.class);
    }

    @Test
    public void editsTheNicknameAndTheSex() throws Exception {
        signIn("13900000901", "user");
        final MinePersonalAccountActivity account = launch(MinePersonalAccountActivity.class, new Intent());
        idleUntil(() -> text(account, R.id.tv_nichen).equals("用户0901"));
        assertEquals("女", text(account, R.id.tv_sex));

        MineAccountSettingActivity sex = setting(account, R.id.rl_sex);
        // Picking a sex finishes the page with no separate commit.
        click(sex, R.id.rb_man);
        idleUntil(sex::isFinishing);
        returnResult(account, sex);
        assertEquals("男", text(account, R.id.tv_sex));

        final MineAccountSettingActivity nick = setting(account, R.id.rl_nichen);
        assertEquals("用户0901", text(nick, R.id.et_nichen));
        // A single space counts as an empty nickname.
        type(nick, R.id.et_nichen, " ");
        click(nick, R.id.tv_commit_nichen);
        assertEquals("昵称不能为空", toast());
        type(nick, R.id.et_nichen, "小李");
        click(nick, R.id.tv_commit_nichen);
        idleUntil(nick::isFinishing);
        assertEquals("修改成功", toast());
        returnResult(account, nick);
        assertEquals("小李", text(account, R.id.tv_nichen));
        assertEquals("小李", UserSharedPreferences.nickName());
        // The earlier pick of 男 is stored as 1; after 女 is chosen below, the backend holds 0.
        assertEquals(1, server().getSex());

        sex = setting(account, R.id.rl_sex);
        click(sex, R.id.rb_women);
        idleUntil(sex::isFinishing);
        returnResult(account, sex);
        assertEquals("女", text(account, R.id.tv_sex));
        assertEquals(0, server().getSex());
        // The nickname survives the later sex change.
        assertEquals("小李", server().getNickName());
    }

    @Test
    public void tellsAFailedUploadThenSavesThePickedPhotoAsTheAvatar() throws Exception {
        signIn("13900001001", "user");
        // A 40×30 solid blue PNG is written to the temp dir, and its path is passed through a
        // system property before the account screen launches.
        File picture = new File(System.getProperty("java.io.tmpdir"), "avatar-1001.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("lanvarex.pictures", picture.getPath());
        MinePersonalAccountActivity account = launch(MinePersonalAccountActivity.class, new Intent());
        // Set after launch but before the tap; with the host under nowhere/, the upload ends in
        // the failure toast awaited below.
        System.setProperty("lanvarex.imageHost", backend.url() + "nowhere/");
        click(account, R.id.rl_avatar);
        returnResult(account, open(com.luck.picture.lib.PictureChooserActivity.class));
        idleUntil(() -> "头像修改失败".equals(toast()));
        System.setProperty("lanvarex.imageHost", backend.url() + "img/");
        click(account, R.id.rl_avatar);
        returnResult(account, open(com.luck.picture.lib.PictureChooserActivity.class));
        // Polls until the saved user object has a non-empty photo, since the upload completes
        // asynchronously.
        idleUntil(() -> !UserSharedPreferences.returnUserObjEntity().getPhoto().isEmpty());
        String photo = UserSharedPreferences.returnUserObjEntity().getPhoto();
        // The saved photo URL lies under the second image host and matches the backend's record.
        assertTrue(photo, photo.startsWith(backend.url() + "img/"));
        assertEquals(photo, server().getPhoto());
    }

    @Test
    public void bindsAndUnbindsWeChat() throws Exception {
        signIn("13900001101", "user");
        // The value is an id and a display name separated by a comma; after binding, the backend
        // stores the id.
        System.setProperty("lanvarex.thirdAccount", "wx-1101,微信用户");
        final MinePersonalAccountActivity account = launch(MinePersonalAccountActivity.class, new Intent());
        idleUntil(() -> text(account, R.id.tv_weixin).equals("未绑定"));
        MineAccountSettingActivity bind = setting(account, R.id.rl_weixin);
        assertEquals("绑定微信账号", text(bind, R.id.tv_commit_bangding));
        click(bind, R.id.tv_commit_bangding);
        idleUntil(() -> "绑定成功".equals(toast()));
        assertEquals("已绑定", text(account, R.id.tv_weixin));
        assertEquals("wx-1101", server().getWeiXin());
        // The first setting page is finished and closed, so the next tap opens a fresh one showing
        // the unbind label.
        bind.finish();
        MemberSupport.close(bind);

        bind = setting(account, R.id.rl_weixin);
        assertEquals("解除绑定微信账号", text(bind, R.id.tv_commit_bangding));
        click(bind, R.id.tv_commit_bangding);
        idleUntil(() -> "已解绑".equals(toast()));
        assertEquals("未绑定", text(account, R.id.tv_weixin));
        // Unbinding leaves the backend field null.
        assertNull(server().getWeiXin());
    }

    @Test
    public void signingOutEndsTheSessionAndReturnsToTheHomeTab() throws Exception {
        signIn("13900001201", "user");
        MainActivity main = MemberSupport.main();
        // Tab index 4 is where MinePersonalFragment shows, and its settings icon opens the account
        // screen.
        tab(main, 4);
        click(MemberSupport.page(main, MinePersonalFragment.class).findViewById(R.id.setting_iv));
        final MinePersonalAccountActivity account = open(MinePersonalAccountActivity.class);
        // The login entity is kept before signing out so it can be put back afterwards.
        LoginUserEntity before = UserSharedPreferences.returnUserEntity();
        click(account, R.id.tv_exit_login);
        idleUntil(account::isFinishing);
        assertNull(storedMobile());
        assertTrue(MemberSupport.page(main, HomeFragment.class).isShown());
        // Restoring it locally sends the next request with the old login; the 401 shows the server
        // ended that session, not just the app.
        UserSharedPreferences.saveUserEntity(before);
        try {
            BuildService.getApiService().refreshUserInfo().toBlocking().first();
            fail("the session still answers");
        } catch (HttpException ended) {
            assertEquals(401, ended.code());
        }
    }
}
