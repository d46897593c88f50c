/*
 * Password-reset screen that requests a verification code for the displayed mobile number, checks
 * the typed code and new password on the device, and passes them to the presenter. The presenter
 * reports back through sendCodeSuccess, which starts a 120-second countdown on the send button,
 * and through retrieceSuccess, which shows a toast and closes the page. The toolbar title comes
 * from a sticky LookForPasswordEntity. A customer-service number can also be called, and a toggle
 * shows or hides the password.
 */
package com.lanvarex.mvp.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.vondear.rxtools.RxPermissionsTool;
import com.lanvarex.http.entity.member.RetrievePasswordEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.intentExtraEntity.LookForPasswordEntity;
import com.lanvarex.mvp.presenter.RetrievePasswordPresenter;
import com.lanvarex.mvp.presenter.RetrievePasswordPresenterImpl;
import com.lanvarex.mvp.view.RetrievePasswordView;
import com.lanvarex.utils.MyCountDownTimer;
import com.lanvarex.utils.StringUtils;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人中心----找回密码----
 */
public class RetrievePasswordActivity extends SwipeActivity implements RetrievePasswordView {

    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.tbutton)
    ToggleButton tButton;//密码隐藏显示开关
    @BindView(R.id.mobile_tv)//显示接收验证码的手机号
            TextView mobile_tv;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.et_my_password)
    EditText etMyPassword;
    @BindView(R.id.tv_kf_number)
    TextView tvKFNumber;//客服电话
    @BindView(R.id.send_code_tv)
    TextView send_code_tv;//发送验证码
    @BindView(R.id.tv_my_login_PH)
    TextView tvMyLoginPH;//保存修改

    /**
     * The six-character input, sent as typed so leading zeros stay: "012345".
     */
    private String code;//手机接收到验证码

    /**
     * Read by initToolBar in onCreate, so it is null there unless the sticky event has already set
     * it.
     */
    private String title;
    /**
     * Created with this activity as both arguments; results arrive through the
     * RetrievePasswordView callbacks below.
     */
    private RetrievePasswordPresenter presenter;
    /**
     * Null until the first successful code request; onDestroy cancels it only when it is set.
     */
    private MyCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_password);
        ButterKnife.bind(this);
        // The presenter must exist before any click handler can run.
        presenter = new RetrievePasswordPresenterImpl(this, this);
        initToolBar(toolbar, titleTv, editBt, title, false, "");

        //页面数据加载
        // Signed in, the stored user's mobile is filled in; from the sign-in screen there is none and the user types it.
        if (UserSharedPreferences.returnUserObjEntity() != null) {
            mobile_tv.setText(UserSharedPreferences.returnUserObjEntity().getMobile());//获取手机号
        }

        /**
         * 开启权限管理
         */
        RxPermissionsTool.with(RetrievePasswordActivity.this).addPermission(Manifest.permission.CALL_PHONE).initPermission();
    }

    //点击事件
    @OnClick({R.id.send_code_tv, R.id.tv_kf_number, R.id.tv_my_login_PH})
    void tvClick(TextView tv) {
        switch (tv.getId()) {
            case R.id.send_code_tv://发送验证码
                // The code goes to the mobile shown, the same number sent with the new password.
                presenter.sendMobileCode(mobile_tv.getText().toString());
                break;
            case R.id.tv_kf_number://客服电话
                // Spaces are removed so the tel: URI holds digits only, for example "12 34 56"
                // becomes "123456".
                String kfNumber = tvKFNumber.getText().toString().trim().replace(" ", "");
                Intent callIntent = new Intent();
                // ACTION_CALL dials directly and needs CALL_PHONE granted at runtime; onCreate
                // requests it. Without it the dialer is opened instead.
                callIntent.setAction(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                        == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + kfNumber));
                startActivity(callIntent);
                break;
            case R.id.tv_my_login_PH://确认修改
                String newPassword = etMyPassword.getText().toString().trim();
                String yzm = etYzm.getText().toString().trim();
                // The code is checked before the password, so for example "12345" shows
                // "请输入正确验证码!" and the password is never checked. Only the length is tested, not
                // whether the characters are digits.
                if (StringUtils.isBlank(yzm)) {
                    ToastUtil.showShortToast("验证码不能为空!");
                    return;
                } else if (yzm.length() != 6) {
                    ToastUtil.showShortToast("请输入正确验证码!");
                    return;
                }
                code = yzm;
                // The password is trimmed before the length check, so "  abc12 " becomes "abc12"
                // with 5 characters and is rejected.
                if (StringUtils.isBlank(newPassword)) {
                    ToastUtil.showShortToast("密码不能为空!");
                    return;
                } else if (newPassword.length() < 6) {
                    ToastUtil.showShortToast("秘密不能少于6位!");
                    return;
                }
                RetrievePasswordEntity entity = new RetrievePasswordEntity();//发送数据
                entity.setCode(code);//验证码数字
                // Must be the same mobile the code was sent to.
                entity.setMobile(mobile_tv.getText().toString());//手机号
                entity.setPassword(newPassword);//新密码
                presenter.retrievePassword(entity);//修改密码
                break;
        }
    }

    //tButton 密码显示与隐藏切换
    @OnCheckedChanged(R.id.tbutton)
    void checkButtonClick() {
        //密码显示与隐藏
        if (tButton.isChecked()) {//显示密码
            // HideReturnsTransformationMethod shows the text as typed, while
            // PasswordTransformationMethod masks it.
            etMyPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else if (!tButton.isChecked()) {//隐藏密码
            etMyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 获取验证码成功后的操作
     */
    @Override
    public void sendCodeSuccess() {
        // 120000 ms in 1000 ms steps gives 120 ticks; the timer receives send_code_tv so it can
        // update the button while it counts.
        countDownTimer = new MyCountDownTimer(120000L, 1000L, send_code_tv);
        countDownTimer.start();//启动验证延时倒计时
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops the timer from updating the TextView after the
        // page has gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 修改密码成功后的操作
     */
    @Override
    public void retrieceSuccess() {
        ToastUtil.showShortToast("修改成功");
        // Leaving through onBackPressed returns the user to the previous screen once the new
        // password is accepted.
        onBackPressed();//修改成功就关闭该页面
    }

    /**
     * 粘性事件：获取页面标题
     */
    @Override
    public void onEventSticky(Object event) {
        // Any arriving event, of any type, clears every sticky event on the default bus, not only
        // a LookForPasswordEntity.
        if (event instanceof LookForPasswordEntity) {
            title = ((LookForPasswordEntity) event).getTitle();
        }
        EventBus.getDefault().removeAllStickyEvents();
    }
}
