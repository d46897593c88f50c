/*
 * Connects AuthenticationActivity's annotated fields and click handlers to its layout. The
 * constructor looks up each id under the source view, casts it, assigns it to the activity's
 * field, and attaches click listeners for the two images and the two submit buttons. These
 * listeners forward to selectImg and submitClick. unbind clears those fields and listeners, and it
 * may run only once.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; a null value marks the bindings as already
   * cleared.
   */
  private AuthenticationActivity target;

  /**
   * These clickable views are kept here as well, because unbind nulls the activity's fields first
   * and still needs these references to remove the listeners.
   */
  private View identityIvView;
  private View aptitudeIvView;
  private View identitySubmitTvView;
  private View aptitudeSubmitTvView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or is of the wrong type; the quoted text
    // names the field in that error.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    // The lookup and the cast are separate here because the same view also receives a click
    // listener; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.identity_iv, "field 'identityIv' and method 'selectImg'");
    target.identityIv = Utils.castView(view, R.id.identity_iv, "field 'identityIv'", ImageView.class);
    identityIvView = view;
    // ButterKnife's DebouncingOnClickListener passes a click to doClick and drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView for selectImg; the names and indexes are
        // used only to describe a failed cast.
        target.selectImg(Utils.<ImageView>castParam(p0, "doClick", 0, "selectImg", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.aptitude_iv, "field 'aptitudeIv' and method 'selectImg'");
    target.aptitudeIv = Utils.castView(view, R.id.aptitude_iv, "field 'aptitudeIv'", ImageView.class);
    aptitudeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImg(Utils.<ImageView>castParam(p0, "doClick", 0, "selectImg", 0, ImageView.class));
      }
    });
    target.identity_et = Utils.findRequiredViewAsType(source, R.id.identity_et, "field 'identity_et'", ClearableEditText.class);
    target.aptitude_et = Utils.findRequiredViewAsType(source, R.id.aptitude_et, "field 'aptitude_et'", ClearableEditText.class);
    // Both submit buttons route to submitClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.identity_submit_tv, "field 'identity_submit_tv' and method 'submitClick'");
    target.identity_submit_tv = Utils.castView(view, R.id.identity_submit_tv, "field 'identity_submit_tv'", TextView.class);
    identitySubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(Utils.<TextView>castParam(p0, "doClick", 0, "submitClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.aptitude_submit_tv, "field 'aptitude_submit_tv' and method 'submitClick'");
    target.aptitude_submit_tv = Utils.castView(view, R.id.aptitude_submit_tv, "field 'aptitude_submit_tv'", TextView.class);
    aptitudeSubmitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick(Utils.<TextView>castParam(p0, "doClick", 0, "submitClick", 0, TextView.class));
      }
    });
    target.phone_hint_iv = Utils.findRequiredViewAsType(source, R.id.phone_hint_iv, "field 'phone_hint_iv'", ImageView.class);
    target.aptitude_hint_iv = Utils.findRequiredViewAsType(source, R.id.aptitude_hint_iv, "field 'aptitude_hint_iv'", ImageView.class);
    target.identity_hint_iv = Utils.findRequiredViewAsType(source, R.id.identity_hint_iv, "field 'identity_hint_iv'", ImageView.class);
    target.identity_state_iv = Utils.findRequiredViewAsType(source, R.id.identity_state_iv, "field 'identity_state_iv'", ImageView.class);
    target.aptitude_state_iv = Utils.findRequiredViewAsType(source, R.id.aptitude_state_iv, "field 'aptitude_state_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.identityIv = null;
    target.aptitudeIv = null;
    target.identity_et = null;
    target.aptitude_et = null;
    target.identity_submit_tv = null;
    target.aptitude_submit_tv = null;
    target.phone_hint_iv = null;
    target.aptitude_hint_iv = null;
    target.identity_hint_iv = null;
    target.identity_state_iv = null;
    target.aptitude_state_iv = null;

    // Removing the listeners stops these views from holding references to the activity through the
    // anonymous listeners.
    identityIvView.setOnClickListener(null);
    identityIvView = null;
    aptitudeIvView.setOnClickListener(null);
    aptitudeIvView = null;
    identitySubmitTvView.setOnClickListener(null);
    identitySubmitTvView = null;
    aptitudeSubmitTvView.setOnClickListener(null);
    aptitudeSubmitTvView = null;
  }
}
