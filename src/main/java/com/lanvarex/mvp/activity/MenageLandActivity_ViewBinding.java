/*
 * Connects the views of MenageLandActivity's layout to its fields and sends clicks on the two land
 * radio buttons to its radioButtonClick method. The constructor looks up each id under a root view
 * and stores the result on the target. It also keeps the two clickable views so unbind can detach
 * their listeners later, after which unbind clears every field it set. A second unbind call
 * throws.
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

public class MenageLandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private MenageLandActivity target;

  private View landCountrysideRbView;

  private View landDevelopmentRbView;

  @UiThread
  public MenageLandActivity_ViewBinding(MenageLandActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenageLandActivity_ViewBinding(final MenageLandActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting the field text if the id is missing or the view has a
    // different type.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    // Both radio buttons share one radioButtonClick handler, which receives the clicked view cast
    // to RadioButton.
    view = Utils.findRequiredView(source, R.id.land_countryside_rb, "field 'landCountrysideRb' and method 'radioButtonClick'");
    target.landCountrysideRb = Utils.castView(view, R.id.land_countryside_rb, "field 'landCountrysideRb'", RadioButton.class);
    landCountrysideRbView = view;
    // The debouncing listener ignores rapid repeat clicks until it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.land_development_rb, "field 'landDevelopmentRb' and method 'radioButtonClick'");
    target.landDevelopmentRb = Utils.castView(view, R.id.land_development_rb, "field 'landDevelopmentRb'", RadioButton.class);
    landDevelopmentRbView = view;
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
    MenageLandActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.landCountrysideRb = null;
    target.landDevelopmentRb = null;

    // Removing the listeners drops the anonymous classes that still hold the activity reference.
    landCountrysideRbView.setOnClickListener(null);
    landCountrysideRbView = null;
    landDevelopmentRbView.setOnClickListener(null);
    landDevelopmentRbView = null;
  }
}
