/*
 * Finds the views of a BespokeFreshActivity layout under a root view, stores them in the
 * activity's fields and wires five of them to click handlers on the activity; unbind later undoes
 * both steps. The one-argument constructor searches the activity's whole window, the two-argument
 * one any given root, and both must run after the layout exists because every lookup is required.
 * The constructor and unbind share the target reference and the views that hold listeners, and
 * unbind may run only once per binding.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

/**
 * 定制刷新
 */

public class BespokeFreshActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; unbind sets it to null to mark the bindings as
   * released.
   */
  private BespokeFreshActivity target;

  /**
   * Each view that gets a click listener is kept in one of these fields so unbind can detach it;
   * views only assigned to activity fields are not kept here.
   */
  private View view2131296502;

  private View view2131297134;

  private View view2131296576;

  private View view2131296459;

  private View view2131296466;

  @UiThread
  public BespokeFreshActivity_ViewBinding(BespokeFreshActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content set by
    // setContentView are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BespokeFreshActivity_ViewBinding(final BespokeFreshActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.fresh_time_rv = Utils.findRequiredViewAsType(source, R.id.fresh_time_rv, "field 'fresh_time_rv'", RecyclerView.class);
    target.fresh_date_rv = Utils.findRequiredViewAsType(source, R.id.fresh_date_rv, "field 'fresh_date_rv'", RecyclerView.class);
    target.fresh_mould_rv = Utils.findRequiredViewAsType(source, R.id.fresh_mould_rv, "field 'fresh_mould_rv'", RecyclerView.class);
    // The view is fetched once as a plain View, cast for the activity field, and kept uncast for
    // the listener, because it serves both a field and a click method.
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'edit_tv' and method 'editClick'");
    target.edit_tv = Utils.castView(view, R.id.edit_tv, "field 'edit_tv'", TextView.class);
    view2131296502 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap calls editClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editClick();
      }
    });
    target.mould_layout = Utils.findRequiredViewAsType(source, R.id.mould_layout, "field 'mould_layout'", LinearLayout.class);
    target.message_count_tv = Utils.findRequiredViewAsType(source, R.id.message_count_tv, "field 'message_count_tv'", TextView.class);
    target.valid_time_tv = Utils.findRequiredViewAsType(source, R.id.valid_time_tv, "field 'valid_time_tv'", TextView.class);
    target.need_coin_tv = Utils.findRequiredViewAsType(source, R.id.need_coin_tv, "field 'need_coin_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sure_tv' and method 'sureOnclick'");
    target.sure_tv = Utils.castView(view, R.id.sure_tv, "field 'sure_tv'", TextView.class);
    view2131297134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hint_go_buy_tv, "field 'hint_go_buy_tv' and method 'goBuyRefreshPackage'");
    target.hint_go_buy_tv = Utils.castView(view, R.id.hint_go_buy_tv, "field 'hint_go_buy_tv'", TextView.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBuyRefreshPackage();
      }
    });
    target.counts_tv = Utils.findRequiredViewAsType(source, R.id.counts_tv, "field 'counts_tv'", TextView.class);
    // continue_tv and hint_go_buy_tv both call goBuyRefreshPackage, so the two views behave the
    // same on click.
    view = Utils.findRequiredView(source, R.id.continue_tv, "field 'continue_tv' and method 'goBuyRefreshPackage'");
    target.continue_tv = Utils.castView(view, R.id.continue_tv, "field 'continue_tv'", TextView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBuyRefreshPackage();
      }
    });
    target.refresh_count_layout = Utils.findRequiredViewAsType(source, R.id.refresh_count_layout, "field 'refresh_count_layout'", LinearLayout.class);
    // creat_mould_tv is bound only to a method, so the activity has no field for it and it is
    // reachable only through the held view.
    view = Utils.findRequiredView(source, R.id.creat_mould_tv, "method 'creatMouldClick'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.creatMouldClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BespokeFreshActivity target = this.target;
    // Checking before clearing makes a second unbind fail with an exception instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.fresh_time_rv = null;
    target.fresh_date_rv = null;
    target.fresh_mould_rv = null;
    target.edit_tv = null;
    target.mould_layout = null;
    target.message_count_tv = null;
    target.valid_time_tv = null;
    target.need_coin_tv = null;
    target.sure_tv = null;
    target.hint_go_buy_tv = null;
    target.counts_tv = null;
    target.continue_tv = null;
    target.refresh_count_layout = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // the activity reachable after unbind.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131297134.setOnClickListener(null);
    view2131297134 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
