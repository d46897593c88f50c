/*
 * Lets the user pick one of five property types with radio buttons, then submit an entrust request
 * of that type through EntrustNativePresenterImpl. The request carries a name, phone, verification
 * code and request text. radioButtons and types are parallel arrays: index i in one matches index
 * i in the other. typeChoice maps each clicked button id to its index, and radioBauttonState
 * checks that button and records its type string. On submit that type string becomes the form's
 * named value. A single MyCountDownTimer on send_code_tv starts after each successful code send
 * and is cancelled in onDestroy.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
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

public class EntrustNativeActivity extends SwipeActivity implements EntrustNativeFragmentView {

    @BindView(R.id.tab_office_rb)
    RadioButton tab_office_rb;
    @BindView(R.id.tab_shops_rb)
    RadioButton tab_shops_rb;
    @BindView(R.id.tab_workshops_rb)
    RadioButton tab_workshops_rb;
    @BindView(R.id.tab_countryside_rb)
    RadioButton tab_countryside_rb;
    @BindView(R.id.tab_development_rb)
    RadioButton tab_development_rb;
    @BindView(R.id.send_code_tv)
    TextView send_code_tv;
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
     * Filled in initView after binding. Its order must match types, because radioBauttonState uses
     * one index for both arrays.
     */
    private RadioButton radioButtons[] = new RadioButton[5];
    /**
     * Indexes 0 to 4 match tab_office_rb, tab_shops_rb, tab_workshops_rb, tab_countryside_rb and
     * tab_development_rb in radioButtons.
     */
    private String types[] = new String[]{"officebuild","shops","workshop","ruralland","developland"};
    /**
     * Starts as types[0], so a submit made before any tab is tapped sends "officebuild".
     */
    private String type = "officebuild";
    private MyCountDownTimer myCountDownTimer;

    /**
     * bind must follow setContentView so the views exist, and initView must follow bind so
     * radioButtons receives bound buttons, not nulls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_native);
        ButterKnife.bind(this);
        initView();

    }

    private void initView(){
        // These assignments fix the indexes typeChoice relies on. A slot left null would make
        // radioBauttonState throw inside its loop.
        radioButtons[0] = tab_office_rb;
        radioButtons[1] = tab_shops_rb;
        radioButtons[2] = tab_workshops_rb;
        radioButtons[3] = tab_countryside_rb;
        radioButtons[4] = tab_development_rb;
        back_iv.setVisibility(View.VISIBLE);
        entrustNativePresenter = new EntrustNativePresenterImpl(context,this);
    }

    @OnClick(R.id.back_iv)
    void imageViewClick(){
        onBackPressed();
    }

    /**
     * The switch turns the clicked button into its array index. For example, tab_countryside_rb
     * becomes 3, which sets type to "ruralland". Any other id does nothing.
     */
    @OnClick({R.id.tab_countryside_rb,R.id.tab_development_rb,R.id.tab_office_rb,R.id.tab_shops_rb,R.id.tab_workshops_rb})
    void typeChoice(RadioButton rb){
        switch (rb.getId()){
            case R.id.tab_countryside_rb:
                radioBauttonState(3);
                break;
            case R.id.tab_development_rb:
                radioBauttonState(4);
                break;
            case R.id.tab_office_rb:
                radioBauttonState(0);
                break;
            case R.id.tab_shops_rb:
                radioBauttonState(1);
                break;
            case R.id.tab_workshops_rb:
                radioBauttonState(2);
                break;
        }
    }

    @OnClick(R.id.send_code_tv)
    void sendCodeClick(){
        String phone = et_phone.getText().toString();
        // Input under 11 characters, such as "1381" (4), is refused with a toast before the
        // presenter is called.
        if (TextUtils.isEmpty(phone)||phone.length()<11){
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        entrustNativePresenter.sendMobileCode(phone);
    }

    @OnClick(R.id.submit_tv)
    void submitClick(){
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String details = et_details.getText().toString();
        String code = et_code.getText().toString();

        // The checks run name, phone, code, request; the first empty or short field shows its
        // toast and stops the submit.
        if (TextUtils.isEmpty(name)){
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)||phone.length()<11){
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code)){
            ToastUtil.showShortToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(details)){
            ToastUtil.showShortToast("请输入您的需求");
            return;
        }
        EntrustForm entrustForm = new EntrustForm();
        entrustForm.setCode(code);
        entrustForm.setUserName(name);
        // named carries the selected tab's type string.
        entrustForm.setNamed(type);
        entrustForm.setDemand(details);
        entrustForm.setMobile(phone);
        entrustForm.setRegion(LocationCitySharedPreferences.getCityId());
        entrustForm.setRegionName(LocationCitySharedPreferences.getCityName());
        entrustNativePresenter.businessEntrust(entrustForm);
    }

    //被choice方法调用,选中一个，其他一个全清空
    void radioBauttonState(int state){
        // All five buttons are unchecked first, so only the chosen one stays checked. state must
        // be 0 to 4: for example, 5 unchecks every button and then throws, leaving type unchanged.
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i].setChecked(false);
        }
        radioButtons[state].setChecked(true);
        type = types[state];
    }


    /**
     * Replaces any running countdown so only one updates send_code_tv, then starts a new one with
     * 120 * 1000 = 120000 and a step of 1000.
     */
    @Override
    public void sendCodeSuccess() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        myCountDownTimer = new MyCountDownTimer(120*1000,1000,send_code_tv);
        myCountDownTimer.start();
    }

    /**
     * Only shows a "委托成功" toast; the form fields and the selected type are left as they are.
     */
    @Override
    public void submitSuccess() {
        ToastUtil.showShortToast("委托成功");
    }

    /**
     * Cancels and clears the timer before the base teardown so no countdown keeps hold of this
     * screen's view.
     */
    @Override
    public void onDestroy() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        super.onDestroy();
    }
}
