/*
 * Signs a user in with a mobile number and an SMS code. One click handler serves both "send code"
 * and "log in". It checks the mobile number first, then either asks the presenter to send a code
 * or checks the code and submits a MobileCodeLoginEntity. The presenter's sendCodeSuccess starts a
 * 120-second countdown on the send button, and the timer is cancelled on destroy. loginSuccess
 * saves the user and posts a LoginEvenbusEntity in the same two ways as the password screen.
 * onEvent finishes the screen when any such event arrives.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.MobileCodeLoginEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.presenter.LoginMobileCodePresenter;
import com.lanvarex.mvp.presenter.LoginMobileCodePresenterImpl;
import com.lanvarex.mvp.view.LoginMobileCodeView;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.MyCountDownTimer;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>类描述:手机验证码登录 </>
 */
public class LoginPhoneCodeActivity extends SwipeActivity implements LoginMobileCodeView {
    @BindView(R.id.bt_edit)TextView editBt;
    @BindView(R.id.title_tv)TextView titleTv;
    @BindView(R.id.toolbar_comm) Toolbar toolbar;
    @BindView(R.id.mobile_et)ClearableEditText mobile_et;
    @BindView(R.id.send_code_tv)TextView send_code_tv;
    @BindView(R.id.code_et)EditText code_et;

    private LoginMobileCodePresenter loginMobileCodePresenter;
    private MyCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mobile_code);

        ButterKnife.bind(this);
        // The presenter reports back through sendCodeSuccess and loginSuccess on this activity.
        loginMobileCodePresenter=new LoginMobileCodePresenterImpl(this.context,this);
        initToolBar(toolbar,titleTv,editBt,"动态密码登录",false,"");

    }

    /**
     * The mobile checks run for both buttons, so neither a code request nor a login is sent
     * without a valid number.
     */
    @OnClick({R.id.send_code_tv,R.id.login_tv})
    void sendCodeClick(TextView view){
        String mobile=mobile_et.getText().toString();
        if(TextUtils.isEmpty(mobile)){
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        if(!LoginUtils.isMobile(mobile)){
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        switch (view.getId()){
            case R.id.send_code_tv:
                loginMobileCodePresenter.sendMobileCode(mobile);
                break;
            case R.id.login_tv:
                String code=code_et.getText().toString();
                // An empty code or one under 6 characters gets a toast. For example, "1234" is
                // rejected, while any code of 6 or more characters is submitted.
                if(TextUtils.isEmpty(code)){
                    ToastUtil.showShortToast("请输入验证码");
                }else if(code.length()<6){
                    ToastUtil.showShortToast("请输入正确验证码");
                }else {
                    MobileCodeLoginEntity mobileCodeLoginEntity=new MobileCodeLoginEntity();
                    mobileCodeLoginEntity.setMobile(mobile);
                    // The code is sent as typed, so leading zeros stay: "012345".
                    mobileCodeLoginEntity.setCode(code);
                    loginMobileCodePresenter.loginMobileCode(mobileCodeLoginEntity);
                }
                break;
        }
    }

    @Override
    public void sendCodeSuccess() {
        // 120000 ms in 1000 ms steps gives 120 ticks. The timer is given send_code_tv so it can
        // update that button while counting.
        countDownTimer=new MyCountDownTimer(120000L, 1000L, send_code_tv);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was sent successfully. Cancelling it stops further ticks
        // against this activity's view after it is destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void loginSuccess(LoginUserEntity entity) {
        // A previous login with a different mobile posts false with jumpMain set; a first login or
        // the same mobile posts true. Both paths save the user and rebuild the service before
        // posting.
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
    public void onEvent(Object o) {
        super.onEvent(o);
        // Any LoginEvenbusEntity closes this screen, including the one loginSuccess posts.
        if(o instanceof LoginEvenbusEntity){
            finish();
        }
    }
}
