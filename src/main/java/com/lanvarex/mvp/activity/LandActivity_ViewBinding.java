/*
 * Connects LandActivity's view fields to the views in its layout and sends clicks on the back icon
 * to finishClick, then undoes all of it in unbind. The one-argument constructor uses the activity
 * window's decor view as the root and hands off to the two-argument constructor, which fills every
 * field from that root. The back icon view is kept in a field so that unbind can detach its
 * listener. unbind can run only once, because a second call finds target null and throws.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;

public class LandActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is cleared in unbind, and that null value is what marks the
   * bindings as gone.
   */
  private LandActivity target;

  /**
   * Holds the back icon view so unbind can remove its click listener after the activity's fields
   * are nulled.
   */
  private View view2131296357;

  @UiThread
  public LandActivity_ViewBinding(LandActivity target) {
    // The decor view covers the whole window, so any id set through setContentView can be found.
    // This constructor must therefore run after the content view is set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandActivity_ViewBinding(final LandActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The back icon is fetched as a plain View because the same view serves both the back_iv field
    // and the finishClick listener. castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'finishClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296357 = view;
    // DebouncingOnClickListener ignores a click that lands while an earlier one is still being
    // handled, so a rapid double tap does not call finishClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishClick();
      }
    });
    target.toolbar_comm = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar_comm'", Toolbar.class);
    target.observable_scrollview = Utils.findRequiredViewAsType(source, R.id.observable_scrollview, "field 'observable_scrollview'", NestedScrollView.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.menuRecycler = Utils.findRequiredViewAsType(source, R.id.menu_recycler, "field 'menuRecycler'", RecyclerView.class);
    target.list_recycler = Utils.findRequiredViewAsType(source, R.id.list_recycler, "field 'list_recycler'", RecyclerView.class);
    target.tl_tab_one = Utils.findRequiredViewAsType(source, R.id.tl_tab_one, "field 'tl_tab_one'", TabLayout.class);
    target.tl_tab_two = Utils.findRequiredViewAsType(source, R.id.tl_tab_two, "field 'tl_tab_two'", TabLayout.class);
    target.tl_tab_three = Utils.findRequiredViewAsType(source, R.id.tl_tab_three, "field 'tl_tab_three'", TabLayout.class);
    target.frame_one = Utils.findRequiredViewAsType(source, R.id.frame_one, "field 'frame_one'", FrameLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandActivity target = this.target;
    // Clearing target before the fields are nulled makes any repeat call fail loudly instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.back_iv = null;
    target.toolbar_comm = null;
    target.observable_scrollview = null;
    target.fail_layout = null;
    target.banner = null;
    target.menuRecycler = null;
    target.list_recycler = null;
    target.tl_tab_one = null;
    target.tl_tab_two = null;
    target.tl_tab_three = null;
    target.frame_one = null;
    target.xrefreshview = null;

    // The anonymous listener holds the final target, so removing it drops the view's last path
    // back to the activity.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
