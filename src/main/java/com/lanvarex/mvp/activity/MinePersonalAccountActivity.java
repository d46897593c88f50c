/*
 * Shows the user's account screen, with avatar, nickname, sex, phone and Weixin/Weibo/QQ binding
 * status, and sign-out. onCreate binds the views, creates the presenter and asks it for portal
 * data, which returns through userPortalOnNext and fills the views. Edits open other screens after
 * the row's current value is posted as a sticky EventBus event. Nickname and sex results come back
 * through onActivityResult, and binding changes arrive as BindThirdEntity in onEvent. For the
 * avatar, picked media under request code 188 go to AliUploadUtils. uploadSuccess then shows the
 * new image and sends it through the presenter's updateAgent, and updateAgentOnNext saves the
 * photo to UserSharedPreferences.
 */
package com.lanvarex.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtools.RxPermissionsTool;
import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.http.entity.BaseEntity;
import com.lanvarex.http.entity.member.BindThirdEntity;
import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.OnCanLineEntity;
import com.lanvarex.http.entity.member.UpdateAgentEntity;
import com.lanvarex.http.entity.member.UserEntity;
import com.lanvarex.http.entity.member.UserInfoEntity;
import com.lanvarex.http.util.ImageUtil;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.intentExtraEntity.LookForPasswordEntity;
import com.lanvarex.mvp.intentExtraEntity.SettingActivityBindEnty;
import com.lanvarex.mvp.intentExtraEntity.SettingActivityTitleEnty;
import com.lanvarex.mvp.presenter.MineAccountActivityPresenter;
import com.lanvarex.mvp.presenter.MineAccountActivityPresenterImpl;
import com.lanvarex.mvp.view.MineAccountActivityView;
import com.lanvarex.utils.PhotoUtils;
import com.lanvarex.utils.ViewHelpUtil;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.utils.upload.AliUploadUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

public class MinePersonalAccountActivity extends SwipeActivity implements MineAccountActivityView {
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.rl_modify_pw)
    RelativeLayout rlModifyPW;
    @BindView(R.id.rl_nichen)
    RelativeLayout rlNichen;
    @BindView(R.id.rl_phonenum)
    RelativeLayout rlPhonenum;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQQ;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_weibo)
    RelativeLayout rlWeibo;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;
    @BindView(R.id.tv_nichen)
    TextView tvNichen;
    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.tv_qq)
    TextView tvQQ;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * Created in onCreate before initData uses it, so it is set for every handler that runs after
     * onCreate.
     */
    private MineAccountActivityPresenter mineAccountActivityPresenter;
    /**
     * Reused across uploads with only its photo set; updateAgentOnNext reads that same photo back
     * to store it, so the value sent and the value saved match.
     */
    private UpdateAgentEntity updateAgentEntity = new UpdateAgentEntity();
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    /**
     * Last bound state sent for each account row; each is recomputed from its status label on
     * click and keeps its previous value when the label matches neither status text.
     */
    private Boolean weixinbangding = false;
    private Boolean weibobangding = false;
    private Boolean qqbangding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must come before initView, which reads toolbar,
        // titleTv and editBt.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_personal_account);
        ButterKnife.bind(this);
        mineAccountActivityPresenter = new MineAccountActivityPresenterImpl(this, this);
        initView();
        initData();
        // Camera and storage permissions are requested on every create, not when the avatar row is
        // tapped.
        RxPermissionsTool.with(this)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .initPermission();
    }

    @Override
    public void initView() {
        initToolBar(toolbar, titleTv, editBt, "我的账号", false, "");
    }

    @Override
    public void initData() {
        // The response is delivered to userPortalOnNext or userPortalOnError.
        mineAccountActivityPresenter.userPortal();
    }

    @Override
    public void userPortalOnNext(UserEntity userEntity) {
        // Only the nested user info of the response is used to fill the screen.
        inituserPortal(userEntity.getUserInfo());
    }

    @Override
    public void updateAgentOnNext(BaseEntity baseEntity) {
        // Reads the stored login entity, replaces only its photo and writes it back, so the other
        // saved fields are kept; the refresh event is a plain string with no payload.
        LoginUserEntity loginUserEntity = UserSharedPreferences.returnUserEntity();
        loginUserEntity.getUserInfo().setPhoto(updateAgentEntity.getPhoto());
        UserSharedPreferences.saveUserEntity(loginUserEntity);
        EventBus.getDefault().post("minefragmentFresh");
    }

    @Override
    public void uploadProgress(String objectKey, float percent) {

    }

    @Override
    public void uploadSuccess(final String objectKey, final String path) {
        // The Glide load, the view update and the presenter call are posted to the UI thread
        // because this callback is not guaranteed to run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(context).load(path)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(ivAvatar);
                // The photo is set before updateAgent so the request and the later save in
                // updateAgentOnNext both use this path.
                updateAgentEntity.setPhoto(path);
                mineAccountActivityPresenter.updateAgent(updateAgentEntity);
            }
        });

    }

    @Override
    public void uploadFailure(String errorMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only a toast is shown; the avatar view keeps whatever image it had.
                ToastUtil.showShortToast("头像修改失败");
            }
        });
    }

    @Override
    public void reUploadPhoto(int position) {

    }

    @Override
    public void deletePhoto(int position) {

    }

    @Override
    public void checkCoverReturn(int position) {

    }

    @Override
    public void checkPhoto() {

    }

    @Override
    public void userSignoutOnNext() {
        // Stored user data is cleared before the logout event is posted, and the activity finishes
        // last.
        UserSharedPreferences.clearEntity();
        LoginEvenbusEntity loginEvenbusEntity = new LoginEvenbusEntity(false);
        loginEvenbusEntity.setJumpMain(true);
        EventBus.getDefault().post(loginEvenbusEntity);
        finish();
    }

    @Override
    public void userPortalOnError() {
        ToastUtil.showShortToast("请求失败，稍后重试!");
    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity onCanLineEntity) {

    }

    private void inituserPortal(UserInfoEntity userInfoEntity) {
        // The avatar side is screenWidth * 105 / 750 in int math: a width of 1080 gives 113400 /
        // 750 = 151 pixels. Multiplying first matters, because 105 / 750 alone is 0. The same size
        // goes to ImageUtil so the requested image matches the view.
        ViewHelpUtil.setViewLayoutParams(ivAvatar, LanvaRexApplication.screenWidth * 105 / 750, LanvaRexApplication.screenWidth * 105 / 750);
        String url = ImageUtil.ImageProcess(userInfoEntity.getPhoto(), LanvaRexApplication.screenWidth * 105 / 750, LanvaRexApplication.screenWidth * 105 / 750, false);
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(ivAvatar);
        tvNichen.setText(userInfoEntity.getNickName());
        tvPhonenum.setText(userInfoEntity.getMobile());
        // Sex codes 0, 1 and 2 each map to one label; any other value leaves tvSex with its layout
        // text.
        if (userInfoEntity.getSex() == 0) {
            tvSex.setText("女");
        } else if (userInfoEntity.getSex() == 1) {
            tvSex.setText("男");
        } else if (userInfoEntity.getSex() == 2) {
            tvSex.setText("保密");
        }
        // A non-empty account string counts as bound and a null or empty one as unbound, since
        // TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(userInfoEntity.getWeiXin())) {
            tvWeixin.setText("已绑定");
        } else {
            tvWeixin.setText("未绑定");
        }
        if (!TextUtils.isEmpty(userInfoEntity.getWeiBo())) {
            tvWeibo.setText("已绑定");
        } else {
            tvWeibo.setText("未绑定");
        }
        if (!TextUtils.isEmpty(userInfoEntity.getQq())) {
            tvQQ.setText("已绑定");
        } else {
            tvQQ.setText("未绑定");
        }
    }


    @OnClick(R.id.tv_exit_login)
    void finishActivity() {
        // Only asks the presenter to sign out; local cleanup and finishing happen in
        // userSignoutOnNext.
        mineAccountActivityPresenter.userSignout();
    }

    @OnClick(R.id.rl_avatar)
    void headerClick() {
        PhotoUtils.checkPhotoActivity(this, false, true, true);

    }

    @OnClick({R.id.rl_nichen, R.id.rl_sex, R.id.rl_modify_pw})
    void updateDataClick(RelativeLayout relativeLayout) {
        // Each case posts the current value as a sticky event before starting the screen, so the
        // started activity can still receive it if it registers with EventBus after the post.
        switch (relativeLayout.getId()) {
            case R.id.rl_nichen:
                EventBus.getDefault().postSticky(new SettingActivityTitleEnty("修改昵称", tvNichen.getText().toString()));
                Intent nichenIntent = new Intent(MinePersonalAccountActivity.this, MineAccountSettingActivity.class);
                // Request codes 101 and 102 select the matching branch in onActivityResult; the
                // password screen is started without expecting a result.
                startActivityForResult(nichenIntent, 101);
                break;
            case R.id.rl_sex:
                EventBus.getDefault().postSticky(new SettingActivityTitleEnty("性别", tvSex.getText().toString()));
                Intent sexIntent = new Intent(MinePersonalAccountActivity.this, MineAccountSettingActivity.class);
                startActivityForResult(sexIntent, 102);
                break;
            case R.id.rl_modify_pw:
                EventBus.getDefault().postSticky(new LookForPasswordEntity("修改密码"));
                startActivity(new Intent(MinePersonalAccountActivity.this, RetrievePasswordActivity.class));
                break;
        }
    }


    @OnClick({R.id.rl_weixin, R.id.rl_weibo, R.id.rl_qq})
    void bindDataClick(RelativeLayout relativeLayout) {
        switch (relativeLayout.getId()) {
            case R.id.rl_weixin://微信菜单

                // The bound state is read back from the label text, which is the only record of it
                // on this screen; the flag keeps its previous value when the text matches neither
                // status.
                if (tvWeixin.getText().equals("未绑定")) {
                    weixinbangding = false;
                } else if (tvWeixin.getText().equals("已绑定")) {
                    weixinbangding = true;
                }
                EventBus.getDefault().postSticky(new SettingActivityBindEnty("微信", weixinbangding));
                Intent weixinIntent = new Intent(MinePersonalAccountActivity.this, MineAccountSettingActivity.class);
                // Started without a result; a change of binding comes back as a BindThirdEntity in
                // onEvent.
                startActivity(weixinIntent);
                break;
            case R.id.rl_weibo://微博菜单
                if (tvWeibo.getText().equals("未绑定")) {
                    weibobangding = false;
                } else if (tvWeibo.getText().equals("已绑定")) {
                    weibobangding = true;
                }
                EventBus.getDefault().postSticky(new SettingActivityBindEnty("微博", weibobangding));
                Intent weiboIntent = new Intent(MinePersonalAccountActivity.this, MineAccountSettingActivity.class);
                startActivity(weiboIntent);
                break;
            case R.id.rl_qq://QQ菜单
                if (tvQQ.getText().equals("未绑定")) {
                    qqbangding = false;
                } else if (tvQQ.getText().equals("已绑定")) {
                    qqbangding = true;
                }
                EventBus.getDefault().postSticky(new SettingActivityBindEnty("QQ", qqbangding));
                Intent qqIntent = new Intent(MinePersonalAccountActivity.this, MineAccountSettingActivity.class);
                startActivity(qqIntent);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nickname and sex are applied only when the settings screen returns RESULT_OK, and its
        // "content" extra holds the new value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    String nicheData = data.getStringExtra("content");
                    tvNichen.setText(nicheData);
                    LoginUserEntity loginUserEntitynichen = UserSharedPreferences.returnUserEntity();
                    loginUserEntitynichen.getUserInfo().setNickName(nicheData);
                    UserSharedPreferences.saveUserEntity(loginUserEntitynichen);
                    EventBus.getDefault().post("minefragmentFresh");
                    break;
                case 102:
                    String sexData = data.getStringExtra("content");
                    // For sex, the extra carries the numeric code as text; for example "1" parses
                    // to 1 and uses the same code-to-label mapping as inituserPortal. The code is
                    // also saved to the stored user, but unlike the nickname branch no refresh
                    // event is posted.
                    int sexInt = Integer.parseInt(sexData);
                    if (sexInt == 0) {
                        tvSex.setText("女");
                    } else if (sexInt == 1) {
                        tvSex.setText("男");
                    } else if (sexInt == 2) {
                        tvSex.setText("保密");
                    }
                    LoginUserEntity loginUserEntity = UserSharedPreferences.returnUserEntity();
                    loginUserEntity.getUserInfo().setSex(sexInt);
                    UserSharedPreferences.saveUserEntity(loginUserEntity);
                    break;
            }
        }
        // Checked outside the RESULT_OK test; each picked media item is passed on, using the
        // cropped file when isCut is true and the original path otherwise.
        switch (requestCode) {
            case 188:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    if (media.isCut()) {
                        AliUploadUtils.initConfig(this, media.getCutPath());
                    } else {
                        AliUploadUtils.initConfig(this, media.getPath());
                    }
                }
                break;
        }
    }

    @Override
    public void onEvent(Object event) {
        // super is called first so the base class still handles every event.
        super.onEvent(event);
        if (event instanceof BindThirdEntity) {
            BindThirdEntity bindThirdEntity = (BindThirdEntity) event;
            // Types are compared exactly as "weixin", "weibo" and "QQ"; any other type changes no
            // label, but the event is still removed.
            if (bindThirdEntity.getType().equals("weixin")) {
                if (bindThirdEntity.isBindState()) {
                    tvWeixin.setText("已绑定");
                } else {
                    tvWeixin.setText("未绑定");
                }
            } else if (bindThirdEntity.getType().equals("weibo")) {
                if (bindThirdEntity.isBindState()) {
                    tvWeibo.setText("已绑定");
                } else {
                    tvWeibo.setText("未绑定");
                }
            } else if (bindThirdEntity.getType().equals("QQ")) {
                if (bindThirdEntity.isBindState()) {
                    tvQQ.setText("已绑定");
                } else {
                    tvQQ.setText("未绑定");
                }
            }
            // Removing the sticky event stops it from being delivered again to a later subscriber,
            // such as a recreated instance of this screen.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }
}
