/*
 * Binds a MenageShopsFragment to its inflated layout. The constructor looks up four views into the
 * fragment's fields and attaches click listeners to six views, and unbind reverses both. The
 * constructor must run on the UI thread before the fragment uses those fields. unbind may run only
 * once, after which the fragment's view fields are null. The six listener views are kept in this
 * binding's own fields, so unbind can detach their listeners without searching the layout again.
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

public class MenageShopsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MenageShopsFragment target;

  /**
   * Holds the select_cb view so unbind can clear its listener; the five fields below do the same
   * for the operation text views.
   */
  private View view2131297075;

  private View view2131296816;

  private View view2131296815;

  private View view2131296814;

  private View view2131296812;

  private View view2131296813;

  @UiThread
  public MenageShopsFragment_ViewBinding(final MenageShopsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout change fails here rather than later through a null field.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
    // select_cb is both a field and a click target, so its view is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'select_cb' and method 'allSelect'");
    target.select_cb = Utils.castView(view, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    view2131297075 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished,
    // so a fast double tap calls allSelect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws, naming allSelect in its message, if the clicked view is not a
        // CheckBox.
        target.allSelect(Utils.castParam(p0, "doClick", 0, "allSelect", 0, CheckBox.class));
      }
    });
    target.button_ly = Utils.findRequiredViewAsType(source, R.id.button_ly, "field 'button_ly'", LinearLayout.class);
    // All five operation views share oprationClick and none is stored on the fragment, so the
    // handler can tell them apart only by the TextView it receives.
    view = Utils.findRequiredView(source, R.id.more_on_line_tv, "method 'oprationClick'");
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_off_line_tv, "method 'oprationClick'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_fresh_tv, "method 'oprationClick'");
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_bespoke_fresh_tv, "method 'oprationClick'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oprationClick(Utils.castParam(p0, "doClick", 0, "oprationClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_delete_tv, "method 'oprationClick'");
    view2131296813 = view;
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
    MenageShopsFragment target = this.target;
    // A second call to unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrefreshview = null;
    target.content_rv = null;
    target.select_cb = null;
    target.button_ly = null;

    // Clearing each listener drops the anonymous class's reference to target, so the views no
    // longer hold the fragment.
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
