/*
 * Wires PointCenterActivity's view fields to views found by id under a root view, and sends clicks
 * on the recharge view to rechargeClick. unbind later clears those fields and the listener. Every
 * lookup here is required, so the activity's layout must already be set when this is built. unbind
 * may run only once.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;

public class PointCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private PointCenterActivity target;

  /**
   * Keeps the recharge view so unbind can still detach its click listener after the activity's
   * field has been cleared.
   */
  private View view2131296950;

  @UiThread
  public PointCenterActivity_ViewBinding(PointCenterActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointCenterActivity_ViewBinding(final PointCenterActivity target, View source) {
    this.target = target;

    View view;
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.region_tv = Utils.findRequiredViewAsType(source, R.id.region_tv, "field 'region_tv'", TextView.class);
    // recharge_tv is both a field and a click target. It is looked up once as a plain View, cast
    // for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'recharge_tv' and method 'rechargeClick'");
    target.recharge_tv = Utils.castView(view, R.id.recharge_tv, "field 'recharge_tv'", TextView.class);
    view2131296950 = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not run
    // rechargeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rechargeClick();
      }
    });
    target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
    target.lv_bill = Utils.findRequiredViewAsType(source, R.id.lv_bill, "field 'lv_bill'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointCenterActivity target = this.target;
    // A second unbind throws here instead of failing on the already-null listener view further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.region_tv = null;
    target.recharge_tv = null;
    target.score_tv = null;
    target.lv_bill = null;
    target.xrefreshview = null;

    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}
