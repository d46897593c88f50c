/*
 * Looks up four views of a BasicParkActivity by id, stores them in that activity's fields, and
 * makes taps on the back button call its finishActivity method; unbind reverses both. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. A missing id or a view of the wrong type makes the lookup throw, naming the field or
 * method.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class BasicParkActivity_ViewBinding implements Unbinder {
  private BasicParkActivity target;

  /**
   * Held only so unbind can clear the click listener placed on it.
   */
  private View backIv;

  @UiThread
  public BasicParkActivity_ViewBinding(BasicParkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicParkActivity_ViewBinding(final BasicParkActivity target, View source) {
    this.target = target;

    View view;
    target.basic_recyclerview = Utils.findRequiredViewAsType(source, R.id.basic_recyclerview, "field 'basic_recyclerview'", RecyclerView.class);
    target.region_tv = Utils.findRequiredViewAsType(source, R.id.region_tv, "field 'region_tv'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", ClearableEditText.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'finishActivity'");
    backIv = view;
    // ButterKnife's debouncing listener ignores further clicks until the next frame, so a rapid
    // double tap calls finishActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicParkActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.basic_recyclerview = null;
    target.region_tv = null;
    target.search_et = null;
    target.top_layout = null;

    // Taking the listener off stops the back view from holding the activity through the anonymous
    // class.
    backIv.setOnClickListener(null);
    backIv = null;
  }
}
