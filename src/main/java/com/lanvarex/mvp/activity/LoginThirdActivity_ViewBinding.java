/*
 * Binds LoginThirdActivity's views through Butter Knife. The two-argument constructor finds every
 * required view under source and stores it in the activity's fields. It then wires debounced click
 * listeners: send_code_tv and register_tv go to textViewClick, agent_cb and user_cb go to click,
 * and toggle_bt goes to toggleClick. Each clicked view is cast to its handler's parameter type.
 * The one-argument constructor uses the window's decor view as source. unbind clears the fields
 * and listeners once, and a second call throws.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class LoginThirdActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LoginThirdActivity target;

  /**
   * Keeps send_code_tv. This field and the four view fields below hold each clickable view only so
   * unbind can detach its listener.
   */
  private View view2131297082;

  /**
   * Holds agent_cb.
   */
  private View view2131296325;

  /**
   * Holds user_cb.
   */
  private View view2131297334;

  /**
   * Holds register_tv.
   */
  private View view2131296957;

  /**
   * Holds toggle_bt.
   */
  private View view2131297193;

  @UiThread
  public LoginThirdActivity_ViewBinding(LoginThirdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginThirdActivity_ViewBinding(final LoginThirdActivity target, View source) {
    this.target = target;

    View view;
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", ClearableEditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    // send_code_tv is both a field and a click target, so it is looked up once and then cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'send_code_tv' and method 'textViewClick'");
    target.send_code_tv = Utils.castView(view, R.id.send_code_tv, "field 'send_code_tv'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textViewClick(Utils.castParam(p0, "doClick", 0, "textViewClick", 0, TextView.class));
      }
    });
    target.nick_tv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick_tv'", TextView.class);
    target.header_iv = Utils.findRequiredViewAsType(source, R.id.header_iv, "field 'header_iv'", ImageView.class);
    target.invitate_code_et = Utils.findRequiredViewAsType(source, R.id.invitate_code_et, "field 'invitate_code_et'", ClearableEditText.class);
    target.invitate_layout = Utils.findRequiredViewAsType(source, R.id.invitate_layout, "field 'invitate_layout'", RelativeLayout.class);
    // agent_cb and user_cb have no fields and are looked up only for their listeners. Both go to
    // click, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.agent_cb, "method 'click'");
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click takes a RadioButton, so the clicked view is cast to that type before the call.
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.user_cb, "method 'click'");
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, RadioButton.class));
      }
    });
    // register_tv shares textViewClick with send_code_tv, and the handler branches on the view id.
    view = Utils.findRequiredView(source, R.id.register_tv, "method 'textViewClick'");
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textViewClick(Utils.castParam(p0, "doClick", 0, "textViewClick", 0, TextView.class));
      }
    });
    // toggle_bt is passed as a ToggleButton so toggleClick can read isChecked.
    view = Utils.findRequiredView(source, R.id.toggle_bt, "method 'toggleClick'");
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleClick(Utils.castParam(p0, "doClick", 0, "toggleClick", 0, ToggleButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind throw instead of clearing the
    // activity twice.
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.mobile_et = null;
    target.code_et = null;
    target.password_et = null;
    target.send_code_tv = null;
    target.nick_tv = null;
    target.header_iv = null;
    target.invitate_code_et = null;
    target.invitate_layout = null;

    // Detaching the listeners releases the anonymous classes' reference to target, so the unbound
    // activity is no longer reachable through these views.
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
