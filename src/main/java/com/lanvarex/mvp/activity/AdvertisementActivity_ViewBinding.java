/*
 * Binds AdvertisementActivity's progress bar and banner fields to the layout and makes a click on
 * the progress bar call clickJump. unbind clears both fields and the bar's listener, and it throws
 * if called a second time.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.utils.banner.BannerSelf;
import com.lanvarex.widget.progressWidget.CicleProgressBar;

public class AdvertisementActivity_ViewBinding implements Unbinder {
  private AdvertisementActivity target;

  private View view2131296422;

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. castView then checks that the view is
    // a CicleProgressBar before it is stored.
    view = Utils.findRequiredView(source, R.id.circle_progress_bar, "field 'circle_progress_bar' and method 'clickJump'");
    target.circle_progress_bar = Utils.castView(view, R.id.circle_progress_bar, "field 'circle_progress_bar'", CicleProgressBar.class);
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickJump();
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerSelf.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity target = this.target;
    // target is set to null on the first call, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_progress_bar = null;
    target.banner = null;

    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}
