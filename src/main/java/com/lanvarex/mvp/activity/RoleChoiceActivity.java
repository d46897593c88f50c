/*
 * Screen where the user must pick one of two roles before leaving. Tapping either option shows one
 * shared confirmation dialog. Confirming stores the chosen role in a field and asks the presenter
 * to submit it. When the presenter calls roleSuccess, the stored user entity gets that role, a
 * login event is posted on the default EventBus, and the screen finishes.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.LoginEvenbusEntity;
import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.BaseActivity;
import com.lanvarex.mvp.presenter.RoleChoicePresenter;
import com.lanvarex.mvp.presenter.RoleChoicePresenterImpl;
import com.lanvarex.mvp.view.RoleChoiceView;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.dialog.SelfRxDialog;

import org.greenrobot.eventbus.EventBus;

public class RoleChoiceActivity extends BaseActivity implements RoleChoiceView{

    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_edit)
    TextView editBt;


    private RoleChoicePresenter roleChoicePresenter;

    private SelfRxDialog rxDialogSureCancel;

    /**
     * Role confirmed in the dialog, empty until the first confirmation; it is set before the
     * presenter call so that roleSuccess can write it to the stored user.
     */
    private String role = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        ButterKnife.bind(this);
        // The presenter gets this activity both as its context and as the view it reports results
        // to.
        roleChoicePresenter = new RoleChoicePresenterImpl(this,this);
        initToolBar( toolbar, titleTv, editBt, "选择身份", false, "");
        // Hides the toolbar's back icon, matching the back key being refused in onKeyDown.
        toolbar.findViewById(R.id.back_iv).setVisibility(View.GONE);
    }

    @OnClick({R.id.personal_tv, R.id.agent_tv})
    void roleChoice(TextView view){
        // The dialog is built once and reused for both options; each tap changes only its content
        // and its confirm listener.
        if(rxDialogSureCancel == null) {
            rxDialogSureCancel = new SelfRxDialog(context);
            rxDialogSureCancel.setTitle("提示");
            rxDialogSureCancel.setCancelListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    rxDialogSureCancel.dismiss();
                }
            });
        }
        switch (view.getId()) {
            case R.id.personal_tv:
                rxDialogSureCancel.setContent("确认选择个人用户身份吗？");
                rxDialogSureCancel.show();
                // Setting the confirm listener on every tap replaces the earlier one, so
                // confirming always applies the option tapped last.
                rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        role = "user";
                        roleChoicePresenter.choiceRole("user");
                        rxDialogSureCancel.dismiss();
                    }
                });
                break;
            case R.id.agent_tv:
                rxDialogSureCancel.setContent("确认选择经纪人身份吗？");
                rxDialogSureCancel.show();
                rxDialogSureCancel.setSureListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        role = "agent";
                        roleChoicePresenter.choiceRole("agent");
                        rxDialogSureCancel.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void roleSuccess() {
        // Reads, changes and saves the whole stored entity; the role written is whatever role held
        // when the request was made.
        LoginUserEntity loginUserEntity = UserSharedPreferences.returnUserEntity();
        loginUserEntity.getUserInfo().setRole(role);
        UserSharedPreferences.saveUserEntity(loginUserEntity);
        // The event carries true, so subscribers elsewhere can react to a completed login before
        // this screen finishes.
        EventBus.getDefault().post(new LoginEvenbusEntity(true));
        finish();
    }

    // Back is blocked until a role has been chosen
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this shows a toast and returns without calling super, so the default
        // back handling is not reached through this method; other keys go through as usual.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            ToastUtil.showShortToast("请您选择身份信息");
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
}
