/*
 * Connects AboutActivity to its layout. It looks up the four annotated views and stores them in
 * the activity's fields, and gives each of the five rows a click listener that forwards to
 * AboutActivity.click. It keeps the rows in its own fields so that unbind can detach those
 * listeners and drop every reference. After the first unbind, a second call is refused.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Each of these five fields holds one clickable row, kept only so unbind can clear its listener.
   */
  private View view2131296618;

  private View view2131296447;

  private View view2131296330;

  private View view2131297125;

  private View view2131296918;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names the field in its description string, which appears in the error raised
    // when the id is missing or the view has another type.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.version_tv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'version_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.introduction_rl, "method 'click'");
    view2131296618 = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // opens one page. castParam checks that the view is a RelativeLayout, the parameter type of
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_rl, "method 'click'");
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_rl, "method 'click'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_rl, "method 'click'");
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_rl, "method 'click'");
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is set to null on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.version_tv = null;

    // Clearing each listener releases the anonymous listener, which holds the activity, from the
    // row.
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
  }
}
