/*
 * Binds the search screen's views to its fields and sends taps on the clear-history text and the
 * cancel button to their handlers. The constructor looks up six fields and two click targets under
 * a root view, and unbind clears all of them. unbind works once; a second call throws.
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

public class NewsSearchActivity_ViewBinding implements Unbinder {
  private NewsSearchActivity target;

  private View clearHistoryView;

  private View cancelView;

  @UiThread
  public NewsSearchActivity_ViewBinding(NewsSearchActivity target) {
    // Uses the window's decor view as the root, so it only finds views once setContentView has
    // run, as NewsSearchActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsSearchActivity_ViewBinding(final NewsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", ClearableEditText.class);
    target.search_hot_flex = Utils.findRequiredViewAsType(source, R.id.search_hot_flex, "field 'search_hot_flex'", AutoNewLineLayout.class);
    target.history_recycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'history_recycler'", RecyclerView.class);
    // clear_history_tv is both a field and a click target, so one lookup serves both, and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.clear_history_tv, "field 'clear_history_tv' and method 'clearHistoy'");
    target.clear_history_tv = Utils.castView(view, R.id.clear_history_tv, "field 'clear_history_tv'", TextView.class);
    clearHistoryView = view;
    // A debouncing listener ignores a tap that arrives before an earlier one has been handled, so
    // one press clears history once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearHistoy();
      }
    });
    target.last_search_layout = Utils.findRequiredViewAsType(source, R.id.last_search_layout, "field 'last_search_layout'", LinearLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FlexboxLinearLayout.class);
    // cancel_tv has no field, only a click handler. The view is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSearchActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.search_hot_flex = null;
    target.history_recycler = null;
    target.clear_history_tv = null;
    target.last_search_layout = null;
    target.fl_content = null;

    // Removing the listeners stops these views from holding on to the activity after unbind.
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
