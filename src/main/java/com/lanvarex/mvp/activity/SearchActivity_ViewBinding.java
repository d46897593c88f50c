/*
 * Finds SearchActivity's views inside a root view and stores them in its fields. back_iv and
 * search_iv are wired to imgClick and clear_history_tv to clearHistoy through debounced listeners.
 * Those three views are kept in private fields so unbind can detach their listeners; the other
 * views are only looked up. unbind nulls every bound field and throws if called a second time.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.AutoNewLineLayout;
import com.lanvarex.widget.ClearableEditText;
import com.lanvarex.widget.FlexboxLinearLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there to reject a second call.
   */
  private SearchActivity target;

  /**
   * Views holding click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131296357;

  private View view2131297065;

  private View view2131296430;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView; imgClick then tells back_iv and search_iv
        // apart by id.
        target.imgClick(Utils.<ImageView>castParam(p0, "doClick", 0, "imgClick", 0, ImageView.class));
      }
    });
    // spinner, tvSearch and search_hot_flex are required but get no listener, so only their
    // activity fields are cleared later.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", ClearableEditText.class);
    target.search_hot_flex = Utils.findRequiredViewAsType(source, R.id.search_hot_flex, "field 'search_hot_flex'", AutoNewLineLayout.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'search_iv' and method 'imgClick'");
    target.search_iv = Utils.castView(view, R.id.search_iv, "field 'search_iv'", ImageView.class);
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClick(Utils.<ImageView>castParam(p0, "doClick", 0, "imgClick", 0, ImageView.class));
      }
    });
    target.history_recycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'history_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clear_history_tv, "field 'clear_history_tv' and method 'clearHistoy'");
    target.clear_history_tv = Utils.castView(view, R.id.clear_history_tv, "field 'clear_history_tv'", TextView.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clearHistoy takes no argument, so the clicked view is not passed on.
        target.clearHistoy();
      }
    });
    target.last_search_layout = Utils.findRequiredViewAsType(source, R.id.last_search_layout, "field 'last_search_layout'", LinearLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FlexboxLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before clearing so that a repeated call fails at the check above.
    this.target = null;

    target.back_iv = null;
    target.spinner = null;
    target.tvSearch = null;
    target.search_hot_flex = null;
    target.search_iv = null;
    target.history_recycler = null;
    target.clear_history_tv = null;
    target.last_search_layout = null;
    target.fl_content = null;

    // Removing the listeners releases the anonymous listener objects that reference the activity.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
