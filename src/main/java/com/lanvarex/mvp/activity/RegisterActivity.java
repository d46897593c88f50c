/*
 * Runs the registration screen: it collects a mobile number, a verification code, a password and,
 * for the agent role, an invite code, then checks them on the device before handing them to the
 * presenter. Sending a code takes two steps: a tap validates the number and calls
 * presenter.mobileDemand, and the mobileDemand callback then asks the presenter to send the code
 * to the stored number. sendCodeSuccess starts a countdown on the send button. Registering builds
 * a RegisterEntity for presenter.registerAccount, and registerSuccess stores the returned user and
 * posts a login event, which closes this screen. The fields mobile and role carry state between
 * the click handlers and the callbacks.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.RegisterEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.presenter.RegisterActivityPresenter;
import com.lanvarex.mvp.presenter.RegisterPresenterImpl;
import com.lanvarex.mvp.view.RegisterActivityView;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.MyCountDownTimer;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends SwipeActivity implements RegisterActivityView{

    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.mobile_et)
    ClearableEditText mobile_et;
    @BindView(R.id.invitate_code_et)
    ClearableEditText invitate_code_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.send_code_tv)
    TextView send_code_tv;
    @BindView(R.id.invitate_layout)
    RelativeLayout invitate_layout;

    private RegisterActivityPresenter presenter;
    /**
     * Stays null until the first successful code send, which is why onDestroy checks it before
     * cancelling.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Holds the number checked at the last send-code or register tap; the mobileDemand callback
     * reads this field, not the current text in the box.
     */
    private String mobile="";
    /**
     * Switched only by click, and read at register time to decide whether the invite code is sent.
     */
    private String role="Agent";//注册角色(类型：String 必有字段 备注：[ Agent，User])


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Created after binding so that presenter callbacks can use the bound views.
        presenter = new RegisterPresenterImpl(context,this);
        initToolBar(toolbar,titleTv,editBt,"注册",false,"");
    }

    /*切换注册账号类型*/
    @OnClick({R.id.user_cb,R.id.agent_cb})
    void click(RadioButton radioButton ){
        // Only these two ids are bound to this method, so role always ends up as one of the two
        // values the switch assigns.
        switch (radioButton.getId()){
            case R.id.agent_cb://代理人
                role="Agent";
                invitate_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.user_cb://用户
                role="User";
                invitate_layout.setVisibility(View.GONE);
                break;
        }
    }

    /*点击发送验证码、注册*/
    @OnClick({R.id.send_code_tv,R.id.register_tv})
    void textViewClick(TextView textView){
        // Runs before the switch, so both sending a code and registering need a valid number; for
        // example, an empty box shows a toast and returns without reading the code or the
        // password.
        mobile = mobile_et.getText().toString();
        if ( TextUtils.isEmpty(mobile) ){
            ToastUtil.showShortToast("请输入手机号");
            return;
        }else if (  !LoginUtils.isMobile(mobile) ){
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        switch (textView.getId()){
            case R.id.send_code_tv:
                presenter.mobileDemand(mobile);
                break;
            case R.id.register_tv:
                String code = code_et.getText().toString();
                String password = password_et.getText().toString();
                // Checks stop at the first failure: a 5-character code gives the code error before
                // the password is read, and a password passes with at least 6 characters.
                if ( TextUtils.isEmpty(code) ){
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }else if ( code.length()!=6 ){
                    ToastUtil.showShortToast("请输入正确验证码");
                    return;
                }else if ( TextUtils.isEmpty(password) ){
                    ToastUtil.showShortToast("请输入密码");
                    return;
                }else if ( password.length()<6 ){
                    ToastUtil.showShortToast("密码长度应6-20位");
                    return;
                }
                RegisterEntity registerEntity = new RegisterEntity();
                registerEntity.setMobile(mobile);
                registerEntity.setCode(code);
                registerEntity.setPassword(password);
                registerEntity.setRole(role);
                // A User registration sends an empty invite code, so any text left in the hidden
                // invite box is ignored.
                if ( role.equals("Agent")){
                    registerEntity.setInviteCode(invitate_code_et.getText().toString());
                }else {
                    registerEntity.setInviteCode("");
                }
                presenter.registerAccount(registerEntity);
                break;
        }
    }

    /*切换是否显示密码*/
    @OnClick(R.id.toggle_bt)
    void toggleClick(ToggleButton toggleButton){
        // A CompoundButton changes its checked state before its click listener runs, so isChecked
        // here is the new state: checked shows the password as plain text.
        if ( toggleButton.isChecked() ){
            password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /*发送验证码成功*/
    @Override
    public void sendCodeSuccess() {
        // 120000 ms counted down in 1000 ms ticks gives 120 ticks, shown on send_code_tv.
        myCountDownTimer = new MyCountDownTimer(120000,1000,send_code_tv);
        myCountDownTimer.start();
    }

    /*手机号校验通过，发送验证码*/
    @Override
    public void mobileDemand() {
        presenter.sendMobileCode(mobile);
    }

    /*注册账号登录成功回调*/
    @Override
    public void registerSuccess(LoginUserEntity loginUserEntity) {
        // If a different account is already stored as logged in, the new one replaces it and the
        // event asks for a jump to the main screen; the same mobile, or no stored login, takes the
        // plain register branch. In both branches the user is marked as logged in and saved before
        // the service rebuild and the event post.
        if ( UserSharedPreferences.isLogin() &&
                !UserSharedPreferences.returnUserObjEntity().getMobile().equals(loginUserEntity.getUserInfo().getMobile())){
            //后台已经登录过其他账号了，再次登录了另外一个账号
            //让另一个账号成为登录状态,即忽略已经登录的账号
            ToastUtil.showShortToast("登录成功");
            loginUserEntity.getUserInfo().setLogin(true);
            UserSharedPreferences.saveUserEntity(loginUserEntity);
            BuildService.rebuildService();

            LoginEvenbusEntity loginEvenbusEntity = new LoginEvenbusEntity(false);
            loginEvenbusEntity.setJumpMain(true);
            EventBus.getDefault().post(loginEvenbusEntity);
        }else{
            ToastUtil.showShortToast("注册成功");
            loginUserEntity.getUserInfo().setLogin(true);
            UserSharedPreferences.saveUserEntity(loginUserEntity);
            BuildService.rebuildService();

            EventBus.getDefault().post(new LoginEvenbusEntity(true));
        }
    }

    @Override
    public void onEvent(Object mMassage) {
        super.onEvent(mMassage);
        // registerSuccess posts this same type, so if that event is delivered here, registering
        // closes this screen.
        if ( mMassage instanceof LoginEvenbusEntity){  //登录成功
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating send_code_tv after destroy.
        if ( myCountDownTimer != null ){
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

}
