/*
 * Connects SubscribeThreeFragment's bound fields and its click method to views in the inflated
 * layout, and removes those links again on unbind. The constructor looks up each required view by
 * id, assigns the three fields, and attaches a debouncing listener to both buttons that casts the
 * clicked view to Button and calls click. unbind clears the target first, so a second call throws.
 */
package com.lanvarex.mvp.fragment.subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.widget.RequestFailLayout;

public class SubscribeThreeFragment_ViewBinding implements Unbinder {
  private SubscribeThreeFragment target;

  /**
   * Button references kept only so unbind can detach their listeners.
   */
  private View btLeftView;
  private View btRightView;

  @UiThread
  public SubscribeThreeFragment_ViewBinding(final SubscribeThreeFragment target, View source) {
    this.target = target;

    // Each lookup fails with the given description string when the id is missing from the inflated
    // layout or the view has the wrong type.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_left, "method 'click'");
    btLeftView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap cannot open two confirm
    // dialogs or post two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_right, "method 'click'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeThreeFragment target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrefreshview = null;
    target.data_recycler = null;
    target.fail_layout = null;

    // Removing the listeners stops the buttons from calling into a fragment whose view fields are
    // already null.
    btLeftView.setOnClickListener(null);
    btLeftView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
