/*
 * Connects LandSearchActivity's six view fields to its layout and sends clicks on the cancel and
 * clear-history views to cancelClick and clearHistoy. unbind nulls those fields, detaches both
 * listeners, and throws if it is called a second time.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.AutoNewLineLayout;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.FlexboxLinearLayout;

public class LandSearchActivity_ViewBinding implements Unbinder {
  private LandSearchActivity target;

  /**
   * Holds the cancel view so unbind can detach its listener.
   */
  private View view2131296404;

  /**
   * Holds the clear-history view so unbind can detach its listener.
   */
  private View view2131296430;

  @UiThread
  public LandSearchActivity_ViewBinding(LandSearchActivity target) {
    // Searches from the window's decor view, so this must run after setContentView, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandSearchActivity_ViewBinding(final LandSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", ClearableEditText.class);
    target.search_hot_flex = Utils.findRequiredViewAsType(source, R.id.search_hot_flex, "field 'search_hot_flex'", AutoNewLineLayout.class);
    target.history_recycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'history_recycler'", RecyclerView.class);
    target.last_search_layout = Utils.findRequiredViewAsType(source, R.id.last_search_layout, "field 'last_search_layout'", LinearLayout.class);
    target.search_hot_layout = Utils.findRequiredViewAsType(source, R.id.search_hot_layout, "field 'search_hot_layout'", LinearLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FlexboxLinearLayout.class);
    // These click-only views have no matching field on the activity, so the stored views are the
    // only handles unbind has on them.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'cancelClick'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history_tv, "method 'clearHistoy'");
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistoy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandSearchActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.search_hot_flex = null;
    target.history_recycler = null;
    target.last_search_layout = null;
    target.search_hot_layout = null;
    target.fl_content = null;

    // Removing each listener drops its captured reference to the activity.
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
