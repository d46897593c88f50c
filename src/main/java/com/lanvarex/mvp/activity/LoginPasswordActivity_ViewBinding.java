/*
 * Connects LoginPasswordActivity's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each view by id: Utils.findRequiredView fails if one is missing, and
 * castView or findRequiredViewAsType check its type. Each click listener is a
 * DebouncingOnClickListener that forwards to the matching activity method. Every view that
 * received a listener is kept in a private field so unbind can detach it. unbind clears the
 * activity fields and listeners and can be called only once.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  private LoginPasswordActivity target;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    // LoginPasswordActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are looked up once. The same instance is cast
    // for the field, stored for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_edit, "field 'editBt' and method 'registerClick'");
    target.editBt = Utils.castView(view, R.id.bt_edit, "field 'editBt'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", ClearableEditText.class);
    target.password_et = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_code_tv, "field 'phone_code_tv' and method 'viewClick'");
    target.phone_code_tv = Utils.castView(view, R.id.phone_code_tv, "field 'phone_code_tv'", TextView.class);
    phoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to the TextView parameter type. login_tv,
        // phone_code_tv and retrieve_tv all reach viewClick, which tells them apart by id.
        target.viewClick(Utils.castParam(p0, "doClick", 0, "viewClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.retrieve_tv, "field 'retrieve_tv' and method 'viewClick'");
    target.retrieve_tv = Utils.castView(view, R.id.retrieve_tv, "field 'retrieve_tv'", TextView.class);
    retrieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(Utils.castParam(p0, "doClick", 0, "viewClick", 0, TextView.class));
      }
    });
    // back_iv, the three platform icons, login_tv and toggle_bt only get click handlers; no
    // activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_weixin, "method 'thirdLoginClick'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdLoginClick(Utils.castParam(p0, "doClick", 0, "thirdLoginClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_qq, "method 'thirdLoginClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdLoginClick(Utils.castParam(p0, "doClick", 0, "thirdLoginClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_weibo, "method 'thirdLoginClick'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thirdLoginClick(Utils.castParam(p0, "doClick", 0, "thirdLoginClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'viewClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(Utils.castParam(p0, "doClick", 0, "viewClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle_bt, "method 'toggleBtClick'");
    toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBtClick(Utils.castParam(p0, "doClick", 0, "toggleBtClick", 0, ToggleButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // target is cleared on the next line, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.mobile_et = null;
    target.password_et = null;
    target.phone_code_tv = null;
    target.retrieve_tv = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // activity after unbind.
    registerView.setOnClickListener(null);
    registerView = null;
    phoneCodeView.setOnClickListener(null);
    phoneCodeView = null;
    retrieveView.setOnClickListener(null);
    retrieveView = null;
    backView.setOnClickListener(null);
    backView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    toggleView.setOnClickListener(null);
    toggleView = null;
  }

  /**
   * These fields are used only by unbind; each holds a view that was given a listener in the
   * constructor.
   */
  private View registerView;
  private View phoneCodeView;
  private View retrieveView;
  private View backView;
  private View weixinView;
  private View qqView;
  private View weiboView;
  private View loginView;
  private View toggleView;
}
