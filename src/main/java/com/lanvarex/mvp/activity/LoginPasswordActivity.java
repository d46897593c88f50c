/*
 * Signs a user in either with a mobile number and password or through a Weibo, QQ or WeChat
 * account via UMShareAPI. A login click checks the input and passes a LoginPasswordEntity to the
 * presenter, which reports back through loginSuccess or loginThirdError. For third-party login,
 * the button click records which platform was chosen in thirdID and asks the SDK for profile data.
 * authListener.onComplete then reads that profile into shared fields and calls the presenter. If
 * the account is unknown, the dialog hands those same fields to LoginThirdActivity. Every exit
 * path posts a LoginEvenbusEntity, and onEvent closes the screen when one arrives.
 */
package com.lanvarex.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.member.LoginPasswordEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.ThirdLoginEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.intentExtraEntity.LookForPasswordEntity;
import com.lanvarex.mvp.presenter.LoginPasswordActivityPresenter;
import com.lanvarex.mvp.presenter.LoginPasswordPresenterImpl;
import com.lanvarex.mvp.view.LoginMobilePasswordView;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.StringUtils;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>类描述:用户名密码登录 </>
 */
public class LoginPasswordActivity extends BaseActivity implements LoginMobilePasswordView {
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.mobile_et)
    ClearableEditText mobile_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.phone_code_tv)
    TextView phone_code_tv;
    @BindView(R.id.retrieve_tv)
    TextView retrieve_tv;

    /**
     * Created in onCreate with this activity as its view, so its results come back through
     * loginSuccess and loginThirdError.
     */
    private LoginPasswordActivityPresenter passwordActivityPresenter;
    private SelfRxDialog selfRxDialog;
    /**
     * Platform code: 1 is WeChat, 2 is QQ, 3 is Weibo. It is set on click and read later in
     * onComplete to choose which map keys to use. The value -1 matches no branch, so no login call
     * is made before a button is pressed.
     */
    private int thirdID=-1;
    private String thirdForm="";                                                                   //判断是哪个第三方登陆
    /**
     * These profile fields are filled in onComplete and are only read again when loginThirdError
     * forwards them in a sticky ThirdLoginEntity.
     */
    private String nickName="";
    private String headerUrl="";
    private String unionid="";                                                                      //第三方登陆唯一标识码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because the presenter talks to this activity through
        // the view interface.
        passwordActivityPresenter = new LoginPasswordPresenterImpl(this.context, this);

        titleTv.setText("账号登录");
        editBt.setText("注册");
        editBt.setVisibility(View.VISIBLE);
        // The toolbar's spare text button is reused as the link to registration.
        editBt.setTextColor(ContextCompat.getColor(context, R.color.text_content_grey));

    }

    @OnClick(R.id.back_iv)
    void backClick() {
        // Posts false as "not logged in"; onEvent reacts to any LoginEvenbusEntity by finishing
        // this screen.
        EventBus.getDefault().post(new LoginEvenbusEntity(false));
    }

    @OnClick(R.id.bt_edit)
    void registerClick() {
        startActivity(new Intent(context, RegisterActivity.class));
    }

    @OnClick({R.id.iv_my_weibo, R.id.iv_my_qq, R.id.iv_my_weixin})
    void thirdLoginClick(ImageView view) {
        // thirdID is set before the asynchronous profile request. onComplete branches on this
        // field rather than on its share_media argument.
        switch (view.getId()) {
            case R.id.iv_my_weibo:
                thirdID=3;
                try {
                UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.SINA, authListener);
            } catch (Exception e) {
                e.toString();
            }
                break;
            case R.id.iv_my_qq:
                thirdID=2;
                try {
                    UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                } catch (Exception e) {
                    e.toString();
                }
                break;
            case R.id.iv_my_weixin:
                thirdID=1;
                try {
                    UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                } catch (Exception e) {
                    e.toString();
                }
                break;
        }
    }

    /**
     * Checks run in order: blank mobile, invalid mobile, blank password, password shorter than 6.
     * The first failure shows a toast and stops. For example, password "12345" (length 5) gets
     * "请输入正确密码" and no request is sent.
     */
    @OnClick({R.id.login_tv, R.id.phone_code_tv, R.id.retrieve_tv})
    void viewClick(TextView textView) {
        switch (textView.getId()) {
            case R.id.login_tv:
                String mobile = mobile_et.getText().toString();
                String password = password_et.getText().toString();
                if (StringUtils.isBlank(mobile)) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }
                if (!LoginUtils.isMobile(mobile)) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }
                if (StringUtils.isBlank(password)) {
                    ToastUtil.showShortToast("请输入密码");
                    return;
                }
                if(password.length()<6){
                    ToastUtil.showShortToast("请输入正确密码");
                    return;
                }
                LoginPasswordEntity loginPasswordEntity=new LoginPasswordEntity();
                loginPasswordEntity.setMobile(mobile);
                loginPasswordEntity.setPassword(password);
                passwordActivityPresenter.loginMobilePassword(loginPasswordEntity);
                break;
            case R.id.phone_code_tv:
                startActivity(new Intent(this,LoginPhoneCodeActivity.class));
                break;
            case R.id.retrieve_tv:
                // Posted sticky so RetrievePasswordActivity can still receive the title after it
                // starts.
                EventBus.getDefault().postSticky(new LookForPasswordEntity("找回密码"));
                startActivity(new Intent(this, RetrievePasswordActivity.class));
                break;
        }
    }

    @OnClick(R.id.toggle_bt)
    void toggleBtClick(ToggleButton btn){
        // Checked shows the password as plain text; unchecked masks it again.
        if (btn.isChecked()) {
            password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void loginSuccess(LoginUserEntity entity) {
        // If a different mobile was already logged in, it posts false with jumpMain set. Otherwise
        // (no previous login, or the same mobile) it posts true. Both paths save the user as
        // logged in and rebuild the service first, so later requests see the new user.
        if(UserSharedPreferences.isLogin()&& !UserSharedPreferences.returnUserObjEntity().getMobile().equals(entity.getUserInfo().getMobile())){
            ToastUtil.showShortToast("登录成功");
            entity.getUserInfo().setLogin(true);
            UserSharedPreferences.saveUserEntity(entity);
            BuildService.rebuildService();
            LoginEvenbusEntity loginEvent=new LoginEvenbusEntity(false);
            loginEvent.setJumpMain(true);
            EventBus.getDefault().post(loginEvent);
        }else {
            ToastUtil.showShortToast("登录成功");
            entity.getUserInfo().setLogin(true);
            UserSharedPreferences.saveUserEntity(entity);
            BuildService.rebuildService();
            EventBus.getDefault().post(new LoginEvenbusEntity(true));
        }
    }

    @Override
    public void loginThirdError() {
        // A new dialog is made on every failure. The field points to the latest one so both button
        // listeners dismiss the right dialog.
        selfRxDialog=new SelfRxDialog(context);
        selfRxDialog.setContent("第三方账号尚未注册或绑定，是否前往注册？");
        selfRxDialog.setSure("前往");
        selfRxDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfRxDialog.dismiss();
            }
        });
        selfRxDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky so LoginThirdActivity receives the platform, id, nickname and avatar
                // after it is started.
                EventBus.getDefault().postSticky(new ThirdLoginEntity(thirdForm,unionid,nickName,headerUrl));
                startActivity(new Intent(LoginPasswordActivity.this,LoginThirdActivity.class));
                selfRxDialog.dismiss();
            }
        });
        selfRxDialog.show();
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The map keys differ by platform. WeChat uses "unionid", while QQ and Weibo use
            // "uid". QQ's avatar comes from "profile_image_url" and the others from "iconurl". The
            // SDK's stored authorization for the platform is deleted before the id is sent to the
            // presenter.
            if(thirdID==1){
                thirdForm="weixin";
                unionid=map.get("unionid");
                nickName=map.get("name");
                headerUrl=map.get("iconurl");
                UMShareAPI.get(context).deleteOauth(LoginPasswordActivity.this, SHARE_MEDIA.WEIXIN,null);
                passwordActivityPresenter.loginThird(unionid);
            }
            if(thirdID==2){
                thirdForm="qq";
                unionid=map.get("uid");
                nickName=map.get("name");
                headerUrl=map.get("profile_image_url");
                UMShareAPI.get(context).deleteOauth(LoginPasswordActivity.this, SHARE_MEDIA.QQ,null);
                passwordActivityPresenter.loginThird(unionid);
            }
            if(thirdID==3){
                thirdForm="weibo";
                unionid=map.get("uid");
                nickName=map.get("name");
                headerUrl=map.get("iconurl");
                UMShareAPI.get(context).deleteOauth(LoginPasswordActivity.this,SHARE_MEDIA.SINA,null);
                passwordActivityPresenter.loginThird(unionid);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
           // A toast is shown only for errors whose text contains "没有安装"; any other error is
           // silent.
           if(throwable.toString().contains("没有安装")){
               ToastUtil.showLongToast("没有安装该应用");
           }

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the same "not logged in" event as the toolbar back button and returns
        // false without calling super for this key.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            EventBus.getDefault().post(new LoginEvenbusEntity(false));
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        // Reacts to every LoginEvenbusEntity, including the ones this screen posts itself, so any
        // login outcome or back action closes it.
        if(o instanceof LoginEvenbusEntity){
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the SDK can finish the platform authorization
        // and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
