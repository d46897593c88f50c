/*
 * Connects LocationActivity's six view fields to its layout and sends clicks on the
 * current-location row to locationClick. unbind nulls the fields, detaches the listener, and
 * throws if called twice.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Holds the current-location row, which has no field on the activity, so unbind can still reach
   * it to remove the listener.
   */
  private View view2131296752;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tvLocationName, "field 'tvLocationName'", TextView.class);
    target.tvIsDredge = Utils.findRequiredViewAsType(source, R.id.tvIsDredge, "field 'tvIsDredge'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.lvLocationlist, "field 'listView'", ListView.class);
    // The debouncing listener ignores a click that lands while an earlier one is still being
    // handled, so locationClick is not run twice from one quick double tap.
    view = Utils.findRequiredView(source, R.id.location_layout, "method 'locationClick'");
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    // Clearing target first makes a repeat call throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.tvLocationName = null;
    target.tvIsDredge = null;
    target.listView = null;

    // Removing the listener releases the activity captured by the anonymous class.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
  }
}
