/*
 * Attaches a MineAgentFragment to its inflated layout by filling eight view fields from source and
 * making both the avatar and the settings icon call StartAccount through debouncing listeners.
 * unbind nulls those fields and detaches both listeners, and it may run only once.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MineAgentFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MineAgentFragment target;

  /**
   * Holds header_iv as a click source, separate from the fragment field that unbind nulls.
   */
  private View view2131296574;

  /**
   * The settings icon has no field on the fragment, so this is the only reference unbind can use
   * to detach its listener.
   */
  private View view2131297086;

  /**
   * Every lookup is required: a missing id throws with a message naming the field or method it was
   * for.
   */
  @UiThread
  public MineAgentFragment_ViewBinding(final MineAgentFragment target, View source) {
    this.target = target;

    View view;
    target.term_recyclerview = Utils.findRequiredViewAsType(source, R.id.term_recyclerview, "field 'term_recyclerview'", RecyclerView.class);
    // header_iv is both a field and a click target, so one lookup serves both the cast field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.header_iv, "field 'header_iv' and method 'StartAccount'");
    target.header_iv = Utils.castView(view, R.id.header_iv, "field 'header_iv'", ImageView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // StartAccount takes no parameter, so the clicked view is not passed on.
        target.StartAccount();
      }
    });
    target.nick_tv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nick_tv'", TextView.class);
    target.mobile_tv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobile_tv'", TextView.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", MaterialRatingBar.class);
    target.vip_rl = Utils.findRequiredViewAsType(source, R.id.vip_rl, "field 'vip_rl'", RelativeLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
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
    MineAgentFragment target = this.target;
    // Throws on a second call before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.term_recyclerview = null;
    target.header_iv = null;
    target.nick_tv = null;
    target.mobile_tv = null;
    target.company_tv = null;
    target.ratingbar = null;
    target.vip_rl = null;
    target.xrefreshview = null;

    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
  }
}
