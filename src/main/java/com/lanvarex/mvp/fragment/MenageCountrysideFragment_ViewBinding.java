/*
 * Connects a MenageCountrysideFragment to the views of its inflated layout. The constructor looks
 * up required views by id, stores four of them in the fragment's fields and attaches debounced
 * click listeners that forward to the fragment's allSelect and oprationClick methods. Each view
 * that gets a listener is also kept here so unbind can detach it. unbind is meant to run once
 * after construction, and a second call throws.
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

public class MenageCountrysideFragment_ViewBinding implements Unbinder {
  private MenageCountrysideFragment target;

  /**
   * Views kept only so unbind can remove their click listeners; the fragment itself never holds
   * the five operation views.
   */
  private View selectCbView;

  private View moreOnLineTvView;

  private View moreOffLineTvView;

  private View moreFreshTvView;

  private View moreBespokeFreshTvView;

  private View moreDeleteTvView;

  @UiThread
  public MenageCountrysideFragment_ViewBinding(final MenageCountrysideFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not the given
    // class, with the quoted text naming the binding in the message.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    // The checkbox is fetched once as a plain View and then cast, so the same instance becomes
    // both the fragment field and the listener host.
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'select_cb' and method 'allSelect'");
    target.select_cb = Utils.castView(view, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    selectCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is cast to CheckBox because allSelect takes a CheckBox argument.
        target.allSelect(Utils.<CheckBox>castParam(p0, "doClick", 0, "allSelect", 0, CheckBox.class));
      }
    });
    target.button_ly = Utils.findRequiredViewAsType(source, R.id.button_ly, "field 'button_ly'", LinearLayout.class);
    // All five operation views forward to the same oprationClick, which receives the clicked
    // TextView and must tell the sources apart from that view.
    view = Utils.findRequiredView(source, R.id.more_on_line_tv, "method 'oprationClick'");
    moreOnLineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.<TextView>castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_off_line_tv, "method 'oprationClick'");
    moreOffLineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.<TextView>castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_fresh_tv, "method 'oprationClick'");
    moreFreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.<TextView>castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_bespoke_fresh_tv, "method 'oprationClick'");
    moreBespokeFreshTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.<TextView>castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_delete_tv, "method 'oprationClick'");
    moreDeleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.<TextView>castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenageCountrysideFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of on the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.xrefreshview = null;
    target.content_rv = null;
    target.select_cb = null;
    target.button_ly = null;

    // The anonymous listeners capture the final target parameter, so removing them drops the
    // views' last reference to the fragment held by this binding.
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
