/*
 * Connects the land release activity's annotated fields and click handler to views in its layout,
 * and undoes that connection. The constructor looks up each id under the root view, stores the
 * views in the activity's fields, and gives both radio buttons a debouncing listener that calls
 * radioButtonClick with the clicked button. unbind nulls the fields and removes both listeners,
 * and throws if it is called a second time.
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

public class ReleaseLandActivity_ViewBinding implements Unbinder {
  private ReleaseLandActivity target;

  /**
   * Kept so unbind can detach the listeners after the activity's fields are cleared.
   */
  private View landCountrysideRbView;
  private View landDevelopmentRbView;

  @UiThread
  public ReleaseLandActivity_ViewBinding(ReleaseLandActivity target) {
    // Binds against the decor view, so setContentView must run first, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseLandActivity_ViewBinding(final ReleaseLandActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has the wrong type, naming the field in the message.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.land_countryside_rb, "field 'landCountrysideRb' and method 'radioButtonClick'");
    target.landCountrysideRb = Utils.castView(view, R.id.land_countryside_rb, "field 'landCountrysideRb'", RadioButton.class);
    landCountrysideRbView = view;
    // Rapid repeat clicks are dropped before doClick, so one tap produces one fragment
    // transaction.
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
    ReleaseLandActivity target = this.target;
    // A null target marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.landCountrysideRb = null;
    target.landDevelopmentRb = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    landCountrysideRbView.setOnClickListener(null);
    landCountrysideRbView = null;
    landDevelopmentRbView.setOnClickListener(null);
    landDevelopmentRbView = null;
  }
}
