/*
 * Binds RegisterActivity's annotated view fields and click methods to the views found under a root
 * view, and clears them again in unbind. The constructor assigns the fields that have no handler
 * by typed lookup. Views that have handlers are found, kept in private fields and given debounced
 * click listeners that cast the clicked view to the handler's parameter type. unbind may run only
 * once: it nulls the activity fields, then detaches and drops each kept view.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which makes a repeated unbind throw.
   */
  private RegisterActivity target;

  /**
   * These fields keep the five views that carry listeners, including the ones the activity has no
   * field for, so unbind can detach them.
   */
  private View view2131297082;

  private View view2131296325;

  private View view2131297334;

  private View view2131296957;

  private View view2131297193;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches from the window's decor view, so the content must be set first, otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // These views have no handlers, so a typed lookup is enough; a missing id or a wrong type
    // fails here with the field named in the message.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", ClearableEditText.class);
    target.invitate_code_et = Utils.findRequiredViewAsType(source, R.id.invitate_code_et, "field 'invitate_code_et'", ClearableEditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    // send_code_tv is both a field and a textViewClick source, so it is found first and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'send_code_tv' and method 'textViewClick'");
    target.send_code_tv = Utils.castView(view, R.id.send_code_tv, "field 'send_code_tv'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textViewClick(Utils.<TextView>castParam(p0, "doClick", 0, "textViewClick", 0, TextView.class));
      }
    });
    target.invitate_layout = Utils.findRequiredViewAsType(source, R.id.invitate_layout, "field 'invitate_layout'", RelativeLayout.class);
    // agent_cb and user_cb have no field on the activity, so they are only found and given
    // listeners that call click.
    view = Utils.findRequiredView(source, R.id.agent_cb, "method 'click'");
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<RadioButton>castParam(p0, "doClick", 0, "click", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.user_cb, "method 'click'");
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<RadioButton>castParam(p0, "doClick", 0, "click", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'textViewClick'");
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // register_tv and send_code_tv share textViewClick, which tells them apart by view id.
        target.textViewClick(Utils.<TextView>castParam(p0, "doClick", 0, "textViewClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_bt, "method 'toggleClick'");
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The ToggleButton has already flipped its checked state when this listener runs, so
        // toggleClick sees the new state.
        target.toggleClick(Utils.<ToggleButton>castParam(p0, "doClick", 0, "toggleClick", 0, ToggleButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.mobile_et = null;
    target.invitate_code_et = null;
    target.code_et = null;
    target.password_et = null;
    target.send_code_tv = null;
    target.invitate_layout = null;

    // Removing the listeners drops their hold on the activity, since each one captures the target.
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
  }
}
