/*
 * Binds the news screen's views to its fields and sends taps on the back and search icons to
 * imageViewClick. The constructor looks up every view under a root view, and unbind clears the
 * fields and the two click listeners. unbind works once per binder; a second call throws.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.CustomViewPager;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;

public class NewsNativeActivity_ViewBinding implements Unbinder {
  private NewsNativeActivity target;

  private View backIvView;

  private View searchIvView;

  @UiThread
  public NewsNativeActivity_ViewBinding(NewsNativeActivity target) {
    // Uses the window's decor view as the root, so it only finds views once setContentView has
    // run, as NewsNativeActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsNativeActivity_ViewBinding(final NewsNativeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_iv is missing from the layout. The description string only names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imageViewClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    // A debouncing listener ignores a tap that arrives before an earlier tap has been handled, so
    // one press runs imageViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is cast to ImageView so imageViewClick can switch on its id.
        target.imageViewClick(Utils.castParam(clicked, "doClick", 0, "imageViewClick", 0, ImageView.class));
      }
    });
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.banner_layout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'banner_layout'", RelativeLayout.class);
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // search_iv has no field, only a click handler. The view is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'imageViewClick'");
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imageViewClick(Utils.castParam(clicked, "doClick", 0, "imageViewClick", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNativeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_iv = null;
    target.tl_tab = null;
    target.banner = null;
    target.title_tv = null;
    target.banner_layout = null;
    target.hint_tv = null;
    target.viewpager = null;
    target.fail_layout = null;
    target.appbar = null;

    // Removing the listeners stops the views from holding on to the activity after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
