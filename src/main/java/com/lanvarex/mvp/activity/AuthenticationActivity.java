/*
 * Shows the user's identity-card and work-qualification status and lets them upload an image and
 * number for each. onCreate binds the views, creates the presenter and calls userInfo(); the
 * presenter answers through the AuthenticationView callbacks. Tapping an image records which slot
 * it is for in type and opens the picker. onActivityResult Base64-encodes each chosen file and
 * uploads it, and uploadImgOnNext stores the returned URL in identityUrl or aptitudeUrl. The
 * submit buttons check those URLs and the typed text before calling the presenter, and each
 * success reloads the user info.
 */
package com.lanvarex.mvp.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.vondear.rxtools.RxPermissionsTool;
import com.lanvarex.http.entity.main.UploadEntity;
import com.lanvarex.http.entity.member.MineRefreshInfo;
import com.lanvarex.http.entity.member.UserEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.presenter.AuthenticationPresenter;
import com.lanvarex.mvp.presenter.AuthenticationPresenterImpl;
import com.lanvarex.mvp.view.AuthenticationView;
import com.lanvarex.utils.Base64Utils;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.PhotoUtils;
import com.lanvarex.widget.ClearableEditText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 信息认证
 */
public class AuthenticationActivity extends SwipeActivity implements AuthenticationView {

    /**
     * Created in onCreate; every network call goes through it, and the results come back through
     * userInfoOnNext, uploadImgOnNext and the two submit*Success callbacks below.
     */
    private AuthenticationPresenter authenticationPresenter;

    @BindView(R.id.bt_edit)
    TextView editBt;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;

    @BindView(R.id.identity_iv)
    ImageView identityIv;

    @BindView(R.id.aptitude_iv)
    ImageView aptitudeIv;

    @BindView(R.id.identity_et)
    ClearableEditText identity_et;

    @BindView(R.id.aptitude_et)
    ClearableEditText aptitude_et;

    @BindView(R.id.identity_submit_tv)
    TextView identity_submit_tv;

    @BindView(R.id.aptitude_submit_tv)
    TextView aptitude_submit_tv;

    /**
     * The three hint icons switch between their _t and _f drawables in userInfoOnNext, depending
     * on whether that item is complete.
     */
    @BindView(R.id.phone_hint_iv)
    ImageView phone_hint_iv;

    @BindView(R.id.aptitude_hint_iv)
    ImageView aptitude_hint_iv;

    @BindView(R.id.identity_hint_iv)
    ImageView identity_hint_iv;

    /**
     * Shows the success, fail or pending icon for the identity status, and is hidden when the
     * server reports none of those states.
     */
    @BindView(R.id.identity_state_iv)
    ImageView identity_state_iv;

    @BindView(R.id.aptitude_state_iv)
    ImageView aptitude_state_iv;

    //图片地址Uri
    private Uri resultUri;

    //记录图片上传的类型
    private String type = "";

    //身份证地址
    private String identityUrl = "";

    //从业资质地址
    private String aptitudeUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        // Created after ButterKnife.bind, so the callbacks triggered by userInfo() at the end of
        // onCreate find every bound field already set.
        authenticationPresenter = new AuthenticationPresenterImpl(this, this);
        initToolBar(toolbar, titleTv, editBt, "信息认证", false, "");
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.color_my_gold));

        //添加默认头像
        Resources res = context.getResources();
        resultUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + res.getResourcePackageName(R.drawable.icon_account_header) + "/"
                + res.getResourceTypeName(R.drawable.icon_account_header) + "/"
                + res.getResourceEntryName(R.drawable.icon_account_header));
        //请求权限
        RxPermissionsTool.with(this).addPermission(Manifest.permission.CAMERA).addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .initPermission();
        //个人信息
        authenticationPresenter.userInfo();
    }

    /**
     * 选择图片
     *
     * @param imageView
     */
    @OnClick({R.id.identity_iv, R.id.aptitude_iv})
    void selectImg(ImageView imageView) {
        // uploadImgOnNext later reads type to decide which slot the upload belongs to; an id
        // outside these two cases leaves the previous type in place.
        switch (imageView.getId()) {
            case R.id.identity_iv:
                type = "identity";
                break;
            case R.id.aptitude_iv:
                type = "aptitude";
                break;
        }
        // The chosen image comes back through onActivityResult, which handles the
        // PictureConfig.CHOOSE_REQUEST code.
        PhotoUtils.checkPhotoActivity(this, false, true, false);
    }

    /**
     * 点击提交
     *
     * @param tv
     */
    @OnClick({R.id.identity_submit_tv, R.id.aptitude_submit_tv})
    void submitClick(TextView tv) {
        // One variable is shared by both cases, and each case fills it from its own input field.
        String text = "";
        switch (tv.getId()) {
            case R.id.identity_submit_tv:
                text = identity_et.getText().toString();
                // The && chain stops at the first failed check, so the image is checked first,
                // then the number is checked for emptiness, then its format with isIdentity.
                // isEmptyText is passed the prompt for its empty case.
                if (!LoginUtils.isEmptyText(identityUrl, "请上传身份证图片") &&
                        !LoginUtils.isEmptyText(text, "请输入身份证信息") &&
                        LoginUtils.isIdentity(text)) {
                    authenticationPresenter.submitIdentity(identityUrl, text);
                }
                break;
            case R.id.aptitude_submit_tv:
                text = aptitude_et.getText().toString();
                // The qualification text gets only an emptiness check, with no format check like
                // the identity branch has.
                if (!LoginUtils.isEmptyText(aptitudeUrl, "请上传从业资质图片") &&
                        !LoginUtils.isEmptyText(text, "请输入从业资质信息")) {
                    authenticationPresenter.submitAptitude(aptitudeUrl, text);
                }
                break;
        }
    }

    /**
     * Each status string is lowercased and compared, so "Verified" and "verified" both match.
     * "verified" shows success, "unverified" shows fail, and "submit" shows pending; in those
     * three states the stored number and image are shown again. Any other value hides the state
     * icon.
     */
    @Override
    public void userInfoOnNext(UserEntity entity) {
        //身份证
        if (entity.getUserInfo().getIdCardVerified().toLowerCase().equals("verified")) {
            //证件通过
            identity_hint_iv.setImageResource(R.drawable.icon_upload_identity_t);
            identity_state_iv.setImageResource(R.drawable.icon_upload_success);
            identity_state_iv.setVisibility(View.VISIBLE);
            identity_et.setText(entity.getUserInfo().getIdCardNO());
            Glide.with(context).load(entity.getUserInfo().getIdCard()).into(identityIv);
            // Copying the server's image URL lets the user resubmit without uploading again,
            // because the empty-image check in submitClick then passes.
            identityUrl = entity.getUserInfo().getIdCard();
        } else if (entity.getUserInfo().getIdCardVerified().toLowerCase().equals("unverified")) {
            //证件未通过
            identity_hint_iv.setImageResource(R.drawable.icon_upload_identity_f);
            identity_state_iv.setImageResource(R.drawable.icon_upload_fail);
            identity_state_iv.setVisibility(View.VISIBLE);
            identity_et.setText(entity.getUserInfo().getIdCardNO());
            Glide.with(context).load(entity.getUserInfo().getIdCard()).into(identityIv);
            identityUrl = entity.getUserInfo().getIdCard();
        } else if (entity.getUserInfo().getIdCardVerified().toLowerCase().equals("submit")) {
            //证件审核中
            identity_hint_iv.setImageResource(R.drawable.icon_upload_identity_f);
            identity_state_iv.setImageResource(R.drawable.icon_upload_ing);
            identity_state_iv.setVisibility(View.VISIBLE);
            identity_et.setText(entity.getUserInfo().getIdCardNO());
            Glide.with(context).load(entity.getUserInfo().getIdCard()).into(identityIv);
            identityUrl = entity.getUserInfo().getIdCard();
        } else {
            //无
            identity_state_iv.setVisibility(View.GONE);
            // This branch leaves identityUrl untouched, so an image uploaded earlier in this
            // session survives a refresh.
            identity_hint_iv.setImageResource(R.drawable.icon_upload_identity_f);
        }
        //从业资质
        if (entity.getUserInfo().getWorkCardVerified().toLowerCase().equals("verified")) {
            //证件通过
            aptitude_hint_iv.setImageResource(R.drawable.icon_upload_aptitude_t);
            aptitude_state_iv.setImageResource(R.drawable.icon_upload_success);
            aptitude_state_iv.setVisibility(View.VISIBLE);
            aptitude_et.setText(entity.getUserInfo().getWorkCardNO());
            Glide.with(context).load(entity.getUserInfo().getWorkCard()).into(aptitudeIv);
            // Same rule as for identity: the stored qualification image URL becomes the value that
            // submitClick sends.
            aptitudeUrl = entity.getUserInfo().getWorkCard();
        } else if (entity.getUserInfo().getWorkCardVerified().toLowerCase().equals("unverified")) {
            //证件未通过
            aptitude_hint_iv.setImageResource(R.drawable.icon_upload_aptitude_f);
            aptitude_state_iv.setImageResource(R.drawable.icon_upload_fail);
            aptitude_state_iv.setVisibility(View.VISIBLE);
            aptitude_et.setText(entity.getUserInfo().getWorkCardNO());
            Glide.with(context).load(entity.getUserInfo().getWorkCard()).into(aptitudeIv);
            aptitudeUrl = entity.getUserInfo().getWorkCard();
        } else if (entity.getUserInfo().getWorkCardVerified().toLowerCase().equals("submit")) {
            //证件审核中
            aptitude_hint_iv.setImageResource(R.drawable.icon_upload_aptitude_f);
            aptitude_state_iv.setImageResource(R.drawable.icon_upload_ing);
            aptitude_state_iv.setVisibility(View.VISIBLE);
            aptitude_et.setText(entity.getUserInfo().getWorkCardNO());
            Glide.with(context).load(entity.getUserInfo().getWorkCard()).into(aptitudeIv);
            aptitudeUrl = entity.getUserInfo().getWorkCard();
        } else {
            //无
            aptitude_state_iv.setVisibility(View.GONE);
            // No status known: aptitudeUrl keeps whatever this session has uploaded.
            aptitude_hint_iv.setImageResource(R.drawable.icon_upload_aptitude_f);
        }
        //电话
        if (!TextUtils.isEmpty(entity.getUserInfo().getMobile())) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one shows the _f
            // mobile icon.
            phone_hint_iv.setImageResource(R.drawable.icon_upload_mobile_t);
        } else {
            phone_hint_iv.setImageResource(R.drawable.icon_upload_mobile_f);
        }
    }

    @Override
    public void uploadImgOnNext(UploadEntity entity) {
        // type is read when the response arrives, so the URL goes to the most recently tapped
        // image. Any value other than "identity", including the initial "", fills the
        // qualification slot.
        if (type.equals("identity")) {
            identityUrl = entity.getUrl();
            Glide.with(context).load(identityUrl).into(identityIv);
        } else {
            aptitudeUrl = entity.getUrl();
            Glide.with(context).load(aptitudeUrl).into(aptitudeIv);
        }
    }

    @Override
    public void submitIdentitySuccess() {
        // Fetches the user info again so the status icons reflect the new submission; the toast is
        // shown right away, without waiting for the reload.
        authenticationPresenter.userInfo();
        ToastUtil.showShortToast("身份证信息提交成功");
    }

    @Override
    public void submitAptitudeSuccess() {
        authenticationPresenter.userInfo();
        ToastUtil.showShortToast("从业资质信息提交成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < list.size(); i++) {
                LocalMedia media = list.get(i);
                if (media.isCut()) {
                    resultUri = Uri.parse("file://" + media.getCutPath());
                } else {
                    resultUri = Uri.parse("file://" + media.getPath());
                }
                authenticationPresenter.uploadImg(Base64Utils.Bitmap2StrByBase64(context, resultUri));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy on every exit, whether or not anything was submitted,
        // carrying true.
        EventBus.getDefault().post(new MineRefreshInfo(true));
    }
}
