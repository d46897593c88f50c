/*
 * Connects LoginPhoneCodeActivity to its views through Butter Knife. The two-argument constructor
 * finds each required view under source, stores it in the activity's fields, and attaches
 * debounced click listeners that call sendCodeClick. The one-argument constructor uses the
 * activity window's decor view as source. unbind reverses this once, and a second call throws.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class LoginPhoneCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private LoginPhoneCodeActivity target;

  /**
   * Keeps the send_code_tv view only so unbind can remove its listener.
   */
  private View view2131297082;

  /**
   * Keeps the login_tv view for the same reason.
   */
  private View view2131296754;

  @UiThread
  public LoginPhoneCodeActivity_ViewBinding(LoginPhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPhoneCodeActivity_ViewBinding(final LoginPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", ClearableEditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    // A single lookup serves both the field and the click handler, and the message names both uses
    // so a missing id reports either.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'send_code_tv' and method 'sendCodeClick'");
    target.send_code_tv = Utils.castView(view, R.id.send_code_tv, "field 'send_code_tv'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCodeClick(Utils.castParam(p0, "doClick", 0, "sendCodeClick", 0, TextView.class));
      }
    });
    // login_tv has no field and is looked up only to wire its click to sendCodeClick, with the
    // clicked view cast to TextView.
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'sendCodeClick'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCodeClick(Utils.castParam(p0, "doClick", 0, "sendCodeClick", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPhoneCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of touching the
    // activity again.
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.mobile_et = null;
    target.code_et = null;
    target.send_code_tv = null;

    // Removing the listeners drops the anonymous classes' hold on target.
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
  }
}
