/*
 * Connects RoleChoiceActivity's toolbar views to its fields and sends clicks on the two role
 * options to roleChoice. The constructor looks up each id under the root view and throws if a view
 * is missing or has the wrong type. unbind clears the fields and click listeners and may run only
 * once.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class RoleChoiceActivity_ViewBinding implements Unbinder {
  private RoleChoiceActivity target;

  /**
   * The two option views have no activity fields; they are kept here only so unbind can detach
   * their listeners.
   */
  private View agentTvListenerView;
  private View personalTvListenerView;

  @UiThread
  public RoleChoiceActivity_ViewBinding(RoleChoiceActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleChoiceActivity_ViewBinding(final RoleChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.agent_tv, "method 'roleChoice'");
    agentTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both options call the same handler with the clicked view cast to TextView, and
        // roleChoice picks the option by that view's id.
        target.roleChoice(Utils.castParam(p0, "doClick", 0, "roleChoice", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_tv, "method 'roleChoice'");
    personalTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roleChoice(Utils.castParam(p0, "doClick", 0, "roleChoice", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleChoiceActivity target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;

    agentTvListenerView.setOnClickListener(null);
    agentTvListenerView = null;
    personalTvListenerView.setOnClickListener(null);
    personalTvListenerView = null;
  }
}
