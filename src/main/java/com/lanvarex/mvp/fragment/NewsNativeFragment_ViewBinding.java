/*
 * Binds the news-tab fragment's tab strip, banner, title and hint texts, banner container, pager,
 * fail layout and app bar from its layout, and routes taps on the search icon to searchClick. The
 * constructor writes each required view into the fragment's fields and keeps the search icon so
 * that unbind can detach its listener. After unbind the fragment's fields are null, and any
 * further unbind call throws.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.CustomViewPager;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;

public class NewsNativeFragment_ViewBinding implements Unbinder {
  private NewsNativeFragment target;

  /**
   * The search icon, held only for listener removal because the fragment has no field for it.
   */
  private View view2131297065;

  @UiThread
  public NewsNativeFragment_ViewBinding(final NewsNativeFragment target, View source) {
    this.target = target;

    View view;
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", RelativeLayout.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'searchClick'");
    view2131297065 = view;
    // Taps go through a debouncing listener, which filters out rapid repeated taps on the search
    // icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNativeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_tab = null;
    target.banner = null;
    target.title_tv = null;
    target.banner_layout = null;
    target.hint_tv = null;
    target.viewpager = null;
    target.fail_layout = null;
    target.appbar = null;

    // The listener is removed before the reference is dropped, so the icon no longer calls into
    // the fragment after unbinding.
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
  }
}
