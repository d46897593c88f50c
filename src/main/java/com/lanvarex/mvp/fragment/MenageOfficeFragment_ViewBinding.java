/*
 * Wires a MenageOfficeFragment to its inflated layout: the constructor looks up each view by id in
 * the source view, stores four of them in the fragment's fields, and attaches click listeners to a
 * checkbox and five text views. Each listener casts the clicked view and forwards it to a fragment
 * method, either allSelect or oprationClick. unbind must run after construction, and only once; it
 * clears the fragment's fields and detaches every listener.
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

public class MenageOfficeFragment_ViewBinding implements Unbinder {
  private MenageOfficeFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener later.
   */
  private View selectCbView;

  private View moreOnLineTvView;

  private View moreOffLineTvView;

  private View moreFreshTvView;

  private View moreBespokeFreshTvView;

  private View moreDeleteTvView;

  @UiThread
  public MenageOfficeFragment_ViewBinding(final MenageOfficeFragment target, View source) {
    this.target = target;

    View view;
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the description names both and
    // appears in the error if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'select_cb' and method 'allSelect'");
    target.select_cb = Utils.castView(view, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    selectCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to CheckBox before allSelect receives it, so allSelect gets the
        // box whose state just changed.
        target.allSelect(Utils.castParam(p0, "doClick", 0, "allSelect", 0, CheckBox.class));
      }
    });
    target.button_ly = Utils.findRequiredViewAsType(source, R.id.button_ly, "field 'button_ly'", LinearLayout.class);
    // The five action views are not stored on the fragment, and all of them call oprationClick
    // with the clicked TextView. oprationClick must therefore tell the actions apart from the view
    // it is given.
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
    MenageOfficeFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work is what makes the guard above fire on any repeat
    // call.
    this.target = null;

    target.xrefreshview = null;
    target.content_rv = null;
    target.select_cb = null;
    target.button_ly = null;

    // Each anonymous listener captures target, so it is detached from its view before the
    // reference is dropped.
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
