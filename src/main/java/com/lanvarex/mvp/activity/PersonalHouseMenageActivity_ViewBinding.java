/*
 * Looks up PersonalHouseMenageActivity's edit button, title, toolbar, refresh view and list by id
 * and stores them in its fields; unbind nulls them again. No listeners are attached, so unbind
 * only clears fields. The one-argument constructor uses the window's decor view as the root, so
 * the layout must already be set.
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

public class PersonalHouseMenageActivity_ViewBinding implements Unbinder {
  private PersonalHouseMenageActivity target;

  @UiThread
  public PersonalHouseMenageActivity_ViewBinding(PersonalHouseMenageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHouseMenageActivity_ViewBinding(PersonalHouseMenageActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHouseMenageActivity target = this.target;
    // Since target is cleared just below, a second unbind fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.xrefreshview = null;
    target.content_rv = null;
  }
}
