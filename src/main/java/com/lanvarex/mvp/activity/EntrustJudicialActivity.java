/*
 * Gathers a name, phone number, SMS verification code and request text, and passes them as an
 * EntrustForm to EntrustNativePresenterImpl. The presenter reports back through sendCodeSuccess
 * and submitSuccess. A sticky String EventBus event supplies the named value sent with the form.
 * When that value equals "park" at initView time, title_tv switches to a park-entrust title. The
 * request text is sent exactly as typed, together with the city id and name from
 * LocationCitySharedPreferences. One MyCountDownTimer drives the code button; it is replaced after
 * each successful send and cancelled in onDestroy.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.entrust.EntrustForm;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.presenter.EntrustNativePresenter;
import com.lanvarex.mvp.presenter.EntrustNativePresenterImpl;
import com.lanvarex.mvp.view.EntrustNativeFragmentView;
import com.lanvarex.utils.MyCountDownTimer;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;

public class EntrustJudicialActivity extends SwipeActivity implements EntrustNativeFragmentView {

    @BindView(R.id.send_code_tv)
    TextView send_code_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.et_name)
    ClearableEditText et_name;
    @BindView(R.id.et_phone)
    ClearableEditText et_phone;
    @BindView(R.id.et_details)
    ClearableEditText et_details;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.back_iv)
    ImageView back_iv;

    private EntrustNativePresenter entrustNativePresenter;
    /**
     * Starts non-null so that named.equals in initView cannot throw. A sticky String event
     * overwrites it.
     */
    private String named = "";
    private MyCountDownTimer myCountDownTimer;


    /**
     * The layout has to be set before ButterKnife.bind can find title_tv and the other views, and
     * initView uses them right after.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_judicial);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // The title changes only if named already holds "park" when this runs. Otherwise the title
        // from the layout stays.
        if (named.equals("park")) {
            title_tv.setText("园区委托");
        }
        back_iv.setVisibility(View.VISIBLE);
        entrustNativePresenter = new EntrustNativePresenterImpl(context, this);
    }

    //返回接收EventBus的粘性事件
    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        // Non-String events are left to the base class. The String is removed from EventBus's
        // sticky cache so it is not delivered again.
        if (event instanceof String) {
            named = (String) event;
            EventBus.getDefault().removeStickyEvent(event);
        }
    }


    @OnClick(R.id.back_iv)
    void imageViewClick() {
        onBackPressed();
    }


    @OnClick(R.id.send_code_tv)
    void sendCodeClick() {
        String phone = et_phone.getText().toString();
        // Any text under 11 characters, such as "138" (3), is refused with a toast and no code is
        // requested.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        entrustNativePresenter.sendMobileCode(phone);
    }

    @OnClick(R.id.submit_tv)
    void submitClick() {
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String details = et_details.getText().toString();
        String code = et_code.getText().toString();

        // Each failed check shows its toast and returns, so at most one message appears and the
        // presenter is never called.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(details)) {
            ToastUtil.showShortToast("请输入您的需求");
            return;
        }
        EntrustForm entrustForm = new EntrustForm();
        entrustForm.setCode(code);
        entrustForm.setUserName(name);
        entrustForm.setNamed(named);
        // The request goes out unchanged: details "office" are sent as the demand "office".
        entrustForm.setDemand(details);
        entrustForm.setMobile(phone);
        // City id and name come from preferences at tap time, not from when the screen opened.
        entrustForm.setRegion(LocationCitySharedPreferences.getCityId());
        entrustForm.setRegionName(LocationCitySharedPreferences.getCityName());
        entrustNativePresenter.businessEntrust(entrustForm);
    }


    /**
     * Cancels any earlier countdown so only one updates send_code_tv, then starts a new one with
     * 120 * 1000 = 120000 and a step of 1000.
     */
    @Override
    public void sendCodeSuccess() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        myCountDownTimer = new MyCountDownTimer(120 * 1000, 1000, send_code_tv);
        myCountDownTimer.start();
    }

    @Override
    public void submitSuccess() {
        ToastUtil.showShortToast("提交成功");
    }

    /**
     * The timer is cancelled and cleared before super.onDestroy so it holds no view of the
     * finished screen.
     */
    @Override
    protected void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();
    }
}
