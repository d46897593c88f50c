/*
 * Connects CoinCenterActivity's view fields to views found by ID under a root view and routes
 * clicks on the buy button to buyRefreshPackage; unbind reverses both. Each required lookup throws
 * if its ID is missing or the view has the wrong type, so the layout must hold all eight field IDs
 * plus go_buy_tv.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class CoinCenterActivity_ViewBinding implements Unbinder {
  private CoinCenterActivity target;

  /**
   * Kept only so unbind can remove the listener, since the buy button has no field on the
   * activity.
   */
  private View goBuyView;

  @UiThread
  public CoinCenterActivity_ViewBinding(CoinCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinCenterActivity_ViewBinding(final CoinCenterActivity target, View source) {
    this.target = target;

    View view;
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.coins_tv = Utils.findRequiredViewAsType(source, R.id.coins_tv, "field 'coins_tv'", TextView.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    target.haved_counts_tv = Utils.findRequiredViewAsType(source, R.id.haved_counts_tv, "field 'haved_counts_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_buy_tv, "method 'buyRefreshPackage'");
    goBuyView = view;
    // Debounced: a second tap on any debounced view before the re-enable from the first tap has
    // run is dropped, which limits double purchase requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyRefreshPackage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinCenterActivity target = this.target;
    // A repeated unbind throws. target is cleared first so that any later call sees it released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.tl_tab = null;
    target.radio_group = null;
    target.coins_tv = null;
    target.discount_tv = null;
    target.haved_counts_tv = null;

    // Removing the listener drops the anonymous class and its captured target, so the button no
    // longer keeps the activity reachable.
    goBuyView.setOnClickListener(null);
    goBuyView = null;
  }
}
