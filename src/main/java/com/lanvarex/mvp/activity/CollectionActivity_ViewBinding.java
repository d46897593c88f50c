/*
 * Connects CollectionActivity to its layout: it looks up each view by id in the given root, stores
 * it in the activity's fields, and wires the select-all checkbox and the delete button to the
 * activity's click methods. The one-argument constructor uses the window's decor view as that
 * root. unbind reverses all of this once, clearing the fields and listeners, and a second call
 * throws.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View selectCbView;
  private View deleteTvView;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout that drops
    // one of these views fails here rather than later.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.message_rv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'message_rv'", RecyclerView.class);
    target.select_layout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'select_layout'", LinearLayout.class);
    View view;
    // The checkbox is both a field and a click target, so the raw view is also kept, letting
    // unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'select_cb' and method 'allSelectBt'");
    target.select_cb = Utils.castView(view, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    selectCbView = view;
    // The debouncing listener drops clicks that come in quick succession; the clicked view is cast
    // to CheckBox and passed to allSelectBt, which reads its new checked state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSelectBt(Utils.castParam(p0, "doClick", 0, "allSelectBt", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'deleteSelectItems'");
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSelectItems();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.xrefreshview = null;
    target.message_rv = null;
    target.select_layout = null;
    target.select_cb = null;

    selectCbView.setOnClickListener(null);
    selectCbView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
  }
}
