/*
 * Collects a property entrustment request: the user picks one of five categories, enters name,
 * phone, verification code and requirement text, asks for a code, then submits. ButterKnife binds
 * the views in onCreateView. onViewCreated then fills the radio-button array and creates the
 * presenter, so both click handlers depend on that order. Tab clicks go through typeChoice to
 * radioBauttonState, which keeps the checked button and the `type` string in step. The presenter
 * calls back sendCodeSuccess to start a two-minute countdown on the send-code text, and
 * submitSuccess to show a toast. onDestroyView stops that countdown and releases the bindings.
 */
package com.lanvarex.mvp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.entrust.EntrustForm;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.fragment.umengFragment.UmengBaseFragment;
import com.lanvarex.mvp.presenter.EntrustNativePresenter;
import com.lanvarex.mvp.presenter.EntrustNativePresenterImpl;
import com.lanvarex.mvp.view.EntrustNativeFragmentView;
import com.lanvarex.utils.MyCountDownTimer;
import com.lanvarex.utils.sharedPreferences.LocationCitySharedPreferences;
import com.lanvarex.widget.ClearableEditText;

/**
 * 土地委托
 *
 */

public class EntrustNativeFragment extends UmengBaseFragment implements EntrustNativeFragmentView {


    /**
     * The five tabs are listed in the same order as the indices of radioButtons and types.
     */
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

    /**
     * Null until onViewCreated runs, so the send and submit handlers rely on the view having been
     * created first.
     */
    private EntrustNativePresenter entrustNativePresenter;
    private Unbinder unbinder;
    /**
     * Stays null until the first successful code request; each later success assigns a new timer.
     */
    private MyCountDownTimer timer;
    /**
     * Slot i holds the tab whose category string is types[i]; filled in onViewCreated once the
     * bound fields exist.
     */
    private RadioButton[] radioButtons = new RadioButton[5];
    private String[] types = {"officebuild", "shops", "workshop", "ruralland", "developland"};
    /**
     * Starts as the value at index 0, so a submission before any tab click sends the office
     * category.
     */
    private String type = "officebuild";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entrust_native, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer was given send_code_tv, so it is stopped before the bindings below drop the
        // view references.
        if (timer != null) {
            timer.cancel();
        }
        // unbind throws IllegalStateException on a second call, so the field is cleared to make a
        // repeat onDestroyView skip it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bound fields are set only after ButterKnife.bind in onCreateView, so the array can
        // be filled here and not in onCreate.
        radioButtons[0] = tab_office_rb;
        radioButtons[1] = tab_shops_rb;
        radioButtons[2] = tab_workshops_rb;
        radioButtons[3] = tab_countryside_rb;
        radioButtons[4] = tab_development_rb;
        entrustNativePresenter = new EntrustNativePresenterImpl(getActivity(),this);
    }

    @OnClick({R.id.tab_office_rb, R.id.tab_shops_rb, R.id.tab_workshops_rb, R.id.tab_countryside_rb, R.id.tab_development_rb})
    void typeChoice(RadioButton radioButton) {
        // Maps the clicked id to its index in radioButtons; an id not listed leaves the selection
        // unchanged.
        switch (radioButton.getId()) {
            case R.id.tab_office_rb:
                radioBauttonState(0);
                break;
            case R.id.tab_shops_rb:
                radioBauttonState(1);
                break;
            case R.id.tab_workshops_rb:
                radioBauttonState(2);
                break;
            case R.id.tab_countryside_rb:
                radioBauttonState(3);
                break;
            case R.id.tab_development_rb:
                radioBauttonState(4);
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码
     */
    @OnClick(R.id.send_code_tv)
    void sendCodeClick() {
        String phone = et_phone.getText().toString();
        // Only empty input or input under 11 characters is rejected here; any longer string is
        // passed on unchanged.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.showShortToast("请输入正确手机号");
            return;
        }
        entrustNativePresenter.sendMobileCode(phone);
    }

    /**
     * 委托办理
     */
    @OnClick(R.id.submit_tv)
    void submitClick() {
        String name = et_name.getText().toString();
        String phoneNum = et_phone.getText().toString();
        String details = et_details.getText().toString();
        String code = et_code.getText().toString();
        // Checks run in the order name, phone, code, details; the first failure shows its toast
        // and stops, so at most one message appears per tap.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phoneNum) || phoneNum.length() < 11) {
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
        // `type` holds the last tab chosen, and region id and name come from the saved location
        // city rather than from the form.
        EntrustForm entrustForm = new EntrustForm();
        entrustForm.setCode(code);
        entrustForm.setUserName(name);
        entrustForm.setNamed(type);
        entrustForm.setDemand(details);
        entrustForm.setMobile(phoneNum);
        entrustForm.setRegion(LocationCitySharedPreferences.getCityId());
        entrustForm.setRegionName(LocationCitySharedPreferences.getCityName());
        entrustNativePresenter.businessEntrust(entrustForm);
    }

    /**
     * Unchecks every tab and then checks one, so exactly one stays checked; position must be 0 to
     * 4. For example, 2 checks the workshops tab and sets type to "workshop".
     */
    void radioBauttonState(int position) {
        // 转换按钮的状态
        for (int i = 0; i < radioButtons.length; i++) {
            radioButtons[i].setChecked(false);
        }
        radioButtons[position].setChecked(true);
        type = types[position];
    }

    @Override
    public void sendCodeSuccess() {
        // 2 * 60 * 1000 = 120000 ms in total, at a 1000 ms interval, driving send_code_tv.
        timer = new MyCountDownTimer(2 * 60 * 1000L, 1000L, send_code_tv);
        timer.start();
    }

    @Override
    public void submitSuccess() {
        // Only a toast is shown; the entered fields are left as they are.
        ToastUtil.showShortToast("委托成功");
    }

}
