/*
 * Looks up MessageActivity's header, list, refresh and bottom-bar views and assigns them to its
 * fields. It then wires three click sources: the select-all checkbox calls allSelect, and the
 * delete and mark-read labels both call click, which tells them apart by view id. The three
 * clickable views are kept in fields so unbind can remove their listeners after clearing the
 * activity's view fields. Calling unbind twice throws.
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

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MessageActivity target;

  private View selectCbView;

  private View deleteTvView;

  private View settingReadTvView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // type.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.message_rv = Utils.findRequiredViewAsType(source, R.id.message_rv, "field 'message_rv'", RecyclerView.class);
    target.button_layout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'button_layout'", LinearLayout.class);
    // The checkbox is both assigned to a field and given a click handler, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.select_cb, "field 'select_cb' and method 'allSelect'");
    target.select_cb = Utils.castView(view, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    selectCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A checkbox toggles before its click listener runs, so allSelect sees the new checked
        // state.
        target.allSelect(Utils.castParam(p0, "doClick", 0, "allSelect", 0, CheckBox.class));
      }
    });
    // The delete label has no field on the activity and is looked up only to attach a listener,
    // but a missing id still fails here.
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'click'");
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both labels share one handler and pass the clicked view as a TextView.
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_read_tv, "method 'click'");
    settingReadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Fails on a second call instead of dereferencing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.xrefreshview = null;
    target.message_rv = null;
    target.button_layout = null;
    target.select_cb = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    selectCbView.setOnClickListener(null);
    selectCbView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    settingReadTvView.setOnClickListener(null);
    settingReadTvView = null;
  }
}
