/*
 * Binds BoutiqueSupermarketActivity's view fields to views found by ID under a root view, and
 * routes clicks on the back icon and five "look more" texts to the activity's handlers. The
 * constructor must run after the layout is inflated, because each required lookup throws if its ID
 * is missing or the view has the wrong type. unbind reverses the work: it clears every view field
 * on the activity and detaches each listener it attached. A second unbind throws instead of
 * silently doing nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.widget.AutoNewLineLayout;
import com.lanvarex.widget.RequestFailLayout;
import com.youth.banner.Banner;

public class BoutiqueSupermarketActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private BoutiqueSupermarketActivity target;

  /**
   * Views that receive click listeners are also held here so unbind can detach those listeners.
   * The five look-more views have no field on the activity, so these references are the only
   * handle on them.
   */
  private View backIvView;
  private View partnersLookMoreView;
  private View financialLookMoreView;
  private View bestLookMoreView;
  private View hangLookMoreView;
  private View assetLookMoreView;

  @UiThread
  public BoutiqueSupermarketActivity_ViewBinding(BoutiqueSupermarketActivity target) {
    // Uses the window's decor view as the search root, so every ID below must be inside the
    // activity's content; calling this before setContentView makes the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoutiqueSupermarketActivity_ViewBinding(final BoutiqueSupermarketActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // back_iv backs both a field and a click method, so it is first found untyped and the listener
    // is attached to it. castView then checks that it is an ImageView, and the description names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'finishClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the re-enable posted by
    // the previous click has run. Its flag is shared by all debounced listeners, so a quick tap on
    // another bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishClick();
      }
    });
    target.toolbar_comm = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar_comm'", Toolbar.class);
    target.observable_scrollview = Utils.findRequiredViewAsType(source, R.id.observable_scrollview, "field 'observable_scrollview'", NestedScrollView.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    target.tags_layout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tags_layout'", AutoNewLineLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.botique_news_layout = Utils.findRequiredViewAsType(source, R.id.botique_news_layout, "field 'botique_news_layout'", LinearLayout.class);
    target.menuRecycler = Utils.findRequiredViewAsType(source, R.id.menu_recycler, "field 'menuRecycler'", RecyclerView.class);
    target.specialOffers_recycler = Utils.findRequiredViewAsType(source, R.id.specialOffers_recycler, "field 'specialOffers_recycler'", RecyclerView.class);
    target.partners_recycler = Utils.findRequiredViewAsType(source, R.id.partners_recycler, "field 'partners_recycler'", RecyclerView.class);
    target.financial_recycler = Utils.findRequiredViewAsType(source, R.id.financial_recycler, "field 'financial_recycler'", RecyclerView.class);
    target.botique_news_recycler = Utils.findRequiredViewAsType(source, R.id.botique_news_recycler, "field 'botique_news_recycler'", RecyclerView.class);
    target.tl_tab_best = Utils.findRequiredViewAsType(source, R.id.tl_tab_best, "field 'tl_tab_best'", TabLayout.class);
    target.frame_best = Utils.findRequiredViewAsType(source, R.id.frame_best, "field 'frame_best'", FrameLayout.class);
    target.tl_tab_asset = Utils.findRequiredViewAsType(source, R.id.tl_tab_asset, "field 'tl_tab_asset'", TabLayout.class);
    target.frame_asset = Utils.findRequiredViewAsType(source, R.id.frame_asset, "field 'frame_asset'", FrameLayout.class);
    target.botique_hang_recycler = Utils.findRequiredViewAsType(source, R.id.botique_hang_recycler, "field 'botique_hang_recycler'", RecyclerView.class);
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    // All five look-more views call the same lookMoreClick. castParam casts the clicked view to
    // TextView, or throws with both method names if it is another type. The passed view is
    // therefore the only thing that tells lookMoreClick which section was tapped.
    view = Utils.findRequiredView(source, R.id.partners_look_more_tv, "method 'lookMoreClick'");
    partnersLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMoreClick(Utils.castParam(p0, "doClick", 0, "lookMoreClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.financial_look_more_tv, "method 'lookMoreClick'");
    financialLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMoreClick(Utils.castParam(p0, "doClick", 0, "lookMoreClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.botique_best_look_more_tv, "method 'lookMoreClick'");
    bestLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMoreClick(Utils.castParam(p0, "doClick", 0, "lookMoreClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.botique_hang_look_more_tv, "method 'lookMoreClick'");
    hangLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMoreClick(Utils.castParam(p0, "doClick", 0, "lookMoreClick", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.botique_asset_look_more_tv, "method 'lookMoreClick'");
    assetLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMoreClick(Utils.castParam(p0, "doClick", 0, "lookMoreClick", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueSupermarketActivity target = this.target;
    // Calling unbind again fails fast here. target is nulled straight away, so any later call sees
    // the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.back_iv = null;
    target.toolbar_comm = null;
    target.observable_scrollview = null;
    target.fail_layout = null;
    target.tags_layout = null;
    target.banner = null;
    target.botique_news_layout = null;
    target.menuRecycler = null;
    target.specialOffers_recycler = null;
    target.partners_recycler = null;
    target.financial_recycler = null;
    target.botique_news_recycler = null;
    target.tl_tab_best = null;
    target.frame_best = null;
    target.tl_tab_asset = null;
    target.frame_asset = null;
    target.botique_hang_recycler = null;
    target.xrefreshview = null;

    // Each listener is an anonymous class that holds the final target parameter. Removing it stops
    // the views from keeping the activity reachable after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    partnersLookMoreView.setOnClickListener(null);
    partnersLookMoreView = null;
    financialLookMoreView.setOnClickListener(null);
    financialLookMoreView = null;
    bestLookMoreView.setOnClickListener(null);
    bestLookMoreView = null;
    hangLookMoreView.setOnClickListener(null);
    hangLookMoreView = null;
    assetLookMoreView.setOnClickListener(null);
    assetLookMoreView = null;
  }
}
