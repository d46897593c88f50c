/*
 * Hosts two land release forms, rural land and development zone, in one container and switches
 * between them with two radio buttons. It follows the same flow as the house release screen:
 * onCreate picks the tab from `named`, and radioButtonClick hides the created fragments and adds
 * or shows the chosen one with `id` in its arguments. Unlike that screen, id and named are saved
 * in onSaveInstanceState and read back on recreation, and onCreate always returns after the tag
 * lookup, whether or not fragments were found. A sticky EditHouseEvenBusEntity supplies id and
 * named, and a MineRefreshInfo(true) is posted on destroy.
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
import com.lanvarex.mvp.fragment.ReleaseCountrysideFragment;
import com.lanvarex.mvp.fragment.ReleaseDevelopmentFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布地块
 */
public class ReleaseLandActivity extends SwipeActivity {


    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;
    @BindView(R.id.land_countryside_rb)
    RadioButton landCountrysideRb;//农村土地碎片
    @BindView(R.id.land_development_rb)
    RadioButton landDevelopmentRb;//开发区土地碎片
    //Fragment管理
    private FragmentManager fragmentManager;
    /**
     * Null until the tab is first chosen or the fragment is found by tag after recreation.
     */
    private ReleaseCountrysideFragment countrysideFragment;
    private ReleaseDevelopmentFragment developmentFragment;
    private int id = 0;//传给Fragment的id，默认0
    /**
     * Only "ruralland" or "developland" selects a tab in onCreate; any other value leaves both
     * buttons unchecked and the container empty.
     */
    private String named = "ruralland";//地块类型 默认 ruralland	 农村土地 或 developland	开发区
    public static int photoSize = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_land);
        ButterKnife.bind(this);

        //获取FM管理器
        fragmentManager = getSupportFragmentManager();
        initToolBar(toolbar, titleTv, editBt, "发布地块", false, "");

        if (savedInstanceState != null) {
            // The sticky event has already been removed by this point, so these saved values are
            // what let a fragment created after recreation still receive the edit id.
            id = savedInstanceState.getInt("id", id);
            named = savedInstanceState.getString("named", named);
            // The literal tags here must match the ones passed to add in radioButtonClick.
            countrysideFragment = (ReleaseCountrysideFragment) fragmentManager.findFragmentByTag("countryside");
            developmentFragment = (ReleaseDevelopmentFragment) fragmentManager.findFragmentByTag("development");
            // Restored fragments keep their shown or hidden state, matching the restored radio buttons.
            return;
        }

        // For example, named "developland" checks landDevelopmentRb, creates developmentFragment
        // with the current id and adds it under "development".
        switch (named) {//根据类型选中对应地块
            case "ruralland":
                landCountrysideRb.setChecked(true);
                radioButtonClick(landCountrysideRb);
                break;
            case "developland":
                landDevelopmentRb.setChecked(true);
                radioButtonClick(landDevelopmentRb);
                break;
        }
    }

    /**
     * Hides whichever fragments exist; the chosen one is shown again later in the same
     * transaction.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (countrysideFragment != null) {
            fragmentTransaction.hide(countrysideFragment);
        }
        if (developmentFragment != null) {
            fragmentTransaction.hide(developmentFragment);
        }
    }

    /**
     * On the first tap on a tab its fragment is created and added; on later taps it is shown while
     * the other is hidden.
     */
    @OnClick({R.id.land_countryside_rb, R.id.land_development_rb})
    void radioButtonClick(RadioButton rb) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (rb.getId()) {
            case R.id.land_countryside_rb://农村土地
                if (countrysideFragment == null) {
                    countrysideFragment = new ReleaseCountrysideFragment();
                    Bundle bundleOffice = new Bundle();
                    bundleOffice.putInt("id", id);
                    countrysideFragment.setArguments(bundleOffice);
                    fragmentTransaction.add(R.id.content_fl, countrysideFragment, "countryside");
                } else {
                    fragmentTransaction.show(countrysideFragment);
                }
                break;
            case R.id.land_development_rb://开发区地块
                if (developmentFragment == null) {
                    developmentFragment = new ReleaseDevelopmentFragment();
                    Bundle bundleShop = new Bundle();
                    bundleShop.putInt("id", id);
                    developmentFragment.setArguments(bundleShop);
                    fragmentTransaction.add(R.id.content_fl, developmentFragment, "development");
                } else {
                    fragmentTransaction.show(developmentFragment);
                }
                break;
        }
        // Commits even after the state has been saved instead of throwing; the change may then be
        // lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 粘性事件：获取编辑的id和类型（id, named）
     */
    @Override
    public void onEventSticky(Object event) {
        super.onEventSticky(event);
        // Only an EditHouseEvenBusEntity is taken; it is removed so the same sticky event is not
        // delivered again.
        if (event instanceof EditHouseEvenBusEntity) {
            EditHouseEvenBusEntity entity = (EditHouseEvenBusEntity) event;
            id = entity.getId();
            named = entity.getNamed();
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys "id" and "named" must match the reads in onCreate.
        super.onSaveInstanceState(outState);
        outState.putInt("id", id);
        outState.putString("named", named);
    }

    /**
     * 销毁页面时，通知刷新我的页面
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Not sticky, so only subscribers registered at this moment get the refresh flag.
        MineRefreshInfo info = new MineRefreshInfo(true);
        EventBus.getDefault().post(info);
    }
}
