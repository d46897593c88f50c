/*
 * Connects ParkActivity's view fields and click methods to the views in a layout. The constructor
 * looks up each required id under the source view, casts it to the field's type and assigns it
 * directly, which means those fields must not be private. It also attaches click listeners that
 * forward to finishClick, lookforMenu or lookMore. unbind undoes all of this and throws if called
 * a second time.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;

/**
 * Holds the activity until unbind. Null afterwards marks the bindings as cleared.
 */
public class ParkActivity_ViewBinding implements Unbinder {
  private ParkActivity target;

  /**
   * Each of these fields keeps one clickable view, so unbind can remove its listener. All are set
   * once in the constructor.
   */
  private View view2131296357;

  private View view2131297201;

  private View view2131296870;

  private View view2131296873;

  private View view2131296963;

  private View view2131296758;

  private View view2131296756;

  private View view2131296757;

  @UiThread
  public ParkActivity_ViewBinding(ParkActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkActivity_ViewBinding(final ParkActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws when the id is missing or the view has another type. The quoted text
    // names the field in that error.
    target.top_toolbar_comm = Utils.findRequiredViewAsType(source, R.id.top_toolbar_comm, "field 'top_toolbar_comm'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // back_iv is both a field and a click target, so a single lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'finishClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296357 = view;
    // ButterKnife's debouncing listener ignores clicks that follow each other too quickly, so one
    // tap cannot close the screen twice.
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
    target.parkJudge_tab = Utils.findRequiredViewAsType(source, R.id.parkJudge_tab, "field 'parkJudge_tab'", TabLayout.class);
    target.tl_tab_two = Utils.findRequiredViewAsType(source, R.id.tl_tab_two, "field 'tl_tab_two'", TabLayout.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.parkJudge_recycler = Utils.findRequiredViewAsType(source, R.id.parkJudge_recycler, "field 'parkJudge_recycler'", RecyclerView.class);
    target.industry_recycler = Utils.findRequiredViewAsType(source, R.id.industry_recycler, "field 'industry_recycler'", RecyclerView.class);
    target.park_recycler = Utils.findRequiredViewAsType(source, R.id.park_recycler, "field 'park_recycler'", RecyclerView.class);
    target.parkJudge_ly = Utils.findRequiredViewAsType(source, R.id.parkJudge_ly, "field 'parkJudge_ly'", LinearLayout.class);
    target.industry_ly = Utils.findRequiredViewAsType(source, R.id.industry_ly, "field 'industry_ly'", LinearLayout.class);
    target.park_ly = Utils.findRequiredViewAsType(source, R.id.park_ly, "field 'park_ly'", LinearLayout.class);
    // top_back_iv has no field, only a listener, and goes to the same finishClick as back_iv.
    view = Utils.findRequiredView(source, R.id.top_back_iv, "method 'finishClick'");
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.park_index_ly, "method 'lookforMenu'");
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view to lookforMenu as a LinearLayout. The numbers and names
        // only identify the parameter if the cast fails.
        target.lookforMenu(Utils.castParam(p0, "doClick", 0, "lookforMenu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.park_posture_ly, "method 'lookforMenu'");
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookforMenu(Utils.castParam(p0, "doClick", 0, "lookforMenu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.release_entrust_ly, "method 'lookforMenu'");
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookforMenu(Utils.castParam(p0, "doClick", 0, "lookforMenu", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.look_more_parkJudge, "method 'lookMore'");
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // lookMore receives its clicked view as a TextView.
        target.lookMore(Utils.castParam(p0, "doClick", 0, "lookMore", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.look_more_industry, "method 'lookMore'");
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMore(Utils.castParam(p0, "doClick", 0, "lookMore", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.look_more_park, "method 'lookMore'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMore(Utils.castParam(p0, "doClick", 0, "lookMore", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The null check on the local copy makes a second unbind throw instead of clearing twice.
    ParkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references here keeps the activity from holding views after unbinding.
    target.top_toolbar_comm = null;
    target.titleTv = null;
    target.back_iv = null;
    target.toolbar_comm = null;
    target.observable_scrollview = null;
    target.fail_layout = null;
    target.banner = null;
    target.parkJudge_tab = null;
    target.tl_tab_two = null;
    target.xrefreshview = null;
    target.parkJudge_recycler = null;
    target.industry_recycler = null;
    target.park_recycler = null;
    target.parkJudge_ly = null;
    target.industry_ly = null;
    target.park_ly = null;

    // The stored views are needed to reach the listeners, so each listener is removed before its
    // reference is nulled.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
  }
}
