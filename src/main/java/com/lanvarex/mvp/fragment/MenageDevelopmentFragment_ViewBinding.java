/*
 * Binds a MenageDevelopmentFragment to its inflated layout. The constructor looks up the refresh
 * view, the list, the select-all checkbox and the button bar and stores them on the fragment. It
 * also attaches debounced click listeners that forward taps to allSelect or oprationClick. All
 * five operation text views share oprationClick, so that method must tell them apart by the view
 * it receives. unbind undoes all of this and may run only once per binding.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;

public class MenageDevelopmentFragment_ViewBinding implements Unbinder {
  private MenageDevelopmentFragment target;

  /**
   * These views are kept here rather than on the fragment so that unbind can detach their
   * listeners later.
   */
  private View selectCbView;

  private View moreOnLineTvView;

  private View moreOffLineTvView;

  private View moreFreshTvView;

  private View moreBespokeFreshTvView;

  private View moreDeleteTvView;

  @UiThread
  public MenageDevelopmentFragment_ViewBinding(final MenageDevelopmentFragment target, View source) {
    this.target = target;

    View view;
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    // A single lookup serves both the field and the click method, and the description names both
    // so that any error message mentions each.
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'select_cb' and method 'allSelect'");
    target.select_cb = Utils.castView(view, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    selectCbView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap does not call
    // allSelect twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to CheckBox to match the parameter type of allSelect.
        target.allSelect(Utils.castParam(p0, "doClick", 0, "allSelect", 0, CheckBox.class));
      }
    });
    target.button_ly = Utils.findRequiredViewAsType(source, R.id.button_ly, "field 'button_ly'", LinearLayout.class);
    // No fragment field is assigned here; the view is kept only so that unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.more_on_line_tv, "method 'oprationClick'");
    moreOnLineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_off_line_tv, "method 'oprationClick'");
    moreOffLineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_fresh_tv, "method 'oprationClick'");
    moreFreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_bespoke_fresh_tv, "method 'oprationClick'");
    moreBespokeFreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_delete_tv, "method 'oprationClick'");
    moreDeleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenageDevelopmentFragment target = this.target;
    // A null target marks a binding that has already been cleared, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrefreshview = null;
    target.content_rv = null;
    target.select_cb = null;
    target.button_ly = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, so
    // the views no longer keep it reachable.
    selectCbView.setOnClickListener(null);
    selectCbView = null;
    moreOnLineTvView.setOnClickListener(null);
    moreOnLineTvView = null;
    moreOffLineTvView.setOnClickListener(null);
    moreOffLineTvView = null;
    moreFreshTvView.setOnClickListener(null);
    moreFreshTvView = null;
    moreBespokeFreshTvView.setOnClickListener(null);
    moreBespokeFreshTvView = null;
    moreDeleteTvView.setOnClickListener(null);
    moreDeleteTvView = null;
  }
}
