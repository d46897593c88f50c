/*
 * Hosts three tabs (office, shops and workshops) that share one container. Switching tabs hides
 * every existing fragment and then adds or shows the chosen one. Fragments are created the first
 * time their tab is chosen and are added with a tag, so after a recreation onCreate finds them
 * again by tag instead of adding duplicates. onCreate opens the office tab, and onDestroy posts a
 * MineRefreshInfo event on the default event bus.
 */
package com.lanvarex.mvp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.entity.member.MineRefreshInfo;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.fragment.MenageOfficeFragment;
import com.lanvarex.mvp.fragment.MenageShopsFragment;
import com.lanvarex.mvp.fragment.MenageWorkShopsFragment;

import org.greenrobot.eventbus.EventBus;

public class MenageHouseResourceActivity extends SwipeActivity {

    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;

    @BindView(R.id.tab_office_rb)
    RadioButton officeRb;
    @BindView(R.id.tab_shops_rb)
    RadioButton shopsRb;
    @BindView(R.id.tab_workshops_rb)
    RadioButton workshopsRb;

    private FragmentManager fragmentManager;
    /**
     * Each fragment field stays null until its tab is first chosen or it is recovered by tag;
     * hideFragment skips the null ones.
     */
    private MenageOfficeFragment OfficeFragment;
    private MenageShopsFragment shopsFragment;
    private MenageWorkShopsFragment workShopsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_housing_resources);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // A fresh start has no fragments to find, so the lookup runs only when restoring; the tags
        // here must match those used in radioButtonClick.
        if (savedInstanceState != null) {
            OfficeFragment = (MenageOfficeFragment) fragmentManager.findFragmentByTag("office");
            shopsFragment = (MenageShopsFragment) fragmentManager.findFragmentByTag("shops");
            workShopsFragment = (MenageWorkShopsFragment) fragmentManager.findFragmentByTag("workshops");
        }
        initToolBar(toolbar, titleTv,editBt,"房源管理",false,"");
        // Calls the handler directly to show the office tab; the handler does not change which
        // radio button is checked.
        radioButtonClick(officeRb);
    }

    // 隐藏所有的Fragment,避免fragment的重叠
    private void hideFragment(FragmentTransaction transaction) {
        if (OfficeFragment != null) {
            transaction.hide(OfficeFragment);
        }
        if (shopsFragment != null) {
            transaction.hide(shopsFragment);
        }
        if (workShopsFragment != null) {
            transaction.hide(workShopsFragment);
        }
    }

    @OnClick({R.id.tab_office_rb, R.id.tab_shops_rb, R.id.tab_workshops_rb})
    void radioButtonClick(RadioButton radioButton) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every fragment first leaves the one shown below as the only visible one; for
        // example, going from shops to office hides both and then shows office.
        hideFragment(transaction);
        switch (radioButton.getId()) {
            case R.id.tab_office_rb://写字楼
                if (OfficeFragment == null) {
                    OfficeFragment = new MenageOfficeFragment();
                    transaction.add(R.id.content_fl, OfficeFragment, "office");
                } else {
                    transaction.show(OfficeFragment);
                }
                break;
            case R.id.tab_shops_rb://商铺
                if (shopsFragment == null) {
                    shopsFragment = new MenageShopsFragment();
                    transaction.add(R.id.content_fl, shopsFragment, "shops");
                } else {
                    transaction.show(shopsFragment);
                }
                break;
            case R.id.tab_workshops_rb://厂房
                if (workShopsFragment == null) {
                    workShopsFragment = new MenageWorkShopsFragment();
                    transaction.add(R.id.content_fl, workShopsFragment, "workshops");
                } else {
                    transaction.show(workShopsFragment);
                }
                break;

            default:
                break;
        }
        // commitAllowingStateLoss lets the switch run even after state has been saved, though such
        // a change may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted every time this activity is destroyed, which also happens when it is recreated
        // after a configuration change.
        EventBus.getDefault().post(new MineRefreshInfo(true));
    }
}
