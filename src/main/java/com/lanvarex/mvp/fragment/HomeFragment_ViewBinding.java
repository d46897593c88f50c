/*
 * Binds a HomeFragment's fields to views found by resource id in an inflated view tree, and wires
 * six of those views' clicks to the fragment's handler methods. The constructor does all lookups
 * and listener setup on the UI thread; a required lookup throws if its id is missing or the view
 * has the wrong type. unbind reverses the work: it nulls the fragment's view fields and detaches
 * every listener. A null target marks a binding that has already been cleared.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.widget.ObservableScrollView;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These six fields keep the views that got click listeners, so unbind can reach them again. This
   * includes search_tv and the look-more views, which have no field in the fragment.
   */
  private View view2131296753;

  private View view2131296664;

  private View view2131297071;

  private View view2131296784;

  private View view2131296929;

  private View view2131296350;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", LinearLayout.class);
    // location_tv is both a field and a click source, so it is found once as a plain View.
    // castView then checks it against TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'location_tv' and method 'locationClick'");
    target.location_tv = Utils.castView(view, R.id.location_tv, "field 'location_tv'", TextView.class);
    view2131296753 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so a rapid double tap calls locationClick only once. The anonymous class
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_searcmap, "field 'iv_searcmap' and method 'mapClick'");
    target.iv_searcmap = Utils.castView(view, R.id.iv_searcmap, "field 'iv_searcmap'", ImageView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mapClick();
      }
    });
    target.menuRecycler = Utils.findRequiredViewAsType(source, R.id.menu_recycler, "field 'menuRecycler'", RecyclerView.class);
    target.selectedRecycler = Utils.findRequiredViewAsType(source, R.id.selected_recycler, "field 'selectedRecycler'", RecyclerView.class);
    target.agentRecycler = Utils.findRequiredViewAsType(source, R.id.agent_recycler, "field 'agentRecycler'", RecyclerView.class);
    target.market_recycler = Utils.findRequiredViewAsType(source, R.id.market_recycler, "field 'market_recycler'", RecyclerView.class);
    target.asset_recycler = Utils.findRequiredViewAsType(source, R.id.asset_recycler, "field 'asset_recycler'", RecyclerView.class);
    target.researchCenterRecycler = Utils.findRequiredViewAsType(source, R.id.research_center_recycler, "field 'researchCenterRecycler'", RecyclerView.class);
    target.observableScrollview = Utils.findRequiredViewAsType(source, R.id.observable_scrollview, "field 'observableScrollview'", ObservableScrollView.class);
    target.market_layout = Utils.findRequiredViewAsType(source, R.id.market_layout, "field 'market_layout'", LinearLayout.class);
    // search_tv has no fragment field. Only this class keeps a reference to it, for unbind's sake.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'searchClick'");
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    // Three look-more views share qualityMoreClick. castParam passes the tapped view as a
    // TextView, so the one handler receives whichever of the three was clicked.
    view = Utils.findRequiredView(source, R.id.market_look_more_tv, "method 'qualityMoreClick'");
    view2131296784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qualityMoreClick(Utils.castParam(p0, "doClick", 0, "qualityMoreClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.asset_look_more_tv, "method 'qualityMoreClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qualityMoreClick(Utils.castParam(p0, "doClick", 0, "qualityMoreClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.quality_look_more_tv, "method 'qualityMoreClick'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qualityMoreClick(Utils.castParam(p0, "doClick", 0, "qualityMoreClick", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently passing, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so the binding is marked as used even if a later
    // step fails.
    this.target = null;

    target.toolbar_layout = null;
    target.location_tv = null;
    target.xrefreshview = null;
    target.banner = null;
    target.fail_layout = null;
    target.iv_searcmap = null;
    target.menuRecycler = null;
    target.selectedRecycler = null;
    target.agentRecycler = null;
    target.market_recycler = null;
    target.asset_recycler = null;
    target.researchCenterRecycler = null;
    target.observableScrollview = null;
    target.market_layout = null;

    // Each listener is set to null so these views stop holding anonymous listeners that reference
    // the fragment. The view field is then dropped as well.
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}
