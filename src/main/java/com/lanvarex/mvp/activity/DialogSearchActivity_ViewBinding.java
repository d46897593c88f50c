/*
 * Binds DialogSearchActivity's search box, hot-word container, history list, clear-history button,
 * history section and content container. It also routes taps on clear_history_tv and cancel_tv to
 * clearHistoy and cancelClick through debounced listeners. Only the two clicked views are kept
 * here, so unbind can detach their listeners after nulling the activity's view fields. A second
 * unbind throws.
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

import com.lanvarex.widget.AutoNewLineLayout;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.FlexboxLinearLayout;

public class DialogSearchActivity_ViewBinding implements Unbinder {
  private DialogSearchActivity target;

  private View view2131296430;

  private View view2131296404;

  @UiThread
  public DialogSearchActivity_ViewBinding(DialogSearchActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSearchActivity_ViewBinding(final DialogSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", ClearableEditText.class);
    target.search_hot_flex = Utils.findRequiredViewAsType(source, R.id.search_hot_flex, "field 'search_hot_flex'", AutoNewLineLayout.class);
    target.history_recycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'history_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear_history_tv, "field 'clear_history_tv' and method 'clearHistoy'");
    target.clear_history_tv = Utils.castView(view, R.id.clear_history_tv, "field 'clear_history_tv'", TextView.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistoy();
      }
    });
    target.last_search_layout = Utils.findRequiredViewAsType(source, R.id.last_search_layout, "field 'last_search_layout'", LinearLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FlexboxLinearLayout.class);
    // cancel_tv has no field on the activity. Only its click is bound, and the view is kept just
    // so that listener can be cleared.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'cancelClick'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSearchActivity target = this.target;
    // this.target is nulled before the fields are released, so a repeated unbind fails on this
    // check instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.search_hot_flex = null;
    target.history_recycler = null;
    target.clear_history_tv = null;
    target.last_search_layout = null;
    target.fl_content = null;

    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
