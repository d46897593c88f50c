/*
 * Shows a coin shop screen where the user picks a refresh package of 100, 500 or 1000 refreshes
 * from a radio group, sees its discounted coin price, and buys it through the presenter. onCreate
 * binds the views with Butter Knife before creating the presenter and calling initView, because
 * initView uses the bound fields. When requestSuccess is called back, the stored user entity gets
 * the bought refreshes added and is saved again, and the purchase count label is refreshed.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.LoginUserEntity;
import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.presenter.CoinCenterActivityPresenter;
import com.lanvarex.mvp.presenter.CoinCenterActivityPresenterImpl;
import com.lanvarex.mvp.view.CoinCenterActivityView;
import com.lanvarex.utils.TabLayoutUtil;
import com.lanvarex.utils.sharedPreferences.UserSharedPreferences;

public class CoinCenterActivity extends SwipeActivity implements CoinCenterActivityView {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.tl_tab)
    TabLayout tl_tab;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.coins_tv)
    TextView coins_tv;//金币
    @BindView(R.id.discount_tv)
    TextView discount_tv;//折扣
    @BindView(R.id.haved_counts_tv)
    TextView haved_counts_tv;//已经购买的次数
    private CoinCenterActivityPresenter coinCenterActivityPresenter;
    /**
     * Discounts are in tenths: 8 means the price is multiplied by 8/10. Indexes 0, 1 and 2 pair
     * with the 100, 500 and 1000 buttons.
     */
    private int refreshCoins = 10;//刷新1次多少金币
    private int discounts[] = new int[]{8, 6, 5};
    private RadioButton[] radioButtons = new RadioButton[3];
    /**
     * Starts at 100 to match the first radio button, which initView checks. It is sent to the
     * presenter and added to the stored count on success.
     */
    private int refreshCounts = 100;//刷新次数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_center);
        ButterKnife.bind(this);
        coinCenterActivityPresenter = new CoinCenterActivityPresenterImpl(this, this);
        initView();
    }

    public void initView() {
        initToolBar(toolbar, titleTv, editBt, "金币商城", false, "");
        tl_tab.removeAllTabs();
        tl_tab.addTab(tl_tab.newTab().setText("刷新流量包"));
        tl_tab.getTabAt(0).select();
        TabLayoutUtil.settab(tl_tab, 10.0F);
        haved_counts_tv.setText("已购买次数: " + UserSharedPreferences.returnUserObjEntity().getRefresh());
        // Assumes the group's first three children are RadioButtons; any other child type throws
        // ClassCastException here.
        radioButtons[0] = (RadioButton) radio_group.getChildAt(0);
        radioButtons[1] = (RadioButton) radio_group.getChildAt(1);
        radioButtons[2] = (RadioButton) radio_group.getChildAt(2);
        // The button is checked before the listener is registered, so no callback runs here. The
        // coin and discount texts keep their layout values until the user changes the selection.
        radioButtons[0].setChecked(true);
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_100://已选100
                        refreshCounts = 100;
                        // Multiplies before dividing by 10 so integer division loses nothing: 100
                        // × 10 × 8 / 10 = 800 coins, 500 gives 3000 and 1000 gives 5000. Dividing
                        // the discount by 10 first would give 0.
                        coins_tv.setText(refreshCounts * refreshCoins * discounts[0] / 10 + "");
                        discount_tv.setText(discounts[0] + " 折");
                        break;
                    case R.id.rb_500://已选500
                        refreshCounts = 500;
                        coins_tv.setText(refreshCounts * refreshCoins * discounts[1] / 10 + "");
                        discount_tv.setText(discounts[1] + " 折");
                        break;
                    case R.id.rb_1000://已选1000
                        refreshCounts = 1000;
                        coins_tv.setText(refreshCounts * refreshCoins * discounts[2] / 10 + "");
                        discount_tv.setText(discounts[2] + " 折");
                        break;
                }
            }
        });
    }

    @OnClick(R.id.go_buy_tv)
    void buyRefreshPackage() {
        coinCenterActivityPresenter.refreshPackage(refreshCounts);
    }

    @Override
    public void requestSuccess() {
        LoginUserEntity loginUserEntity = UserSharedPreferences.returnUserEntity();
        // Adds refreshCounts as it stands when this callback runs. The entity is saved before the
        // label reads the new total from it.
        loginUserEntity.getUserInfo().addRefresh(refreshCounts);
        UserSharedPreferences.saveUserEntity(loginUserEntity);
        haved_counts_tv.setText("已购买次数: " + loginUserEntity.getUserInfo().getRefresh());
        ToastUtil.showShortToast("购买成功");
    }
}
