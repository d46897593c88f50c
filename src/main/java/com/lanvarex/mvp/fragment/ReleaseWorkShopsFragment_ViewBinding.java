/*
 * Connects the views of a layout to the fields of a ReleaseWorkShopsFragment and sends their
 * clicks to its methods, then undoes both. The constructor searches the given source view by id
 * for each view, checks its type, and stores it in the target's field. For each clickable view it
 * attaches a DebouncingOnClickListener that calls the matching target method, and keeps that view
 * in a field of its own. unbind nulls the target's fields and detaches every stored listener. It
 * may run only once per instance: the target reference is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class ReleaseWorkShopsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; its null state is what unbind
   * checks to reject a repeated call.
   */
  private ReleaseWorkShopsFragment target;

  /**
   * Each View field in this run holds a clickable view only so that unbind can remove its listener
   * later; views bound purely as data fields get no such field.
   */
  private View rentUnitTvView;

  private View saveDraftTvView;

  private View rentRbView;

  private View buyRbView;

  private View lyClassView;

  private View parkLayoutView;

  private View lySubsidiaryView;

  private View lyAreaView;

  private View lyBuildView;

  private View lyLocationView;

  private View onlineTvView;

  /**
   * source is the root searched for every id. A required view that is missing, or that has the
   * wrong type, makes the lookup throw, and the quoted text names the field or method in that
   * error.
   */
  @UiThread
  public ReleaseWorkShopsFragment_ViewBinding(final ReleaseWorkShopsFragment target,
      View source) {
    this.target = target;

    // Reused as scratch for each view that needs a listener, so one lookup serves both the field
    // assignment and the listener setup.
    View view;
    target.photos_rv = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photos_rv'", RecyclerView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    // The view is found once, then castView checks that it is a TextView before it goes into the
    // field, so one id feeds both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.rent_unit_tv, "field 'rent_unit_tv' and method 'priceUnitChoice'");
    target.rent_unit_tv = Utils.castView(view, R.id.rent_unit_tv, "field 'rent_unit_tv'", TextView.class);
    rentUnitTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a fast double tap calls priceUnitChoice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceUnitChoice();
      }
    });
    target.class_tv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'class_tv'", TextView.class);
    target.subsidiary_tv = Utils.findRequiredViewAsType(source, R.id.subsidiary_tv, "field 'subsidiary_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_draft_tv, "field 'save_draft_tv' and method 'releaseClick'");
    target.save_draft_tv = Utils.castView(view, R.id.save_draft_tv, "field 'save_draft_tv'", TextView.class);
    saveDraftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into a TextView for releaseClick's parameter; online_tv
        // also routes here, so releaseClick can tell the two buttons apart only by the view it
        // receives.
        target.releaseClick(Utils.castParam(p0, "doClick", 0, "releaseClick", 0, TextView.class));
      }
    });
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", ClearableEditText.class);
    target.house_area_et = Utils.findRequiredViewAsType(source, R.id.house_area_et, "field 'house_area_et'", ClearableEditText.class);
    target.area_et = Utils.findRequiredViewAsType(source, R.id.area_et, "field 'area_et'", ClearableEditText.class);
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", ClearableEditText.class);
    target.kva_et = Utils.findRequiredViewAsType(source, R.id.kva_et, "field 'kva_et'", ClearableEditText.class);
    target.leftyear_et = Utils.findRequiredViewAsType(source, R.id.leftyear_et, "field 'leftyear_et'", ClearableEditText.class);
    target.message_title_et = Utils.findRequiredViewAsType(source, R.id.message_title_et, "field 'message_title_et'", ClearableEditText.class);
    target.tag_et = Utils.findRequiredViewAsType(source, R.id.tag_et, "field 'tag_et'", ClearableEditText.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", ClearableEditText.class);
    target.build_tv = Utils.findRequiredViewAsType(source, R.id.build_tv, "field 'build_tv'", TextView.class);
    // rent_rb and buy_rb share transactionModeChoice and pass the clicked RadioButton, which is
    // how that method learns which mode was chosen.
    view = Utils.findRequiredView(source, R.id.rent_rb, "field 'rent_rb' and method 'transactionModeChoice'");
    target.rent_rb = Utils.castView(view, R.id.rent_rb, "field 'rent_rb'", RadioButton.class);
    rentRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transactionModeChoice(Utils.castParam(p0, "doClick", 0, "transactionModeChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_rb, "field 'buy_rb' and method 'transactionModeChoice'");
    target.buy_rb = Utils.castView(view, R.id.buy_rb, "field 'buy_rb'", RadioButton.class);
    buyRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transactionModeChoice(Utils.castParam(p0, "doClick", 0, "transactionModeChoice", 0, RadioButton.class));
      }
    });
    target.park_tv = Utils.findRequiredViewAsType(source, R.id.park_tv, "field 'park_tv'", TextView.class);
    // The six layout rows from here down have no target field and are bound only for clicks; all
    // of them call onClick with the row cast to LinearLayout, and castParam fails if the row is
    // any other type.
    view = Utils.findRequiredView(source, R.id.ly_class, "method 'onClick'");
    lyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.park_layout, "method 'onClick'");
    parkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_subsidiary, "method 'onClick'");
    lySubsidiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_area, "method 'onClick'");
    lyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_build, "method 'onClick'");
    lyBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_location, "method 'onClick'");
    lyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    // Bound only as a click target; it shares releaseClick with save_draft_tv.
    view = Utils.findRequiredView(source, R.id.online_tv, "method 'releaseClick'");
    onlineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseClick(Utils.castParam(p0, "doClick", 0, "releaseClick", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work, so a second
    // unbind stops at the guard instead of clearing things twice.
    ReleaseWorkShopsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the fragment from holding on to a torn-down view tree; after
    // unbind the fragment must not read any of these fields.
    target.photos_rv = null;
    target.location_tv = null;
    target.rent_unit_tv = null;
    target.class_tv = null;
    target.subsidiary_tv = null;
    target.area_tv = null;
    target.save_draft_tv = null;
    target.address_tv = null;
    target.house_area_et = null;
    target.area_et = null;
    target.price_et = null;
    target.kva_et = null;
    target.leftyear_et = null;
    target.message_title_et = null;
    target.tag_et = null;
    target.description_et = null;
    target.build_tv = null;
    target.rent_rb = null;
    target.buy_rb = null;
    target.park_tv = null;

    // Each listener is an anonymous class that captures target, so it is removed before the view
    // field is dropped; otherwise a view that outlives the binding would still reach the fragment.
    rentUnitTvView.setOnClickListener(null);
    rentUnitTvView = null;
    saveDraftTvView.setOnClickListener(null);
    saveDraftTvView = null;
    rentRbView.setOnClickListener(null);
    rentRbView = null;
    buyRbView.setOnClickListener(null);
    buyRbView = null;
    lyClassView.setOnClickListener(null);
    lyClassView = null;
    parkLayoutView.setOnClickListener(null);
    parkLayoutView = null;
    lySubsidiaryView.setOnClickListener(null);
    lySubsidiaryView = null;
    lyAreaView.setOnClickListener(null);
    lyAreaView = null;
    lyBuildView.setOnClickListener(null);
    lyBuildView = null;
    lyLocationView.setOnClickListener(null);
    lyLocationView = null;
    onlineTvView.setOnClickListener(null);
    onlineTvView = null;
  }
}
