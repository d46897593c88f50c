/*
 * Binds the article-list fragment's refresh container and recycler view from its layout and clears
 * both fields on unbind; it registers no click handlers.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;

public class NewsMessageFragment_ViewBinding implements Unbinder {
  private NewsMessageFragment target;

  @UiThread
  public NewsMessageFragment_ViewBinding(NewsMessageFragment target, View source) {
    this.target = target;

    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.recycler_rv = Utils.findRequiredViewAsType(source, R.id.recycler_rv, "field 'recycler_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMessageFragment target = this.target;
    // Without this check a second call would fail on a null target with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrefreshview = null;
    target.recycler_rv = null;
  }
}
