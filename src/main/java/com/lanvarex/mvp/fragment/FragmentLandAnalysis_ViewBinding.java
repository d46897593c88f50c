/*
 * Binds FragmentLandAnalysis's image, title, body and tag-row fields to the inflated layout. It
 * also attaches a debouncing click listener on head_layout that calls headLayoutClick. unbind
 * nulls those fields and removes the listener, and may run only once.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class FragmentLandAnalysis_ViewBinding implements Unbinder {
  private FragmentLandAnalysis target;

  /**
   * Kept so unbind can remove the click listener from head_layout.
   */
  private View headLayoutView;

  @UiThread
  public FragmentLandAnalysis_ViewBinding(final FragmentLandAnalysis target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type.
    target.news_img = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'news_img'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.body_tv = Utils.findRequiredViewAsType(source, R.id.body_tv, "field 'body_tv'", TextView.class);
    target.mark_layout = Utils.findRequiredViewAsType(source, R.id.mark_layout, "field 'mark_layout'", LinearLayout.class);
    // head_layout has no field in the fragment; it is looked up only for the click handler.
    view = Utils.findRequiredView(source, R.id.head_layout, "method 'headLayoutClick'");
    headLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentLandAnalysis target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_img = null;
    target.title_tv = null;
    target.body_tv = null;
    target.mark_layout = null;

    // Detaching the listener drops its captured reference to the fragment.
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
  }
}
