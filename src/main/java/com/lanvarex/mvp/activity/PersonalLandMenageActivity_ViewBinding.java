/*
 * Connects the five view fields of PersonalLandMenageActivity to their views by id and clears them
 * again when unbind is called.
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

public class PersonalLandMenageActivity_ViewBinding implements Unbinder {
  private PersonalLandMenageActivity target;

  @UiThread
  public PersonalLandMenageActivity_ViewBinding(PersonalLandMenageActivity target) {
    // With only the activity given, views are looked up under the window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalLandMenageActivity_ViewBinding(PersonalLandMenageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.content_rv = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'content_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalLandMenageActivity target = this.target;
    // Unbinding works once only; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer holds these views after unbinding.
    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.xrefreshview = null;
    target.content_rv = null;
  }
}
