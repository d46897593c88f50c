/*
 * Binds the news list activity's five views by id into its fields; none of them gets a click
 * handler. The one-argument constructor searches the window's decor view. unbind() nulls the
 * fields and may be called only once.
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

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an XRefreshView. The quoted description
    // appears in the error message.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    // A second call throws, because target is nulled immediately afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrefreshview = null;
    target.data_recycler = null;
    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
  }
}
