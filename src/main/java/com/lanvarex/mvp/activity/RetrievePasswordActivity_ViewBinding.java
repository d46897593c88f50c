/*
 * Connects the views of the password-retrieval screen to fields of RetrievePasswordActivity and
 * sends their events to it. The constructor looks up each view by id under the given root and
 * assigns it to the activity's field. For the four interactive views it also installs a listener
 * and remembers the view in a ...ListenerView field. unbind may run at most once after
 * construction; it clears the activity's view fields and detaches those remembered listeners.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private RetrievePasswordActivity target;

  /**
   * Views that received listeners, kept only so unbind can remove those listeners after the
   * activity's fields are cleared.
   */
  private View tButtonListenerView;
  private View tvMyLoginPHListenerView;
  private View tvKFNumberListenerView;
  private View sendCodeTvListenerView;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type,
    // so a layout mismatch fails here instead of leaving a null field.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.etMyPassword = Utils.findRequiredViewAsType(source, R.id.et_my_password, "field 'etMyPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tbutton, "field 'tButton' and method 'checkButtonClick'");
    target.tButton = Utils.castView(view, R.id.tbutton, "field 'tButton'", ToggleButton.class);
    tButtonListenerView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_login_PH, "field 'tvMyLoginPH' and method 'tvClick'");
    target.tvMyLoginPH = Utils.castView(view, R.id.tv_my_login_PH, "field 'tvMyLoginPH'", TextView.class);
    tvMyLoginPHListenerView = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so rapid taps reach tvClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three text views share tvClick; passing the clicked view lets the handler tell them
        // apart by id, and castParam throws if it is not a TextView.
        target.tvClick(Utils.castParam(p0, "doClick", 0, "tvClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kf_number, "field 'tvKFNumber' and method 'tvClick'");
    target.tvKFNumber = Utils.castView(view, R.id.tv_kf_number, "field 'tvKFNumber'", TextView.class);
    tvKFNumberListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClick(Utils.castParam(p0, "doClick", 0, "tvClick", 0, TextView.class));
      }
    });
    target.mobile_tv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobile_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'send_code_tv' and method 'tvClick'");
    target.send_code_tv = Utils.castView(view, R.id.send_code_tv, "field 'send_code_tv'", TextView.class);
    sendCodeTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClick(Utils.castParam(p0, "doClick", 0, "tvClick", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // A second call finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.etYzm = null;
    target.etMyPassword = null;
    target.tButton = null;
    target.tvMyLoginPH = null;
    target.tvKFNumber = null;
    target.mobile_tv = null;
    target.send_code_tv = null;

    ((CompoundButton) tButtonListenerView).setOnCheckedChangeListener(null);
    tButtonListenerView = null;
    tvMyLoginPHListenerView.setOnClickListener(null);
    tvMyLoginPHListenerView = null;
    tvKFNumberListenerView.setOnClickListener(null);
    tvKFNumberListenerView = null;
    sendCodeTvListenerView.setOnClickListener(null);
    sendCodeTvListenerView = null;
  }
}
