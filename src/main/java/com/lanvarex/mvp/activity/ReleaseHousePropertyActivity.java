/*
 * Hosts three release forms (office, shops and workshop) in one container and switches between
 * them with three radio buttons. onCreate picks the starting tab from `named`, checks its button
 * and calls radioButtonClick. That method hides every fragment created so far, then either adds
 * the chosen one, tagged and carrying `id` in its arguments, or shows it again. A sticky
 * EditHouseEvenBusEntity sets id and named and is then removed from the bus. When the activity is
 * recreated and the fragment manager still holds any tagged fragment, the fragments are looked up
 * by tag and no tab is selected again.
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

import com.lanvarex.http.entity.member.EditHouseEvenBusEntity;
import com.lanvarex.http.entity.member.MineRefreshInfo;
import com.lanvarex.mvp.activity.baseActivity.SwipeActivity;
import com.lanvarex.mvp.fragment.ReleaseOfficeFragment;
import com.lanvarex.mvp.fragment.ReleaseShopsFragment;
import com.lanvarex.mvp.fragment.ReleaseWorkShopsFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布房源
 */
public class ReleaseHousePropertyActivity extends SwipeActivity {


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
    //Fragment管理
    private FragmentManager fragmentManager;
    /**
     * Each of these stays null until its tab is first chosen or it is found by tag after
     * recreation; hideFragment and radioButtonClick both treat null as "not yet added".
     */
    private ReleaseOfficeFragment OfficeFragment;//三个Fragment
    private ReleaseShopsFragment shopsFragment;
    private ReleaseWorkShopsFragment workShopsFragment;
    /**
     * Copied into a fragment's arguments under "id" only at the moment that fragment is created,
     * so a later change does not reach fragments already added.
     */
    private int id = 0;//传给Fragment的id，默认0
    /**
     * Only "officebuild", "shops" and "workshop" select a tab in onCreate; any other value leaves
     * every button unchecked and the container empty.
     */
    private String named = "officebuild";//类型，默认为写字楼
    public static int photoSize = 20;
    /**
     * These tags must match the ones passed to add in radioButtonClick, since findFragmentByTag
     * uses them to recover the fragments after recreation.
     */
    private static final String TAG_OFFICE = "release_office";
    private static final String TAG_SHOPS = "release_shops";
    private static final String TAG_WORKSHOPS = "release_workshops";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_house_property);
        ButterKnife.bind(this);

        //获取FM管理器
        fragmentManager = getSupportFragmentManager();
        initToolBar(toolbar, titleTv, editBt, "发布房源", false, "");

        // The fragment manager re-adds its fragments on recreation. Without this lookup the fields
        // would stay null, and the next tap would add a second copy of a form on top of the
        // restored one.
        if (savedInstanceState != null) {
            OfficeFragment = (ReleaseOfficeFragment) fragmentManager.findFragmentByTag(TAG_OFFICE);
            shopsFragment = (ReleaseShopsFragment) fragmentManager.findFragmentByTag(TAG_SHOPS);
            workShopsFragment = (ReleaseWorkShopsFragment) fragmentManager.findFragmentByTag(TAG_WORKSHOPS);
            // If nothing is found, for example because the activity was recreated before any
            // fragment was added, control falls through to the default selection below.
            if (OfficeFragment != null || shopsFragment != null || workShopsFragment != null) {
                return;
            }
        }

        // setChecked alone does not reach radioButtonClick, because the binding listens for clicks
        // rather than check changes, so the call is made by hand. For example, named "shops"
        // checks shopsRb, creates shopsFragment with the current id and adds it under TAG_SHOPS.
        switch (named) {
            case "officebuild"://写字楼选中
                officeRb.setChecked(true);
                radioButtonClick(officeRb);
                break;
            case "shops"://门市选中
                shopsRb.setChecked(true);
                radioButtonClick(shopsRb);
                break;
            case "workshop"://车间选中
                workshopsRb.setChecked(true);
                radioButtonClick(workshopsRb);
                break;
        }
    }

    /**
     * Queues a hide for every created fragment, including the one about to be shown; the show that
     * follows in the same transaction makes that one visible again.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (OfficeFragment != null) {
            fragmentTransaction.hide(OfficeFragment);
        }
        if (shopsFragment != null) {
            fragmentTransaction.hide(shopsFragment);
        }
        if (workShopsFragment != null) {
            fragmentTransaction.hide(workShopsFragment);
        }
    }

    /**
     * Example: the office form is showing and the user taps shops for the first time, so office is
     * hidden and shops is added; tapping office afterwards hides both and shows office.
     */
    @OnClick({R.id.tab_office_rb, R.id.tab_shops_rb, R.id.tab_workshops_rb})
    void radioButtonClick(RadioButton rb) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (rb.getId()) {
            case R.id.tab_office_rb://1写字楼
                if (OfficeFragment == null) {
                    OfficeFragment = new ReleaseOfficeFragment();
                    Bundle bundleOffice = new Bundle();
                    bundleOffice.putInt("id", id);
                    OfficeFragment.setArguments(bundleOffice);
                    fragmentTransaction.add(R.id.content_fl, OfficeFragment, TAG_OFFICE);
                } else {
                    fragmentTransaction.show(OfficeFragment);
                }
                break;
            case R.id.tab_shops_rb://2门市
                if (shopsFragment == null) {
                    shopsFragment = new ReleaseShopsFragment();
                    Bundle bundleShop = new Bundle();
                    bundleShop.putInt("id", id);
                    shopsFragment.setArguments(bundleShop);
                    fragmentTransaction.add(R.id.content_fl, shopsFragment, TAG_SHOPS);
                } else {
                    fragmentTransaction.show(shopsFragment);
                }
                break;
            case R.id.tab_workshops_rb://3车间
                if (workShopsFragment == null) {
                    workShopsFragment = new ReleaseWorkShopsFragment();
                    Bundle bundleWorkShop = new Bundle();
                    bundleWorkShop.putInt("id", id);
                    workShopsFragment.setArguments(bundleWorkShop);
                    fragmentTransaction.add(R.id.content_fl, workShopsFragment, TAG_WORKSHOPS);
                } else {
                    fragmentTransaction.show(workShopsFragment);
                }
                break;
        }
        // commitAllowingStateLoss still commits after the state has been saved; in that case the
        // change may be lost on restore instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 粘性事件：获取编辑的id和类型
     */
    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        // Only EditHouseEvenBusEntity is handled. Removing it afterwards stops the same sticky
        // event from being delivered again to later subscribers.
        if (event instanceof EditHouseEvenBusEntity) {
            EditHouseEvenBusEntity entity = (EditHouseEvenBusEntity) event;
            id = entity.getId();
            named = entity.getNamed();
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * 销毁页面时，通知刷新我的页面
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy as a non-sticky event, so only subscribers registered at
        // that moment receive it.
        MineRefreshInfo info = new MineRefreshInfo(true);
        EventBus.getDefault().post(info);
    }
}
