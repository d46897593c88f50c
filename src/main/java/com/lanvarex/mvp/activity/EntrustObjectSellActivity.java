/*
 * Collects a sale request (name, phone, verification code, price, area and details), checks it,
 * and hands it to the presenter created in initView. The send-code button asks the presenter for a
 * code for the typed phone. The presenter answers through sendCodeSuccess, which starts a
 * 120-second countdown tied to that button, and through submitSuccess. The submitted form also
 * carries a named value taken from a sticky String event and the city read from
 * LocationCitySharedPreferences.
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

public class EntrustObjectSellActivity extends SwipeActivity implements EntrustNativeFragmentView {

    @BindView(R.id.et_name)
    ClearableEditText et_name;
    @BindView(R.id.et_phone)
    ClearableEditText et_phone;
    @BindView(R.id.et_details)
    ClearableEditText et_details;
    @BindView(R.id.et_price)
    ClearableEditText et_price;
    @BindView(R.id.et_area)
    ClearableEditText et_area;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.back_iv)
    ImageView back_iv;
    @BindView(R.id.send_code_tv)
    TextView send_code_tv;


    private EntrustNativePresenter entrustNativePresenter;
    /**
     * Stays empty if no String sticky event arrived, and the form is then submitted with an empty
     * named value.
     */
    private String named = "";
    private MyCountDownTimer myCountDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_object_sell);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        back_iv.setVisibility(View.VISIBLE);
        entrustNativePresenter = new EntrustNativePresenterImpl(context, this);
    }


    @OnClick(R.id.back_iv)
    void imageViewClick() {
        onBackPressed();
    }

    @OnClick(R.id.send_code_tv)
    void sendCodeClick() {
        String phone = et_phone.getText().toString();
        // Only length is checked, so any input of 11 or more characters passes, digits or not.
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
        String demand = et_details.getText().toString();
        String price = et_price.getText().toString();
        String area = et_area.getText().toString();
        String code = et_code.getText().toString();
        // The checks run in this order and stop at the first failure, so the user sees one message
        // at a time.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        // The same 11-character minimum as when requesting a code.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShortToast("请输入价格");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtil.showShortToast("请输入面积");
            return;
        }
        if (TextUtils.isEmpty(demand)) {
            ToastUtil.showShortToast("请输入您的需求");
            return;
        }
        EntrustForm form = new EntrustForm();
        form.setCode(code);
        form.setUserName(name);
        form.setNamed(named);
        // Price and area are folded into the demand text: area 90, price 150 and details X give
        // "面积：90㎡  售价：150万元  X".
        form.setDemand("面积：" + area + "㎡  售价：" + price + "万元  " + demand);
        form.setMobile(phone);
        form.setRegion(LocationCitySharedPreferences.getCityId());
        form.setRegionName(LocationCitySharedPreferences.getCityName());
        entrustNativePresenter.businessEntrust(form);
    }

    @Override
    public void sendCodeSuccess() {
        //验证码计时器
        if (myCountDownTimer != null) {
            // Cancelling the old timer first keeps two timers from both driving send_code_tv after
            // a repeated request.
            myCountDownTimer.cancel();
        }
        // 120000 ms in total with a tick every 1000 ms, which is 120 one-second ticks.
        myCountDownTimer = new MyCountDownTimer(120000, 1000, send_code_tv);
        myCountDownTimer.start();
    }

    @Override
    public void submitSuccess() {
        // Only a toast is shown; the fields keep their values and the screen stays open.
        ToastUtil.showShortToast("提交成功");
    }

    //获取事件
    @Override
    public void onEventSticky(Object object) {
        super.onEventSticky(object);
        // Only String events are taken, and removing the sticky copy stops it from being delivered
        // again later; super still sees every event.
        if (object instanceof String) {
            named = (String) object;
            EventBus.getDefault().removeStickyEvent(object);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped before super.onDestroy so it does not keep ticking against this
        // activity's views.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();
    }
}
