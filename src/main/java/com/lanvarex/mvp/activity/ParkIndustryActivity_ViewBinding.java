/*
 * Binds the activity's fields to views found under a root view and wires the city and class
 * buttons to onCheckChanged; unbind later releases all of it. The single-argument constructor uses
 * the activity window's decor view as that root. Required lookups throw, naming the field, when a
 * view is missing or has the wrong type.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.widget.RequestFailLayout;

public class ParkIndustryActivity_ViewBinding implements Unbinder {
  private ParkIndustryActivity target;

  /**
   * Kept so unbind can remove the click listener from the city button; the next field does the
   * same for the class button.
   */
  private View view2131296424;

  private View view2131296426;

  @UiThread
  public ParkIndustryActivity_ViewBinding(ParkIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkIndustryActivity_ViewBinding(final ParkIndustryActivity target, View source) {
    this.target = target;

    View view;
    target.bt_edit = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'bt_edit'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    view2131296424 = view;
    // The debouncing listener ignores repeated taps until the current one has been handled, then
    // passes the clicked view cast to RadioButton, which is how onCheckChanged learns which button
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.class_rb, "field 'class_rb' and method 'onCheckChanged'");
    target.class_rb = Utils.castView(view, R.id.class_rb, "field 'class_rb'", RadioButton.class);
    view2131296426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkIndustryActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_edit = null;
    target.titleTv = null;
    target.toolbar = null;
    target.data_recycler = null;
    target.city_rb = null;
    target.class_rb = null;
    target.radio_group = null;
    target.fail_layout = null;
    target.xrefreshview = null;

    // Removing the listeners stops the buttons from holding the activity through the anonymous
    // listeners.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296426.setOnClickListener(null);
    view2131296426 = null;
  }
}
