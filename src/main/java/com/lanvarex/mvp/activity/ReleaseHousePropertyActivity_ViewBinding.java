/*
 * Connects the release-house activity's annotated fields and click handler to views in its layout,
 * and undoes that connection. The constructor looks up each id under the given root view (the
 * window's decor view by default) and assigns the results into the activity's package-private
 * fields. It also sets a debouncing click listener on each of the three radio buttons, which casts
 * the clicked view to RadioButton and calls radioButtonClick. unbind clears the fields and
 * listeners once; a second call throws IllegalStateException.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class ReleaseHousePropertyActivity_ViewBinding implements Unbinder {
  private ReleaseHousePropertyActivity target;

  /**
   * The radio button views are kept here so unbind can still remove their listeners after the
   * activity's fields have been set to null.
   */
  private View officeRbView;
  private View shopsRbView;
  private View workshopsRbView;

  @UiThread
  public ReleaseHousePropertyActivity_ViewBinding(ReleaseHousePropertyActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; onCreate calls
    // ButterKnife.bind after setContentView for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseHousePropertyActivity_ViewBinding(final ReleaseHousePropertyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tab_office_rb, "field 'officeRb' and method 'radioButtonClick'");
    target.officeRb = Utils.castView(view, R.id.tab_office_rb, "field 'officeRb'", RadioButton.class);
    officeRbView = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs, so a double tap does
    // not queue two fragment transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_shops_rb, "field 'shopsRb' and method 'radioButtonClick'");
    target.shopsRb = Utils.castView(view, R.id.tab_shops_rb, "field 'shopsRb'", RadioButton.class);
    shopsRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_workshops_rb, "field 'workshopsRb' and method 'radioButtonClick'");
    target.workshopsRb = Utils.castView(view, R.id.tab_workshops_rb, "field 'workshopsRb'", RadioButton.class);
    workshopsRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseHousePropertyActivity target = this.target;
    // A null target means unbind has already run, and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.officeRb = null;
    target.shopsRb = null;
    target.workshopsRb = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous listener, which holds `target`.
    officeRbView.setOnClickListener(null);
    officeRbView = null;
    shopsRbView.setOnClickListener(null);
    shopsRbView = null;
    workshopsRbView.setOnClickListener(null);
    workshopsRbView = null;
  }
}
