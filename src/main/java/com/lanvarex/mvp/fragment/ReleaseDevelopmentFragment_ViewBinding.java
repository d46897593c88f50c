/*
 * Connects a ReleaseDevelopmentFragment to the views of its inflated layout and sends clicks back
 * to it. The constructor resolves each required view and assigns it to the fragment's fields. It
 * wraps the draft view, the publish view and the three ly_ row views in debounced listeners that
 * call releaseClick or onClick. Those five views are remembered here so that unbind, called once,
 * can detach their listeners after nulling the fragment's fields.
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

public class ReleaseDevelopmentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind and checked there to reject a second release.
   */
  private ReleaseDevelopmentFragment target;

  /**
   * Kept only to detach click listeners in unbind. onlineView and the ly_ views have no matching
   * fragment field.
   */
  private View saveDraftView;

  private View lyLandTypeView;

  private View lyAreaView;

  private View lyLocationView;

  private View onlineView;

  /**
   * Runs on the main thread against a source hierarchy that must contain every id below. Any
   * absent id throws, and the quoted string names the binding that required it.
   */
  @UiThread
  public ReleaseDevelopmentFragment_ViewBinding(final ReleaseDevelopmentFragment target,
      View source) {
    this.target = target;

    View view;
    target.photos_rv = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photos_rv'", RecyclerView.class);
    target.land_type_tv = Utils.findRequiredViewAsType(source, R.id.land_type_tv, "field 'land_type_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", ClearableEditText.class);
    // Unlike the countryside form, price_unit_tv here is bound only as a plain field and receives
    // no click listener from this class.
    target.price_unit_tv = Utils.findRequiredViewAsType(source, R.id.price_unit_tv, "field 'price_unit_tv'", TextView.class);
    // save_draft_tv is looked up once as a View, cast into the fragment field, then reused for its
    // listener.
    view = Utils.findRequiredView(source, R.id.save_draft_tv, "field 'save_draft_tv' and method 'releaseClick'");
    target.save_draft_tv = Utils.castView(view, R.id.save_draft_tv, "field 'save_draft_tv'", TextView.class);
    saveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both save_draft_tv and online_tv call releaseClick with the clicked TextView, so the
        // fragment can branch on which button was pressed. castParam throws if the view is not a
        // TextView.
        target.releaseClick(Utils.<TextView>castParam(clicked, "doClick", 0, "releaseClick", 0, TextView.class));
      }
    });
    target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", ClearableEditText.class);
    target.area_et = Utils.findRequiredViewAsType(source, R.id.area_et, "field 'area_et'", ClearableEditText.class);
    target.leftyear_et = Utils.findRequiredViewAsType(source, R.id.leftyear_et, "field 'leftyear_et'", ClearableEditText.class);
    target.volumerate_et = Utils.findRequiredViewAsType(source, R.id.volumerate_et, "field 'volumerate_et'", ClearableEditText.class);
    target.greenspace_et = Utils.findRequiredViewAsType(source, R.id.greenspace_et, "field 'greenspace_et'", ClearableEditText.class);
    target.buildingdensity_et = Utils.findRequiredViewAsType(source, R.id.buildingdensity_et, "field 'buildingdensity_et'", ClearableEditText.class);
    target.buildingheight_et = Utils.findRequiredViewAsType(source, R.id.buildingheight_et, "field 'buildingheight_et'", ClearableEditText.class);
    target.message_title_et = Utils.findRequiredViewAsType(source, R.id.message_title_et, "field 'message_title_et'", ClearableEditText.class);
    target.tag_et = Utils.findRequiredViewAsType(source, R.id.tag_et, "field 'tag_et'", ClearableEditText.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", ClearableEditText.class);
    // The ly_land_type_tv row is handled as a LinearLayout despite its id suffix. castParam would
    // throw if that view's type changed without updating onClick.
    view = Utils.findRequiredView(source, R.id.ly_land_type_tv, "method 'onClick'");
    lyLandTypeView = view;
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
    // online_tv is bound last and only for clicks, so its view lives in onlineView alone.
    view = Utils.findRequiredView(source, R.id.online_tv, "method 'releaseClick'");
    onlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.releaseClick(Utils.<TextView>castParam(clicked, "doClick", 0, "releaseClick", 0, TextView.class));
      }
    });
  }

  /**
   * Throws IllegalStateException on a repeated call. Overriding subclasses must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseDevelopmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second call stop at the check instead of
    // repeating the clear.
    this.target = null;

    target.photos_rv = null;
    target.land_type_tv = null;
    target.area_tv = null;
    target.location_tv = null;
    target.price_et = null;
    target.price_unit_tv = null;
    target.save_draft_tv = null;
    target.address_et = null;
    target.area_et = null;
    target.leftyear_et = null;
    target.volumerate_et = null;
    target.greenspace_et = null;
    target.buildingdensity_et = null;
    target.buildingheight_et = null;
    target.message_title_et = null;
    target.tag_et = null;
    target.description_et = null;

    // Detaching listeners breaks the links from these views to the fragment, and nulling the
    // fields releases the views themselves.
    saveDraftView.setOnClickListener(null);
    saveDraftView = null;
    lyLandTypeView.setOnClickListener(null);
    lyLandTypeView = null;
    lyAreaView.setOnClickListener(null);
    lyAreaView = null;
    lyLocationView.setOnClickListener(null);
    lyLocationView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
  }
}
