/*
 * Shows and edits the signed-in agent's account profile. The presenter fetches the profile, and
 * its result fills the views. Each editable row posts a sticky EventBus event carrying a title and
 * the current value, then opens MineAccountSettingActivity with a request code. onActivityResult
 * copies the returned value into the view and into the user entity cached by
 * UserSharedPreferences. A picked avatar is uploaded by AliUploadUtils and sent through
 * updateAgent before the cached photo changes. Binding state is kept only in the label text and is
 * updated by BindThirdEntity events, and signing out clears the cache and closes the screen.
 */
package com.lanvarex.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import com.luck.picture.lib.config.PictureConfig;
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
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.utils.upload.AliUploadUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 我的账号
 */
public class MineAgentAccountActivity extends SwipeActivity implements MineAccountActivityView {

    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.tv_nichen)
    TextView tvNichen;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.tv_company)
    TextView tv_company;//所在公司

    @BindView(R.id.tv_region)
    TextView tv_region;//所在区域

    @BindView(R.id.region_iv)
    ImageView region_iv;

    @BindView(R.id.tv_jyscrope)
    TextView tv_jyscrope;//经营范围

    @BindView(R.id.tv_introduce)
    TextView tv_introduce;//个人简介

    @BindView(R.id.tv_experiences)
    TextView tv_experiences;//从业经历


    @BindView(R.id.tv_weixin)
    TextView tvWeixin;

    @BindView(R.id.tv_weibo)
    TextView tvWeibo;

    @BindView(R.id.tv_qq)
    TextView tvQQ;

    /**
     * Binding flags handed to the settings screen. Each is recomputed from its label on every
     * click, and it keeps its earlier value if the label is neither the bound text nor the unbound
     * text.
     */
    private Boolean weixinbangding = false;
    private Boolean weibobangding = false;
    private Boolean qqbangding = false;
    private MineAccountActivityPresenter mineAccountActivityPresenter;

    @BindView(R.id.bt_edit)
    TextView editBt;

    @BindView(R.id.rl_qq)
    RelativeLayout rlQQ;

    @BindView(R.id.tv_exit_login)
    TextView tvExitLogin;

    /**
     * Carries the uploaded avatar URL from uploadSuccess to updateAgent. updateAgentOnNext reads
     * it again, so the photo written to the cache is the one last sent to the server.
     */
    private UpdateAgentEntity updateAgentEntity = new UpdateAgentEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_account);
        // Views must be bound before initView and before any presenter callback, since both write
        // to the bound views.
        ButterKnife.bind(this);

        // Created before initData, which uses it at once.
        mineAccountActivityPresenter = new MineAccountActivityPresenterImpl(this, MineAgentAccountActivity.this);

        initView();
        initData();
    }

    @Override
    public void initView() {

        initToolBar(toolbar, titleTv, editBt, "我的账号", false, "");

        // Camera and storage permissions are requested when the screen opens, not when the avatar
        // row is tapped.
        RxPermissionsTool.with(this)
                .addPermission(Manifest.permission.CAMERA)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .initPermission();
    }

    @Override
    public void initData() {
        // Starts the profile request; the answer arrives in userPortalOnNext or userPortalOnError.
        mineAccountActivityPresenter.userPortal();
    }

    @Override
    public void userPortalOnNext(UserEntity entity) {
        // Only the userInfo part of the response is shown.
        inituserPortal(entity.getUserInfo());
    }

    @Override
    public void updateAgentOnNext(BaseEntity entity) {
        // Runs after the server accepts the new avatar. Only the photo is changed in the cached
        // user entity, and the minefragmentFresh string event tells listeners to reload from the
        // cache.
        LoginUserEntity loginuserEntity = UserSharedPreferences.returnUserEntity();
        loginuserEntity.getUserInfo().setPhoto(updateAgentEntity.getPhoto());
        UserSharedPreferences.saveUserEntity(loginuserEntity);
        EventBus.getDefault().post("minefragmentFresh");
    }

    @Override
    public void uploadSuccess(String key, final String path) {
        // Upload callbacks are moved onto the UI thread because they touch ivAvatar and start a
        // Glide load.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(context)
                        .load(path)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(ivAvatar);

                // The URL is stored before updateAgent is called, so that updateAgentOnNext can
                // copy the same value into the cache.
                updateAgentEntity.setPhoto(path);
                mineAccountActivityPresenter.updateAgent(updateAgentEntity);
            }
        });
    }

    @Override
    public void uploadFailure(String key) {
        // A failed upload leaves the avatar image and updateAgentEntity unchanged and only shows a
        // toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ToastUtil.showShortToast("头像修改失败");

            }
        });
    }

    @Override
    public void checkCoverReturn(int position) {
    }

    @Override
    public void deletePhoto(int position) {
    }

    @Override
    public void uploadProgress(String key, float percent) {
    }

    @Override
    public void onCanLineOnNext(OnCanLineEntity entity) {

    }

    @Override
    public void userSignoutOnNext() {
        // The cache is cleared before the login event is posted, so receivers see a logged-out
        // state. The event asks to jump to the main screen before this activity finishes.
        UserSharedPreferences.clearEntity();
        LoginEvenbusEntity evenbusEntity = new LoginEvenbusEntity(false);
        evenbusEntity.setJumpMain(true);
        EventBus.getDefault().post(evenbusEntity);
        finish();
    }

    @Override
    public void userPortalOnError() {
        ToastUtil.showShortToast("请求失败，稍后重试!");
    }

    @Override
    public void checkPhoto() {
    }

    @Override
    public void reUploadPhoto(int position) {
    }

    private void inituserPortal(UserInfoEntity userEntity) {

        // The avatar is a square whose side is 105/750 of the screen width. On a 1080 px wide
        // screen that is 1080 * 105 / 750 = 151 px after integer division, and
        // ImageUtil.ImageProcess is asked for an image of the same size.
        ViewHelpUtil.setViewLayoutParams(ivAvatar, LanvaRexApplication.screenWidth * 105 / 750, LanvaRexApplication.screenWidth * 105 / 750);
        String iconPath = ImageUtil.ImageProcess(userEntity.getPhoto(), LanvaRexApplication.screenWidth * 105 / 750, LanvaRexApplication.screenWidth * 105 / 750, false);

        Glide.with(context)
                .load(iconPath)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .into(ivAvatar);
        tvNichen.setText(userEntity.getNickName());
        tvPhonenum.setText(userEntity.getMobile());
        tv_company.setText(userEntity.getCompany());
        tv_introduce.setText(userEntity.getIntro());
        tv_experiences.setText(userEntity.getExperience());
        tv_jyscrope.setText(userEntity.getTerritory());


        // A region of 0 shows the arrow. This matches updateDataClick, which opens the region
        // editor only while the cached region is 0; once a region is set, the arrow is hidden and
        // the row does nothing.
        if (userEntity.getRegion() == 0) {
            region_iv.setVisibility(View.VISIBLE);
        } else {
            // When the server sends no region name, LocationCitySharedPreferences turns the region
            // id into a name.
            if (TextUtils.isEmpty(userEntity.getRegionName())) {
                tv_region.setText(LocationCitySharedPreferences.idGetName(userEntity.getRegion()));
            } else {
                tv_region.setText(userEntity.getRegionName());
            }
            region_iv.setVisibility(View.INVISIBLE);
        }


        // Codes 0, 1 and 2 select the female, male and undisclosed labels; any other code leaves
        // the label as it was.
        if (userEntity.getSex() + "" == null || "".equals(userEntity.getSex() + "")) {
            tvSex.setText("");
        } else if (userEntity.getSex() == 0) {
            tvSex.setText("女");
        } else if (userEntity.getSex() == 1) {
            tvSex.setText("男");
        } else if (userEntity.getSex() == 2) {
            tvSex.setText("保密");
        }

        // Each label only records whether the matching account field is non-empty. bindDataClick
        // later reads this text back as the binding state.
        if (!TextUtils.isEmpty(userEntity.getWeiXin())) {
            tvWeixin.setText("已绑定");
        } else {
            tvWeixin.setText("未绑定");
        }

        if (!TextUtils.isEmpty(userEntity.getWeiBo())) {
            tvWeibo.setText("已绑定");
        } else {
            tvWeibo.setText("未绑定");
        }

        if (!TextUtils.isEmpty(userEntity.getQq())) {
            tvQQ.setText("已绑定");
        } else {
            tvQQ.setText("未绑定");
        }
    }

    @OnClick(R.id.tv_exit_login)
    void finishActivity() {
        // The screen closes only after the presenter reports success in userSignoutOnNext.
        mineAccountActivityPresenter.userSignout();
    }

    @OnClick(R.id.rl_avatar)
    void headerClick() {
        PhotoUtils.checkPhotoActivity(this, false, true, true);
    }

    @OnClick({R.id.rl_nichen, R.id.rl_sex, R.id.rl_region, R.id.rl_jyscrope, R.id.rl_company, R.id.rl_introduce, R.id.rl_experiences, R.id.rl_modify_pw})
    void updateDataClick(RelativeLayout rl) {
        // Each row posts a sticky SettingActivityTitleEnty before starting the shared settings
        // screen, so the event is already waiting when that screen subscribes. In
        // onActivityResult, the request codes 101 to 107 decide which field the returned content
        // updates.
        switch (rl.getId()) {
            case R.id.rl_nichen:
                EventBus.getDefault().postSticky(new SettingActivityTitleEnty("修改昵称", tvNichen.getText().toString()));
                startActivityForResult(new Intent(this, MineAccountSettingActivity.class), 101);
                break;
            case R.id.rl_sex:
                EventBus.getDefault().postSticky(new SettingActivityTitleEnty("性别", tvSex.getText().toString()));
                startActivityForResult(new Intent(this, MineAccountSettingActivity.class), 102);
                break;
            case R.id.rl_region:
                // The region editor opens only while the cached region is 0, and it is given an
                // empty starting value.
                if (UserSharedPreferences.returnUserObjEntity().getRegion() == 0) {
                    EventBus.getDefault().postSticky(new SettingActivityTitleEnty("所在区域", ""));
                    startActivityForResult(new Intent(this, MineAccountSettingActivity.class), 103);
                }
                break;
            case R.id.rl_jyscrope:
                EventBus.getDefault().postSticky(new SettingActivityTitleEnty("经营范围", tv_jyscrope.getText().toString()));
                startActivityForResult(new Intent(this, MineAccountSettingActivity.class), 104);
                break;
            case R.id.rl_company:
                EventBus.getDefault().postSticky(new SettingActivityTitleEnty("所在公司", tv_company.getText().toString()));
                startActivityForResult(new Intent(this, MineAccountSettingActivity.class), 105);
                break;
            case R.id.rl_introduce:
                EventBus.getDefault().postSticky(new SettingActivityTitleEnty("个人简介", tv_introduce.getText().toString()));
                startActivityForResult(new Intent(this, MineAccountSettingActivity.class), 106);
                break;
            case R.id.rl_experiences:
                EventBus.getDefault().postSticky(new SettingActivityTitleEnty("从业经历", tv_experiences.getText().toString()));
                startActivityForResult(new Intent(this, MineAccountSettingActivity.class), 107);
                break;
            case R.id.rl_modify_pw:
                EventBus.getDefault().postSticky(new LookForPasswordEntity("修改密码"));
                // Password change has its own screen and is started without a request code, so
                // nothing comes back to onActivityResult.
                startActivity(new Intent(this, RetrievePasswordActivity.class));
                break;
        }
    }

    @OnClick({R.id.rl_weixin, R.id.rl_weibo, R.id.rl_qq})
    void bindDataClick(RelativeLayout rl) {
        // The settings screen is started without expecting a result. Binding changes come back
        // later as BindThirdEntity events handled in onEvent.
        switch (rl.getId()) {
            case R.id.rl_weixin:
                if (tvWeixin.getText().equals("未绑定")) {
                    weixinbangding = false;
                } else if (tvWeixin.getText().equals("已绑定")) {
                    weixinbangding = true;
                }
                // The sticky event must be posted before startActivity so the settings screen
                // finds it when it registers.
                EventBus.getDefault().postSticky(new SettingActivityBindEnty("微信", weixinbangding));
                startActivity(new Intent(this, MineAccountSettingActivity.class));
                break;
            case R.id.rl_weibo:
                if (tvWeibo.getText().equals("未绑定")) {
                    weibobangding = false;
                } else if (tvWeibo.getText().equals("已绑定")) {
                    weibobangding = true;
                }
                EventBus.getDefault().postSticky(new SettingActivityBindEnty("微博", weibobangding));
                startActivity(new Intent(this, MineAccountSettingActivity.class));
                break;
            case R.id.rl_qq:
                if (tvQQ.getText().equals("未绑定")) {
                    qqbangding = false;
                } else if (tvQQ.getText().equals("已绑定")) {
                    qqbangding = true;
                }
                EventBus.getDefault().postSticky(new SettingActivityBindEnty("QQ", qqbangding));
                startActivity(new Intent(this, MineAccountSettingActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //设置昵称
            case 101:
                // Only a RESULT_OK result is read, because a cancelled screen may return null
                // data. Every field case checks the result code before reading extras.
                if (resultCode == RESULT_OK) {
                    String content = data.getStringExtra("content");
                    tvNichen.setText(content);

                    LoginUserEntity entity = UserSharedPreferences.returnUserEntity();
                    entity.getUserInfo().setNickName(content);
                    UserSharedPreferences.saveUserEntity(entity);

                    // Nickname and sex post minefragmentFresh after saving, while region, scope,
                    // company, intro and experience only update the cache.
                    EventBus.getDefault().post("minefragmentFresh");
                }
                break;
            //设置性别
            case 102:
                if (resultCode == RESULT_OK) {
                    // The sex code comes back as a string, and Integer.parseInt throws
                    // NumberFormatException if it is not a number. A code outside 0 to 2 is still
                    // saved to the cache but leaves the label unchanged.
                    int sex = Integer.parseInt(data.getStringExtra("content"));
                    if (sex == 0) {
                        tvSex.setText("女");
                    } else if (sex == 1) {
                        tvSex.setText("男");
                    } else if (sex == 2) {
                        tvSex.setText("保密");
                    }

                    LoginUserEntity entity = UserSharedPreferences.returnUserEntity();
                    entity.getUserInfo().setSex(sex);
                    UserSharedPreferences.saveUserEntity(entity);
                    EventBus.getDefault().post("minefragmentFresh");
                }
                break;
            //设置所在区域
            case 103:
                if (resultCode == RESULT_OK) {
                    String content = data.getStringExtra("content");
                    // regionId defaults to 0 when the extra is absent. The name and id are saved
                    // only when the name is non-empty, so an empty result keeps the old region.
                    int regionId = data.getIntExtra("regionId", 0);
                    if (!"".equals(content) && content != null) {
                        tv_region.setText(content);
                        LoginUserEntity entity = UserSharedPreferences.returnUserEntity();
                        entity.getUserInfo().setRegionName(content);
                        entity.getUserInfo().setRegion(regionId);
                        UserSharedPreferences.saveUserEntity(entity);
                    }

                }
                break;
            //设置经营范围
            case 104:
                if (resultCode == RESULT_OK) {
                    String content = data.getStringExtra("content");
                    tv_jyscrope.setText(content);
                    // The view and the cached entity are both updated from the same content, so
                    // reopening the editor shows the saved text.
                    LoginUserEntity entity = UserSharedPreferences.returnUserEntity();
                    entity.getUserInfo().setTerritory(content);
                    UserSharedPreferences.saveUserEntity(entity);
                }
                break;
            //设置所在公司
            case 105:
                if (resultCode == RESULT_OK) {
                    String content = data.getStringExtra("content");
                    tv_company.setText(content);
                    LoginUserEntity entity = UserSharedPreferences.returnUserEntity();
                    entity.getUserInfo().setCompany(content);
                    UserSharedPreferences.saveUserEntity(entity);
                }
                break;
            //设置个人简介
            case 106:
                if (resultCode == RESULT_OK) {
                    String content = data.getStringExtra("content");
                    tv_introduce.setText(content);
                    LoginUserEntity entity = UserSharedPreferences.returnUserEntity();
                    entity.getUserInfo().setIntro(content);
                    UserSharedPreferences.saveUserEntity(entity);
                }
                break;
            //设置从业经历
            case 107:
                if (resultCode == RESULT_OK) {
                    String content = data.getStringExtra("content");
                    tv_experiences.setText(content);
                    LoginUserEntity entity = UserSharedPreferences.returnUserEntity();
                    entity.getUserInfo().setExperience(content);
                    UserSharedPreferences.saveUserEntity(entity);
                }
                break;
            //相册选择头像
            case PictureConfig.CHOOSE_REQUEST:
                // Each selected image is uploaded, using the cropped file when the picker cropped
                // it. The outcome returns through uploadSuccess or uploadFailure.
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
    public void onEvent(Object o) {
        super.onEvent(o);
        // Handles binding results from the settings screen. The type strings weixin, weibo and QQ
        // pick which label to change, and any other type changes nothing.
        if (o instanceof BindThirdEntity) {
            BindThirdEntity entity = (BindThirdEntity) o;
            if (entity.getType().equals("weixin")) {
                if (entity.isBindState()) {
                    tvWeixin.setText("已绑定");
                } else {
                    tvWeixin.setText("未绑定");
                }
            } else if (entity.getType().equals("weibo")) {
                if (entity.isBindState()) {
                    tvWeibo.setText("已绑定");
                } else {
                    tvWeibo.setText("未绑定");
                }
            } else if (entity.getType().equals("QQ")) {
                if (entity.isBindState()) {
                    tvQQ.setText("已绑定");
                } else {
                    tvQQ.setText("未绑定");
                }
            }
            // The sticky event is removed once handled so that it is not delivered again on a
            // later registration.
            EventBus.getDefault().removeStickyEvent(o);
        }
    }
}
