/*
 * Wires a ReleaseOfficeFragment to its inflated layout. The constructor looks up each required
 * view under the given root, stores it in the fragment's matching field, and attaches debounced
 * click listeners that forward taps to the fragment's priceUnitChoice, releaseClick,
 * transactionModeChoice and onClick handlers. Views that carry a listener are also kept in this
 * object's own fields. That lets unbind remove each listener and null every fragment field the
 * constructor set. A missing view or a view of the wrong type makes the constructor throw rather
 * than leave a null field behind.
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

public class ReleaseOfficeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set by the constructor and cleared first thing in unbind, so a
   * null here means the bindings were already released.
   */
  private ReleaseOfficeFragment target;

  /**
   * Each view field below holds one clickable view so unbind can remove its listener. The ly rows
   * and online_tv have no field on the fragment, so these fields are the only references to them
   * after binding.
   */
  private View view2131296989;

  private View view2131297042;

  private View view2131296986;

  private View view2131296400;

  private View view2131296769;

  private View view2131296773;

  private View view2131296768;

  private View view2131296775;

  private View view2131296777;

  private View view2131296771;

  private View view2131296766;

  private View view2131296774;

  private View view2131296770;

  private View view2131296853;

  /**
   * Annotated to run on the UI thread, since it touches views and attaches listeners. Each
   * required lookup throws an IllegalStateException naming the field or method if the id is absent
   * under source, and the AsType and castView calls also throw if the view is not of the field's
   * type.
   */
  @UiThread
  public ReleaseOfficeFragment_ViewBinding(final ReleaseOfficeFragment target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, whether or not it also gets a fragment field.
    View view;
    target.photos_rv = Utils.findRequiredViewAsType(source, R.id.photos_rv, "field 'photos_rv'", RecyclerView.class);
    target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    target.class_tv = Utils.findRequiredViewAsType(source, R.id.class_tv, "field 'class_tv'", TextView.class);
    target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
    target.decoration_tv = Utils.findRequiredViewAsType(source, R.id.decoration_tv, "field 'decoration_tv'", TextView.class);
    target.subsidiary_tv = Utils.findRequiredViewAsType(source, R.id.subsidiary_tv, "field 'subsidiary_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    // rent_unit_tv is fetched once as a plain View and then cast for the field, so the same
    // instance receives the listener. Taps call priceUnitChoice with no argument.
    view = Utils.findRequiredView(source, R.id.rent_unit_tv, "field 'rent_unit_tv' and method 'priceUnitChoice'");
    target.rent_unit_tv = Utils.castView(view, R.id.rent_unit_tv, "field 'rent_unit_tv'", TextView.class);
    view2131296989 = view;
    // The debounced listener drops a tap that arrives while an earlier debounced tap is still
    // pending, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceUnitChoice();
      }
    });
    // save_draft_tv and online_tv both route to releaseClick, and the tapped view is passed
    // through, so the single handler receives which of the two was pressed.
    view = Utils.findRequiredView(source, R.id.save_draft_tv, "field 'save_draft_tv' and method 'releaseClick'");
    target.save_draft_tv = Utils.castView(view, R.id.save_draft_tv, "field 'save_draft_tv'", TextView.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before the call and throws, naming
        // the method and parameter position, if it is not.
        target.releaseClick(Utils.castParam(p0, "doClick", 0, "releaseClick", 0, TextView.class));
      }
    });
    // rent_rb and buy_rb share transactionModeChoice, and each passes itself as the RadioButton
    // argument.
    view = Utils.findRequiredView(source, R.id.rent_rb, "field 'rent_rb' and method 'transactionModeChoice'");
    target.rent_rb = Utils.castView(view, R.id.rent_rb, "field 'rent_rb'", RadioButton.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transactionModeChoice(Utils.castParam(p0, "doClick", 0, "transactionModeChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_rb, "field 'buy_rb' and method 'transactionModeChoice'");
    target.buy_rb = Utils.castView(view, R.id.buy_rb, "field 'buy_rb'", RadioButton.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transactionModeChoice(Utils.castParam(p0, "doClick", 0, "transactionModeChoice", 0, RadioButton.class));
      }
    });
    // The inputs and text views from here to basic_park_tv only get fragment fields and no
    // listener, so unbind just nulls them and keeps no reference to them here.
    target.area_et = Utils.findRequiredViewAsType(source, R.id.area_et, "field 'area_et'", ClearableEditText.class);
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", ClearableEditText.class);
    target.property_et = Utils.findRequiredViewAsType(source, R.id.property_et, "field 'property_et'", ClearableEditText.class);
    target.property_price_et = Utils.findRequiredViewAsType(source, R.id.property_price_et, "field 'property_price_et'", ClearableEditText.class);
    target.message_title_et = Utils.findRequiredViewAsType(source, R.id.message_title_et, "field 'message_title_et'", ClearableEditText.class);
    target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", ClearableEditText.class);
    target.tag_et = Utils.findRequiredViewAsType(source, R.id.tag_et, "field 'tag_et'", ClearableEditText.class);
    target.floor_tv = Utils.findRequiredViewAsType(source, R.id.floor_tv, "field 'floor_tv'", TextView.class);
    target.basic_build_tv = Utils.findRequiredViewAsType(source, R.id.basic_build_tv, "field 'basic_build_tv'", TextView.class);
    target.basic_park_tv = Utils.findRequiredViewAsType(source, R.id.basic_park_tv, "field 'basic_park_tv'", TextView.class);
    // The nine ly_ rows bind a click handler only, and all of them call the same onClick with the
    // row cast to LinearLayout. castParam runs inside doClick, so a row that is some other view
    // type fails on its first tap, not at bind time.
    view = Utils.findRequiredView(source, R.id.ly_class, "method 'onClick'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_level, "method 'onClick'");
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_building_name, "method 'onClick'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_park_name, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_subsidiary, "method 'onClick'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_floor, "method 'onClick'");
    view2131296771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_area, "method 'onClick'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_location, "method 'onClick'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_decoration, "method 'onClick'");
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, LinearLayout.class));
      }
    });
    // online_tv is bound for its click only and shares releaseClick with save_draft_tv.
    view = Utils.findRequiredView(source, R.id.online_tv, "method 'releaseClick'");
    view2131296853 = view;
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
    ReleaseOfficeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind hits the check above.
    this.target = null;

    // Nulls the same 22 fragment fields the constructor assigned, and leaves the fragment's other
    // state untouched.
    target.photos_rv = null;
    target.location_tv = null;
    target.area_tv = null;
    target.class_tv = null;
    target.level_tv = null;
    target.decoration_tv = null;
    target.subsidiary_tv = null;
    target.address_tv = null;
    target.rent_unit_tv = null;
    target.save_draft_tv = null;
    target.rent_rb = null;
    target.buy_rb = null;
    target.area_et = null;
    target.price_et = null;
    target.property_et = null;
    target.property_price_et = null;
    target.message_title_et = null;
    target.description_et = null;
    target.tag_et = null;
    target.floor_tv = null;
    target.basic_build_tv = null;
    target.basic_park_tv = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners captured
    // the fragment, so detaching them stops the views from keeping the fragment reachable or
    // calling into it.
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296771.setOnClickListener(null);
    view2131296771 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
  }
}
