/*
 * Wires PortSpreadActivity's view fields to views found by id under a root view, and sends clicks
 * on the buy view to goBuyClick. unbind later clears the fields and that listener. The activity's
 * layout must be set before this is built because every lookup is required. A second unbind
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

public class PortSpreadActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets this to null, and that null marks the binding
   * as cleared.
   */
  private PortSpreadActivity target;

  /**
   * The buy view has no field in the activity, so this reference is the only way unbind can remove
   * its click listener.
   */
  private View view2131296567;

  @UiThread
  public PortSpreadActivity_ViewBinding(PortSpreadActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortSpreadActivity_ViewBinding(final PortSpreadActivity target, View source) {
    this.target = target;

    View view;
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.content_recycler = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'content_recycler'", RecyclerView.class);
    target.my_gold_num = Utils.findRequiredViewAsType(source, R.id.my_gold_num, "field 'my_gold_num'", TextView.class);
    target.port_endtime_tv = Utils.findRequiredViewAsType(source, R.id.port_endtime_tv, "field 'port_endtime_tv'", TextView.class);
    target.pay_coin_tv = Utils.findRequiredViewAsType(source, R.id.pay_coin_tv, "field 'pay_coin_tv'", TextView.class);
    target.will_end_time_tv = Utils.findRequiredViewAsType(source, R.id.will_end_time_tv, "field 'will_end_time_tv'", TextView.class);
    // go_buy_tv is only a click target, so it is looked up as a plain View with no cast.
    view = Utils.findRequiredView(source, R.id.go_buy_tv, "method 'goBuyClick'");
    view2131296567 = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not open the
    // purchase dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goBuyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortSpreadActivity target = this.target;
    // A second unbind throws here instead of failing on the already-null listener view further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.content_recycler = null;
    target.my_gold_num = null;
    target.port_endtime_tv = null;
    target.pay_coin_tv = null;
    target.will_end_time_tv = null;

    view2131296567.setOnClickListener(null);
    view2131296567 = null;
  }
}
