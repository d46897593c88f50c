/*
 * Attaches a debounced click listener on start_bt that calls the target's click method, and
 * removes it on unbind. The start_bt view is kept in a field only for that removal. unbind clears
 * target first, so calling it a second time throws IllegalStateException.
 */
package com.lanvarex.mvp.fragment.subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class SubscribeOneFragment_ViewBinding implements Unbinder {
  private SubscribeOneFragment target;

  private View startBtView;

  @UiThread
  public SubscribeOneFragment_ViewBinding(final SubscribeOneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if start_bt is not in source; the quoted text names click in that
    // error.
    view = Utils.findRequiredView(source, R.id.start_bt, "method 'click'");
    startBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before detaching the listener turns any repeated unbind into the exception
    // above.
    SubscribeOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    startBtView.setOnClickListener(null);
    startBtView = null;
  }
}
