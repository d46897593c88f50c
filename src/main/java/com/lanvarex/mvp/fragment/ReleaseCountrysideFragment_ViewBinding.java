/*
 * Connects a ReleaseCountrysideFragment to the views of its inflated layout and routes their
 * clicks back to it. The constructor looks up each required view in the source hierarchy and
 * stores it in the fragment's fields. It also attaches debounced click listeners that forward to
 * priceUnitClick, releaseClick or onClick. Views that carry a listener are also kept in private
 * fields here so unbind can detach them. unbind is meant to be called once after construction; it
 * clears the fragment's fields and every listener this class attached.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class ReleaseCountrysideFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a null value is how unbind detects that
   * the bindings were already released.
   */
  private ReleaseCountrysideFragment target;

  /**
   * Views like this are kept only so unbind can remove their click listeners. The fragment's own
   * fields for these views, where they exist, are cleared separately.
   */
  private View priceUnitView;

  private View saveDraftView;

  private View onlineView;

  private View lyClassView;

  private View lyTransferClassView;

  private View lyPayTypeView;

  private View lySubsidiaryView;

  private View lyAreaView;

  private View lyLocationView;

  /**
   * Must run on the main thread after the layout holding every referenced id has been inflated
   * into source. A missing id makes findRequiredView or findRequiredViewAsType throw, and the
   * quoted description names the field or method that needed it.
   */
  @UiThread
  public ReleaseCountrysideFragment_ViewBinding(final ReleaseCountrysideFragment target,
      View source) {
    this.target = target;

    View view;
    target.photos_rv = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photos_rv'", RecyclerView.class);
    target.class_tv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'class_tv'", TextView.class);
    target.transferclass_tv = Utils.findRequiredViewAsType(source, R.id.transferclass_tv, "field 'transferclass_tv'", TextView.class);
    target.subsidiary_tv = Utils.findRequiredViewAsType(source, R.id.subsidiary_tv, "field 'subsidiary_tv'", TextView.class);
    target.pay_type_tv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'pay_type_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    // price_unit_tv needs both a typed field and a click listener. The view is fetched once as a
    // plain View, cast for the field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.price_unit_tv, "field 'price_unit_tv' and method 'priceUnitClick'");
    target.price_unit_tv = Utils.castView(view, R.id.price_unit_tv, "field 'price_unit_tv'", TextView.class);
    priceUnitView = view;
    // The debouncing listener ignores further clicks until a runnable it posts re-enables it, so a
    // fast double tap reaches priceUnitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.priceUnitClick();
      }
    });
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_draft_tv, "field 'save_draft_tv' and method 'releaseClick'");
    target.save_draft_tv = Utils.castView(view, R.id.save_draft_tv, "field 'save_draft_tv'", TextView.class);
    saveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam hands the clicked view to releaseClick as a TextView. Because online_tv also
        // routes here, the fragment receives the specific button and can tell saving a draft from
        // publishing.
        target.releaseClick(Utils.<TextView>castParam(clicked, "doClick", 0, "releaseClick", 0, TextView.class));
      }
    });
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", ClearableEditText.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", ClearableEditText.class);
    target.area_et = Utils.findRequiredViewAsType(source, R.id.area_et, "field 'area_et'", ClearableEditText.class);
    target.circulation_year_et = Utils.findRequiredViewAsType(source, R.id.circulation_year_et, "field 'circulation_year_et'", ClearableEditText.class);
    target.leftYear_et = Utils.findRequiredViewAsType(source, R.id.leftYear_et, "field 'leftYear_et'", ClearableEditText.class);
    target.message_title_et = Utils.findRequiredViewAsType(source, R.id.message_title_et, "field 'message_title_et'", ClearableEditText.class);
    target.tag_et = Utils.findRequiredViewAsType(source, R.id.tag_et, "field 'tag_et'", ClearableEditText.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", ClearableEditText.class);
    // online_tv has no field on the fragment, only a click binding, so its view is stored solely
    // in onlineView for later detaching.
    view = Utils.findRequiredView(source, R.id.online_tv, "method 'releaseClick'");
    onlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.releaseClick(Utils.<TextView>castParam(clicked, "doClick", 0, "releaseClick", 0, TextView.class));
      }
    });
    // The six ly_ rows all call the same onClick with the tapped LinearLayout. castParam throws if
    // the clicked view is not a LinearLayout, so changing the type of these layout roots requires
    // changing onClick's parameter type.
    view = Utils.findRequiredView(source, R.id.ly_class, "method 'onClick'");
    lyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(Utils.<LinearLayout>castParam(clicked, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_transferClass, "method 'onClick'");
    lyTransferClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(Utils.<LinearLayout>castParam(clicked, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_pay_type, "method 'onClick'");
    lyPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(Utils.<LinearLayout>castParam(clicked, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_subsidiary, "method 'onClick'");
    lySubsidiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(Utils.<LinearLayout>castParam(clicked, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_area, "method 'onClick'");
    lyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(Utils.<LinearLayout>castParam(clicked, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_location, "method 'onClick'");
    lyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(Utils.<LinearLayout>castParam(clicked, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. Subclasses
   * overriding this must call super so the release still happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseCountrysideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call stop at the check above.
    this.target = null;

    target.photos_rv = null;
    target.class_tv = null;
    target.transferclass_tv = null;
    target.subsidiary_tv = null;
    target.pay_type_tv = null;
    target.location_tv = null;
    target.price_unit_tv = null;
    target.area_tv = null;
    target.save_draft_tv = null;
    target.price_et = null;
    target.address_tv = null;
    target.area_et = null;
    target.circulation_year_et = null;
    target.leftYear_et = null;
    target.message_title_et = null;
    target.tag_et = null;
    target.description_et = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, and nulling
    // the field drops this object's hold on the view.
    priceUnitView.setOnClickListener(null);
    priceUnitView = null;
    saveDraftView.setOnClickListener(null);
    saveDraftView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
    lyClassView.setOnClickListener(null);
    lyClassView = null;
    lyTransferClassView.setOnClickListener(null);
    lyTransferClassView = null;
    lyPayTypeView.setOnClickListener(null);
    lyPayTypeView = null;
    lySubsidiaryView.setOnClickListener(null);
    lySubsidiaryView = null;
    lyAreaView.setOnClickListener(null);
    lyAreaView = null;
    lyLocationView.setOnClickListener(null);
    lyLocationView = null;
  }
}
