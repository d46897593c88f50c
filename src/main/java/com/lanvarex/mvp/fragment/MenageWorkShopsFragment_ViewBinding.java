/*
 * Attaches a MenageWorkShopsFragment to its inflated layout. The constructor looks up each
 * required view in source, stores four of them in the fragment's fields, and installs debouncing
 * click listeners that forward to allSelect or oprationClick. unbind reverses this by nulling the
 * fragment fields and detaching every listener, and it may be called only once per binding.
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

public class MenageWorkShopsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MenageWorkShopsFragment target;

  /**
   * Each view that received a listener is kept here, including the ones the fragment has no field
   * for, so unbind can remove its listener later.
   */
  private View view2131296813;

  private View view2131297075;

  private View view2131296812;

  private View view2131296816;

  private View view2131296815;

  private View view2131296814;

  /**
   * Each lookup fails with an exception naming the field or method when its id is absent from
   * source, so the layout must contain all nine ids.
   */
  @UiThread
  public MenageWorkShopsFragment_ViewBinding(final MenageWorkShopsFragment target, View source) {
    this.target = target;

    View view;
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    // select_cb is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'select_cb' and method 'allSelect'");
    target.select_cb = Utils.castView(view, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast back to CheckBox because allSelect takes the checkbox itself as
        // its argument.
        target.allSelect(Utils.<CheckBox>castParam(p0, "doClick", 0, "allSelect", 0, CheckBox.class));
      }
    });
    target.button_ly = Utils.findRequiredViewAsType(source, R.id.button_ly, "field 'button_ly'", LinearLayout.class);
    // The five action labels share oprationClick; each passes the clicked TextView, which is what
    // lets the fragment tell them apart.
    view = Utils.findRequiredView(source, R.id.more_on_line_tv, "method 'oprationClick'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.<TextView>castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_off_line_tv, "method 'oprationClick'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.<TextView>castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_fresh_tv, "method 'oprationClick'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.<TextView>castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_bespoke_fresh_tv, "method 'oprationClick'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.<TextView>castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_delete_tv, "method 'oprationClick'");
    view2131296813 = view;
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
    MenageWorkShopsFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrefreshview = null;
    target.content_rv = null;
    target.select_cb = null;
    target.button_ly = null;

    // Detaching listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131296813.setOnClickListener(null);
    view2131296813 = null;
  }
}
