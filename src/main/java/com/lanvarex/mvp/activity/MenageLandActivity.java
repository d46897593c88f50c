/*
 * Switches between two land fragments, countryside and development, inside one container. It hides
 * whichever fragments exist and then adds or shows the chosen one. onCreate looks up both
 * fragments by their tag constants on every start, so fragments kept by the fragment manager are
 * reused rather than added again. It then opens the countryside tab, and onDestroy posts a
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
import com.lanvarex.mvp.fragment.MenageCountrysideFragment;
import com.lanvarex.mvp.fragment.MenageDevelopmentFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * 地块管理页
 */
public class MenageLandActivity extends SwipeActivity {

    @BindView(R.id.bt_edit)
    TextView editBt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar_comm)
    Toolbar toolbar;

    @BindView(R.id.land_countryside_rb)
    RadioButton landCountrysideRb;
    @BindView(R.id.land_development_rb)
    RadioButton landDevelopmentRb;

    private FragmentManager fragmentManager;
    private MenageCountrysideFragment coutrysideFragment;
    private MenageDevelopmentFragment developFragment;
    /**
     * Used both when a fragment is added and when it is looked up in onCreate, so the two uses
     * must stay the same.
     */
    private static final String TAG_COUNTRYSIDE = "menage_countryside";
    private static final String TAG_DEVELOPMENT = "menage_development";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_land);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // Returns null on a fresh start; the fragment is then created the first time its tab is
        // chosen.
        coutrysideFragment = (MenageCountrysideFragment) fragmentManager.findFragmentByTag(TAG_COUNTRYSIDE);
        developFragment = (MenageDevelopmentFragment) fragmentManager.findFragmentByTag(TAG_DEVELOPMENT);
        initToolBar(toolbar, titleTv,editBt,"地块管理",false,"");
        // Opens the countryside tab by calling the handler directly; this does not change which
        // radio button is checked.
        radioButtonClick(landCountrysideRb);
    }

    // 隐藏所有的Fragment,避免fragment的重叠
    private void hideFragment(FragmentTransaction transaction) {
        if (coutrysideFragment != null) {
            transaction.hide(coutrysideFragment);
        }
        if (developFragment != null) {
            transaction.hide(developFragment);
        }
    }

    @OnClick({R.id.land_countryside_rb, R.id.land_development_rb})
    void radioButtonClick(RadioButton radioButton) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding both first leaves exactly the chosen fragment visible after this transaction.
        hideFragment(transaction);
        switch (radioButton.getId()) {
            case R.id.land_countryside_rb://农村宅基地
                if (coutrysideFragment == null) {
                    coutrysideFragment = new MenageCountrysideFragment();
                    // Added with its tag so a recreated activity can find it in onCreate.
                    transaction.add(R.id.content_fl, coutrysideFragment, TAG_COUNTRYSIDE);
                } else {
                    transaction.show(coutrysideFragment);
                }
                break;
            case R.id.land_development_rb://开发地块
                if (developFragment == null) {
                    developFragment = new MenageDevelopmentFragment();
                    // Added with its tag so a recreated activity can find it in onCreate.
                    transaction.add(R.id.content_fl, developFragment, TAG_DEVELOPMENT);
                } else {
                    transaction.show(developFragment);
                }
                break;

            default:
                break;
        }
        // Commits even if state has already been saved; such a switch may be lost if the activity
        // is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, including when the activity is recreated after a configuration
        // change.
        EventBus.getDefault().post(new MineRefreshInfo(true));
    }
}
