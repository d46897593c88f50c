/*
 * Binds the toolbar views and the three tab radio buttons of MenageHouseResourceActivity, and
 * sends a click on any tab to its radioButtonClick with the clicked button. Each tab view is also
 * kept in its own field, so unbind can remove its click listener and drop the reference after
 * clearing the activity's fields.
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

public class MenageHouseResourceActivity_ViewBinding implements Unbinder {
  private MenageHouseResourceActivity target;

  /**
   * Office tab view, kept so unbind can detach its click listener.
   */
  private View view2131297140;

  /**
   * Shops tab view, kept so unbind can detach its click listener.
   */
  private View view2131297143;

  /**
   * Workshops tab view, kept so unbind can detach its click listener.
   */
  private View view2131297144;

  @UiThread
  public MenageHouseResourceActivity_ViewBinding(MenageHouseResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenageHouseResourceActivity_ViewBinding(final MenageHouseResourceActivity target,
      View source) {
    this.target = target;

    View view;
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    // Looked up as a plain View so one reference serves the field cast, the listener and the saved
    // field; a missing id is reported with both the field and the method name.
    view = Utils.findRequiredView(source, R.id.tab_office_rb, "field 'officeRb' and method 'radioButtonClick'");
    target.officeRb = Utils.castView(view, R.id.tab_office_rb, "field 'officeRb'", RadioButton.class);
    view2131297140 = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a RadioButton before passing it on, since
        // radioButtonClick reads its id.
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_shops_rb, "field 'shopsRb' and method 'radioButtonClick'");
    target.shopsRb = Utils.castView(view, R.id.tab_shops_rb, "field 'shopsRb'", RadioButton.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    // The workshops tab is wired the same way as the two tabs above.
    view = Utils.findRequiredView(source, R.id.tab_workshops_rb, "field 'workshopsRb' and method 'radioButtonClick'");
    target.workshopsRb = Utils.castView(view, R.id.tab_workshops_rb, "field 'workshopsRb'", RadioButton.class);
    view2131297144 = view;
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
    MenageHouseResourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.officeRb = null;
    target.shopsRb = null;
    target.workshopsRb = null;

    // Listeners are removed so the tab views no longer call into the activity after unbinding.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
  }
}
