/*
 * Binds the personal-page fragment's views from its inflated layout and routes taps on both the
 * header image and the settings icon to StartAccount. The constructor looks up each required view,
 * writes it into the matching fragment field and keeps the two clickable views so that unbind can
 * detach their listeners. unbind may run only once, and afterwards the fragment's view fields are
 * null.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;

public class MinePersonalFragment_ViewBinding implements Unbinder {
  private MinePersonalFragment target;

  /**
   * Kept only so that unbind can clear the header image's click listener.
   */
  private View view2131296574;

  /**
   * The settings icon view; the fragment has no field for it, so it is held here only for listener
   * removal.
   */
  private View view2131297086;

  @UiThread
  public MinePersonalFragment_ViewBinding(final MinePersonalFragment target, View source) {
    this.target = target;

    View view;
    target.term_recyclerview = Utils.findRequiredViewAsType(source, R.id.term_recyclerview, "field 'term_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.header_iv, "field 'header_iv' and method 'StartAccount'");
    target.header_iv = Utils.castView(view, R.id.header_iv, "field 'header_iv'", ImageView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.StartAccount();
      }
    });
    target.nick_tv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick_tv'", TextView.class);
    target.mobile_tv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobile_tv'", TextView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    // The settings icon is looked up only for its click handler, so no cast or field assignment
    // follows, and it opens the same account screen as the header.
    view = Utils.findRequiredView(source, R.id.setting_iv, "method 'StartAccount'");
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.StartAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePersonalFragment target = this.target;
    // A second unbind call fails here instead of dereferencing the already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.term_recyclerview = null;
    target.header_iv = null;
    target.nick_tv = null;
    target.mobile_tv = null;
    target.xrefreshview = null;

    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
  }
}
