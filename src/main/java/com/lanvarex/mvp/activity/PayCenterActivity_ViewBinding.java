/*
 * Binds PayCenterActivity's views from a root view into its fields and routes clicks on the
 * recharge view to rechargeClick through a debouncing listener. unbind undoes both the field
 * bindings and the listener. The one-argument constructor takes the window's decor view as the
 * root, so the activity's content must already be set. unbind may run only once, and a second call
 * throws.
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

public class PayCenterActivity_ViewBinding implements Unbinder {
  private PayCenterActivity target;

  /**
   * Keeps the recharge view so unbind can still reach it and remove its click listener after the
   * activity's fields are nulled.
   */
  private View view2131296950;

  @UiThread
  public PayCenterActivity_ViewBinding(PayCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCenterActivity_ViewBinding(final PayCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.region_tv = Utils.findRequiredViewAsType(source, R.id.region_tv, "field 'region_tv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    // The view is fetched untyped first because the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.recharge_tv, "field 'recharge_tv' and method 'rechargeClick'");
    target.recharge_tv = Utils.castView(view, R.id.recharge_tv, "field 'recharge_tv'", TextView.class);
    view2131296950 = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not call
    // rechargeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rechargeClick();
      }
    });
    target.my_gold_num = Utils.findRequiredViewAsType(source, R.id.my_gold_num, "field 'my_gold_num'", TextView.class);
    target.lv_bill = Utils.findRequiredViewAsType(source, R.id.lv_bill, "field 'lv_bill'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCenterActivity target = this.target;
    // Because target is cleared just below, this check catches a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.region_tv = null;
    target.toolbar = null;
    target.recharge_tv = null;
    target.my_gold_num = null;
    target.lv_bill = null;
    target.xrefreshview = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the activity.
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}
