/*
 * Connects the five view fields of MenageDemandActivity to views found by id, and clears them on
 * unbind. The one-argument constructor looks the views up in the activity's decor view. A second
 * unbind throws, because the target has already been cleared.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;

public class MenageDemandActivity_ViewBinding implements Unbinder {
  private MenageDemandActivity target;

  @UiThread
  public MenageDemandActivity_ViewBinding(MenageDemandActivity target) {
    // The whole window is searched, so the listed ids must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenageDemandActivity_ViewBinding(MenageDemandActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // class.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.message_rv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'message_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenageDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind trips the check above.
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.xrefreshview = null;
    target.message_rv = null;
  }
}
