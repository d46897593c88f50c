/*
 * Screen that completes a third-party sign-in by registering a phone-backed account. The
 * third-party profile arrives as a sticky ThirdLoginEntity through onEventSticky, and onCreate
 * shows it. Sending a code runs click, then presenter.mobileDemand, then the view callback
 * mobileDemand, then presenter.sendMobileCode, then sendCodeSuccess, which starts a countdown on
 * the button. Registering validates the form, builds a RegisterEntity and passes it to the
 * presenter. The presenter's registerSuccess callback stores the user, rebuilds the HTTP service
 * and posts a LoginEvenbusEntity. onEvent closes the screen when it receives any such event.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvarex.http.BuildService;
import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.RegisterEntity;
import com.lanvarex.http.entity.member.ThirdLoginEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.presenter.RegisterActivityPresenter;
import com.lanvarex.mvp.presenter.RegisterPresenterImpl;
import com.lanvarex.mvp.view.RegisterActivityView;
import com.lanvarex.utils.LoginUtils;
import com.lanvarex.utils.MyCountDownTimer;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.ClearableEditText;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;

public class LoginThirdActivity extends SwipeActivity implements RegisterActivityView {

    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.mobile_et)
    ClearableEditText mobile_et;
    @BindView(R.id.code_et)
    EditText code_et;
    @BindView(R.id.password_et)
    EditText password_et;
    @BindView(R.id.send_code_tv)
    TextView send_code_tv;
    @BindView(R.id.nick_tv)
    TextView nick_tv;
    @BindView(R.id.header_iv)
    ImageView header_iv;
    @BindView(R.id.invitate_code_et)
    ClearableEditText invitate_code_et;
    @BindView(R.id.invitate_layout)
    RelativeLayout invitate_layout;

    /**
     * Phone number captured on the last textViewClick. mobileDemand reads it later, so the code
     * goes to the number that was typed at click time.
     */
    private String mobile = "";
    /**
     * Holds "Agent" or "User", set by click. It stays empty until a role button is pressed, and
     * while empty, registering is blocked.
     */
    private String role = "";
    /**
     * Created in onCreate. Both code sending and registration go through it.
     */
    private RegisterActivityPresenter presenter;
    /**
     * Third-party profile from the sticky event. It is also attached to the RegisterEntity as its
     * oauth2 part.
     */
    private ThirdLoginEntity thirdLoginEntity;
    /**
     * Null until a code has been sent, so onDestroy cancels it only when it is set.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_third);
        ButterKnife.bind(this);
        presenter = new RegisterPresenterImpl(context, this);
        initToolBar(toolbar, titleTv, editBt, "第三方登录", false, "");

        // Reads thirdLoginEntity, so the sticky ThirdLoginEntity must already have reached
        // onEventSticky by this point. The portrait is cropped to a circle.
        Glide.with(context).load(thirdLoginEntity.getPortrait()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(header_iv);
        nick_tv.setText(thirdLoginEntity.getNickName());
    }

    /**
     * agent_cb and user_cb share this handler. Choosing Agent shows the invitation-code row, and
     * choosing User hides it.
     */
    @OnClick({R.id.agent_cb, R.id.user_cb})
    void click(RadioButton radioButton) {
        switch (radioButton.getId()) {
            case R.id.agent_cb:
                role = "Agent";
                invitate_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.user_cb:
                role = "User";
                invitate_layout.setVisibility(View.GONE);
                break;
        }
    }


    @OnClick({R.id.send_code_tv, R.id.register_tv})
    void textViewClick(TextView textView) {
        // Read before the switch so both buttons validate the same current text, and so
        // mobileDemand later sends to this number.
        mobile = mobile_et.getText().toString();
        switch (textView.getId()) {
            case R.id.send_code_tv:
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }
                if (!LoginUtils.isMobile(mobile)) {
                    ToastUtil.showShortToast("请输入正确手机号");
                    return;
                }
                // Only asks the presenter to check the number. The code itself is sent from
                // mobileDemand once the presenter calls back.
                presenter.mobileDemand(mobile);

                break;
            case R.id.register_tv:
                String code = code_et.getText().toString();
                String pwd = password_et.getText().toString();
                // Checks run in a fixed order and stop at the first failure with a single toast.
                // For example, an empty form shows only the role prompt, never the phone prompt.
                if (TextUtils.isEmpty(role)) {
                    ToastUtil.showShortToast("请先选择角色");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }
                if (!LoginUtils.isMobile(mobile)) {
                    ToastUtil.showShortToast("请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }
                // Only the length is checked; the code is sent as typed, so "012345" keeps its zero.
                if (code.length() != 6) {
                    ToastUtil.showShortToast("请输入正确验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShortToast("请输入密码");
                    return;
                }
                // Only a minimum of 6 characters is enforced here: "12345" is rejected and
                // "123456" passes.
                if (pwd.length() < 6) {
                    ToastUtil.showShortToast("密码长度应6-20位");
                    return;
                }
                RegisterEntity entity = new RegisterEntity();
                entity.setMobile(mobile);
                entity.setCode(code);
                entity.setPassword(pwd);
                entity.setRole(role);
                entity.setOauth2(thirdLoginEntity);
                // An invitation code is sent only for agents. Users always send an empty string,
                // even if the hidden field still holds text.
                if (role.equals("Agent")) {
                    entity.setInviteCode(invitate_code_et.getText().toString());
                } else {
                    entity.setInviteCode("");
                }
                presenter.registerAccount(entity);
                break;
        }
    }

    @OnClick({R.id.toggle_bt})
    void toggleClick(ToggleButton toggleButton) {
        if (toggleButton.isChecked()) {
            //选中显示密码
            password_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //否则隐藏密码
            password_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void sendCodeSuccess() {
        // 120000 ms total with 1000 ms ticks gives a two-minute countdown in one-second steps on
        // send_code_tv.
        myCountDownTimer = new MyCountDownTimer(120000, 1000, send_code_tv);
        myCountDownTimer.start();
    }

    /**
     * Callback after presenter.mobileDemand accepts the number. It uses the mobile field saved at
     * click time, not the field's current text.
     */
    @Override
    public void mobileDemand() {
        presenter.sendMobileCode(mobile);
    }

    @Override
    public void registerSuccess(final LoginUserEntity loginUserEntity) {
        // Already logged in under a different mobile number is treated as an account switch: the
        // toast reports a login and the event asks to jump to main. Otherwise it is treated as a
        // new registration. When not logged in, isLogin short-circuits and the stored user is
        // never read.
        if (UserSharedPreferences.isLogin() && !UserSharedPreferences.returnUserObjEntity().getMobile()
                .equals(loginUserEntity.getUserInfo().getMobile())) {
            ToastUtil.showShortToast("登录成功");
            // Both branches mark the user as logged in, save it and rebuild the service before
            // posting. They differ only in the toast and the event's flags.
            loginUserEntity.getUserInfo().setLogin(true);
            UserSharedPreferences.saveUserEntity(loginUserEntity);
            BuildService.rebuildService();
            LoginEvenbusEntity evenbusEntity = new LoginEvenbusEntity(false);
            evenbusEntity.setJumpMain(true);
            EventBus.getDefault().post(evenbusEntity);
        } else {
            ToastUtil.showShortToast("注册成功");
            loginUserEntity.getUserInfo().setLogin(true);
            UserSharedPreferences.saveUserEntity(loginUserEntity);
            BuildService.rebuildService();
            EventBus.getDefault().post(new LoginEvenbusEntity(true));
        }
    }

    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        // Any LoginEvenbusEntity closes this screen, whatever flags it carries.
        if (object instanceof LoginEvenbusEntity) {
            finish();
        }
    }

    @Override
    public void onEventSticky(Object object) {
        super.onEventSticky(object);
        // Other sticky objects are ignored. Only a ThirdLoginEntity replaces the stored profile.
        if (object instanceof ThirdLoginEntity) {
            thirdLoginEntity = (ThirdLoginEntity) object;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown from updating send_code_tv after the screen is destroyed. The
        // timer is null if no code was ever sent.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
