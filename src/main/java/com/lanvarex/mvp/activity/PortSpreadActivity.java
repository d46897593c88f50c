/*
 * Shows three fixed promotion packages in a list, lets the user pick one, and buys it through the
 * presenter after a confirmation dialog. The index CheckPosition ties together the list entries,
 * the uafs code that is sent, and the cost and date-range texts; checkItemBack changes it. On
 * success, portUafSuccess updates the stored user's coin total and port end time, saves them and
 * shows a success dialog; portUafError shows an error dialog. Destroying the screen posts a
 * MineRefreshInfo(true) event on the default EventBus.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.entity.member.LoginUserInfo;
import com.lanvarex.http.entity.member.MineRefreshInfo;
import com.lanvarex.http.entity.member.PortSpreadEntity;
import com.lanvarex.http.entity.member.UserPortFormEntity;
import com.lanvarex.http.entity.member.UserPortResultEntity;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.adapter.PortSpreadAgentAdapter;
import com.lanvarex.mvp.presenter.PortSpreadPresenter;
import com.lanvarex.mvp.presenter.PortSpreadPresenterImpl;
import com.lanvarex.mvp.view.PortSpreadActivityView;
import com.lanvarex.utils.TimeUtils;
import com.lanvarex.utils.recycleView.DividerLinearItemDecoration;
import com.lanvarex.utils.recycleView.ScrollLinearLayoutManager;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;
import com.lanvarex.widget.dialog.SelfRxDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PortSpreadActivity extends SwipeActivity implements PortSpreadActivityView {


    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.content_recycler)
    RecyclerView content_recycler;
    @BindView(R.id.my_gold_num)
    TextView my_gold_num;
    @BindView(R.id.port_endtime_tv)
    TextView port_endtime_tv;
    @BindView(R.id.pay_coin_tv)
    TextView pay_coin_tv;
    @BindView(R.id.will_end_time_tv)
    TextView will_end_time_tv;

    private PortSpreadAgentAdapter fragmentMineAdapter;
    /**
     * Package list in display order. Its indexes must line up with uafs and CheckPosition. The
     * adapter receives this same list, so flag changes made here appear after
     * notifyDataSetChanged.
     */
    private List<PortSpreadEntity> portSpreadEntities = new ArrayList<>();
    private PortSpreadPresenter portSpreadPresenter;
    /**
     * Each dialog is created on its first use and kept for later calls.
     */
    private SelfRxDialog hintSelfRxDialog, successSelfRxDialog, errorSelfRxDialog;
    /**
     * 套餐类型（月度、季度、年度）
     */
    private String[] uafs = {"Month","Season","Year"};
    /**
     * Starts at 1 to match the entry that onCreate marks checked, the 90-day, 8000-coin package,
     * whose uafs code is "Season".
     */
    private int CheckPosition = 1;//当前选中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_port_spread);
        // Binding must come before initToolBar and any other use of the bound fields, which stay
        // null until then.
        ButterKnife.bind(this);
        initToolBar(toolbar, titleTv, editBt, "端口推广", false, "");
        portSpreadPresenter = new PortSpreadPresenterImpl(this, this);
        // Three packages are built locally: 30, 90 and 365 days at 3000, 8000 and 30000 coins. The
        // last two also carry old prices of 9000 and 36000. Only the middle one starts checked.
        PortSpreadEntity portSpreadEntity = new PortSpreadEntity();
        portSpreadEntity.setCheck(false);
        portSpreadEntity.setName("标准版月度推广套餐");
        portSpreadEntity.setContent(Arrays.asList(getResources().getStringArray(R.array.port_spread_1)));
        portSpreadEntity.setNowCoin(3000);
        portSpreadEntity.setDays(30);

        PortSpreadEntity portSpreadEntity1 = new PortSpreadEntity();
        portSpreadEntity1.setCheck(true);
        portSpreadEntity1.setName("超值版季度推广套餐");
        portSpreadEntity1.setContent(Arrays.asList(getResources().getStringArray(R.array.port_spread_1)));
        portSpreadEntity1.setNowCoin(8000);
        portSpreadEntity1.setOldCoin(9000);
        portSpreadEntity1.setDays(90);

        PortSpreadEntity portSpreadEntity2 = new PortSpreadEntity();
        portSpreadEntity2.setCheck(false);
        portSpreadEntity2.setName("尊享版年度推广套餐");
        portSpreadEntity2.setContent(Arrays.asList(getResources().getStringArray(R.array.port_spread_2)));
        portSpreadEntity2.setNowCoin(30000);
        portSpreadEntity2.setOldCoin(36000);
        portSpreadEntity2.setDays(365);

        portSpreadEntities.add(portSpreadEntity);
        portSpreadEntities.add(portSpreadEntity1);
        portSpreadEntities.add(portSpreadEntity2);

        fragmentMineAdapter = new PortSpreadAgentAdapter(context, portSpreadEntities, this);
        ScrollLinearLayoutManager mLayoutManager = new ScrollLinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        content_recycler.setLayoutManager(mLayoutManager);
        content_recycler.addItemDecoration(new DividerLinearItemDecoration(context, LinearLayoutManager.VERTICAL, R.drawable.line_white_10));
        content_recycler.setAdapter(fragmentMineAdapter);
        // Coin balance comes from the stored user object and is turned into text by string
        // concatenation.
        my_gold_num.setText(UserSharedPreferences.returnUserObjEntity().getCoin()+"");

        // With no stored end time, both texts start from the current date. The range ends at
        // getNewData for the selected package's days, which is 90 for the default selection.
        if(TextUtils.isEmpty(UserSharedPreferences.returnUserObjEntity().getPortEndTime())){
            port_endtime_tv.setText(TimeUtils.getCurrentDate("yyyy-MM-dd"));
            will_end_time_tv.setText(TimeUtils.getCurrentDate("yyyy-MM-dd") + " ~ " + TimeUtils.getNewData("yyyy-MM-dd", portSpreadEntities.get(CheckPosition).getDays()));
        }else{
            // When compare_date returns true, the stored end time is shown reformatted; otherwise
            // the current date is shown. In this branch the range below starts from the stored end
            // time whatever compare_date returned.
            if(TimeUtils.compare_date(UserSharedPreferences.returnUserObjEntity().getPortEndTime(), "yyyy-MM-dd")){
                port_endtime_tv.setText(TimeUtils.strTimeToFormat(UserSharedPreferences.returnUserObjEntity().getPortEndTime(), "yyyy-MM-dd"));
            }else{
                port_endtime_tv.setText(TimeUtils.getCurrentDate("yyyy-MM-dd"));
            }
            will_end_time_tv.setText(TimeUtils.strTimeToFormat(UserSharedPreferences.returnUserObjEntity().getPortEndTime(), "yyyy-MM-dd") + " ~ " +
                    TimeUtils.getNewData(TimeUtils.stringToDate(UserSharedPreferences.returnUserObjEntity().getPortEndTime(), "yyyy-MM-dd"), "yyyy-MM-dd", portSpreadEntities.get(CheckPosition).getDays()));
        }

        // Price is the selected package's current coin cost, 8000 for the default selection.
        pay_coin_tv.setText(portSpreadEntities.get(CheckPosition).getNowCoin()+"");
    }

    /**
     * 购买处理
     */
    @OnClick(R.id.go_buy_tv)
    void goBuyClick() {
        // A new content view is inflated on every tap and replaces the dialog's previous one, so
        // its texts match the current selection.
        View dialog_content_view = LayoutInflater.from(context).inflate(R.layout.dialog_port_buy_hint, null, false);
        TextView pay_coin_tv = (TextView) dialog_content_view.findViewById(R.id.pay_coin_tv);
        TextView set_meal_name_tv = (TextView) dialog_content_view.findViewById(R.id.set_meal_name_tv);
        TextView will_end_time_tv = (TextView) dialog_content_view.findViewById(R.id.will_end_time_tv);
        TextView yes = (TextView) dialog_content_view.findViewById(R.id.yes);
        TextView no = (TextView) dialog_content_view.findViewById(R.id.no);
        //实例化数据
        pay_coin_tv.setText(this.pay_coin_tv.getText().toString() );
        set_meal_name_tv.setText(portSpreadEntities.get(CheckPosition).getName());
        will_end_time_tv.setText(this.will_end_time_tv.getText().toString());
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPortFormEntity portFormEntity = new UserPortFormEntity();
                // The code sent is uafs at the selected index; for example, index 2 sends "Year".
                // This depends on uafs and the list keeping the same order.
                portFormEntity.setSetMeal(uafs[CheckPosition]);
                portSpreadPresenter.portUaf(portFormEntity);
                // hintSelfRxDialog is assigned below before the dialog is shown, so it is set by
                // the time either button can be clicked.
                hintSelfRxDialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintSelfRxDialog.dismiss();
            }
        });

        if (hintSelfRxDialog == null) {
            hintSelfRxDialog = new SelfRxDialog(context);
            hintSelfRxDialog.setCanceledOnTouchOutside(false);
            hintSelfRxDialog.setContentView(dialog_content_view);
            hintSelfRxDialog.show();
        } else {
            hintSelfRxDialog.setContentView(dialog_content_view);
            hintSelfRxDialog.show();
        }

    }

    @Override
    public void checkItemBack(int position) {
        // Exactly one entry ends up checked: all flags are cleared, then the chosen position is
        // set. A position outside 0 to 2 throws from get.
        this.CheckPosition = position;
        for (int i = 0;i<portSpreadEntities.size();i++){
            portSpreadEntities.get(i).setCheck(false);
        }
        portSpreadEntities.get(position).setCheck(true);
        fragmentMineAdapter.notifyDataSetChanged();
        // Recomputes the range and price for the new selection. For example, picking index 0 shows
        // 3000 and a range ending at getNewData for 30 days.
        if(TextUtils.isEmpty(UserSharedPreferences.returnUserObjEntity().getPortEndTime())){
            will_end_time_tv.setText(TimeUtils.getCurrentDate("yyyy-MM-dd") + " ~ " + TimeUtils.getNewData("yyyy-MM-dd", portSpreadEntities.get(CheckPosition).getDays()));
        }else{
            will_end_time_tv.setText(TimeUtils.strTimeToFormat(UserSharedPreferences.returnUserObjEntity().getPortEndTime(), "yyyy-MM-dd") + " ~ " +
                    TimeUtils.getNewData(TimeUtils.stringToDate(UserSharedPreferences.returnUserObjEntity().getPortEndTime(), "yyyy-MM-dd"), "yyyy-MM-dd", portSpreadEntities.get(CheckPosition).getDays()));
        }
        pay_coin_tv.setText(portSpreadEntities.get(CheckPosition).getNowCoin()+"");
    }

    /**
     * Runs with the purchase result. It moves the port end time forward by the package's days,
     * adds the returned coin value, saves the user, refreshes the texts and shows a success
     * dialog.
     */
    @Override
    public void portUafSuccess(UserPortResultEntity userPortResultEntity) {
        //金币数量修改 时间修改
        LoginUserEntity userEntity = UserSharedPreferences.returnUserEntity();
        LoginUserInfo userInfo = userEntity.getUserInfo();

        // With no stored end time, the new end comes from getNewData on the current date form.
        // Otherwise it comes from the stored end time parsed as yyyy-MM-dd plus the package's
        // days, so a purchase made before expiry extends the existing end.
        if(TextUtils.isEmpty(UserSharedPreferences.returnUserObjEntity().getPortEndTime())){
            userInfo.setPortEndTime(TimeUtils.getNewData("yyyy-MM-dd", portSpreadEntities.get(CheckPosition).getDays()));
        }else{
            userInfo.setPortEndTime(TimeUtils.getNewData(TimeUtils.stringToDate(UserSharedPreferences.returnUserObjEntity().getPortEndTime(), "yyyy-MM-dd"), "yyyy-MM-dd", portSpreadEntities.get(CheckPosition).getDays()));
        }

        // The result's coin value is added to the balance; for example, 10000 plus a returned 500
        // gives 10500.
        userInfo.setCoin(userInfo.getCoin() + userPortResultEntity.getCoin());
        userEntity.setUserInfo(userInfo);
        // Writes the changed coin count and end time back through UserSharedPreferences as part of
        // the whole LoginUserEntity.
        UserSharedPreferences.saveUserEntity(userEntity);
        my_gold_num.setText(userInfo.getCoin()+"");
        port_endtime_tv.setText(userInfo.getPortEndTime());
        View dialog_content_view = LayoutInflater.from(context).inflate(R.layout.dialog_port_buy_success, null, false);
        TextView yes = (TextView) dialog_content_view.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successSelfRxDialog.dismiss();
                // Closing the success dialog also calls onBackPressed to leave this screen.
                onBackPressed();
            }
        });

        if (successSelfRxDialog == null) {
            successSelfRxDialog = new SelfRxDialog(context);
            successSelfRxDialog.setCanceledOnTouchOutside(false);
            successSelfRxDialog.setContentView(dialog_content_view);
            successSelfRxDialog.show();
        } else {
            successSelfRxDialog.show();
        }
    }

    @Override
    public void portUafError() {
        // Shows a failure dialog with a single dismiss button. The dialog is built on the first
        // failure and shown again on later ones.
        View dialog_content_view = LayoutInflater.from(context).inflate(R.layout.dialog_port_buy_error, null, false);

        TextView yes = (TextView) dialog_content_view.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorSelfRxDialog.dismiss();
            }
        });
        if (errorSelfRxDialog == null) {
            errorSelfRxDialog = new SelfRxDialog(context);
            errorSelfRxDialog.setCanceledOnTouchOutside(false);
            errorSelfRxDialog.setContentView(dialog_content_view);
            errorSelfRxDialog.show();
        } else {
            errorSelfRxDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, so EventBus subscribers to MineRefreshInfo hear about it
        // each time this screen is destroyed.
        EventBus.getDefault().post(new MineRefreshInfo(true));
    }
}
