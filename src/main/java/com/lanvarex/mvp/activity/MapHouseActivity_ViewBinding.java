/*
 * Looks up the house map screen's views under a root view, assigns them to fields of the given
 * MapHouseActivity, and routes clicks from eleven of them to four handler methods on it. back_iv
 * and search_iv both go to finishClick, the four filter buttons area, rent/sell, price and more go
 * to onCheckChanged, and the three tab buttons office, shops and workshops go to radioButtonClick.
 * The clicked view is passed in cast to the type the handler expects. Each clickable view is also
 * kept in a binding field so unbind can detach its listener after nulling the activity's fields; a
 * second unbind throws.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.baidu.mapapi.map.MapView;

public class MapHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MapHouseActivity target;

  /**
   * This and the other View fields keep clickable views so unbind can remove their listeners;
   * searchIvView is the only reference to search_iv, which has no activity field.
   */
  private View backIvView;

  private View houseDetailLayoutView;

  private View locationIvView;

  private View areaRbView;

  private View rentSellRbView;

  private View priceRbView;

  private View moreRbView;

  private View officeRbView;

  private View shopsRbView;

  private View workshopsRbView;

  private View searchIvView;

  @UiThread
  public MapHouseActivity_ViewBinding(MapHouseActivity target) {
    // The decor view is the lookup root here, so setContentView must have run first or required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapHouseActivity_ViewBinding(final MapHouseActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the handler, and appears in the exception
    // thrown when back_iv is missing.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'finishClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView for finishClick and throws
        // IllegalStateException if it is another type; search_iv below relies on the same cast.
        target.finishClick(Utils.castParam(p0, "doClick", 0, "finishClick", 0, ImageView.class));
      }
    });
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    view = Utils.findRequiredView(source, R.id.house_detail_layout, "field 'house_detail_layout' and method 'HouseDetailClick'");
    target.house_detail_layout = Utils.castView(view, R.id.house_detail_layout, "field 'house_detail_layout'", RelativeLayout.class);
    houseDetailLayoutView = view;
    // Debouncing ignores a second click before the next frame, and this gate is shared with every
    // other debounced view, so quickly tapping two views triggers only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HouseDetailClick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // These display views are bound as fields only, with no listeners, so unbind merely nulls
    // them.
    target.img_num_tv = Utils.findRequiredViewAsType(source, R.id.img_num_tv, "field 'img_num_tv'", TextView.class);
    target.land_area_tv = Utils.findRequiredViewAsType(source, R.id.land_area_tv, "field 'land_area_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.land_price_tv = Utils.findRequiredViewAsType(source, R.id.land_price_tv, "field 'land_price_tv'", TextView.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.button_ly = Utils.findRequiredViewAsType(source, R.id.button_ly, "field 'button_ly'", LinearLayout.class);
    target.land_updatetime_tv = Utils.findRequiredViewAsType(source, R.id.land_updatetime_tv, "field 'land_updatetime_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'location_iv' and method 'locationClick'");
    target.location_iv = Utils.castView(view, R.id.location_iv, "field 'location_iv'", ImageView.class);
    locationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    // All four filter buttons share onCheckChanged; the handler receives the clicked RadioButton
    // itself to decide which filter changed.
    view = Utils.findRequiredView(source, R.id.area_rb, "field 'area_rb' and method 'onCheckChanged'");
    target.area_rb = Utils.castView(view, R.id.area_rb, "field 'area_rb'", RadioButton.class);
    areaRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_sell_rb, "field 'rent_sell_rb' and method 'onCheckChanged'");
    target.rent_sell_rb = Utils.castView(view, R.id.rent_sell_rb, "field 'rent_sell_rb'", RadioButton.class);
    rentSellRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.price_rb, "field 'price_rb' and method 'onCheckChanged'");
    target.price_rb = Utils.castView(view, R.id.price_rb, "field 'price_rb'", RadioButton.class);
    priceRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_rb, "field 'more_rb' and method 'onCheckChanged'");
    target.more_rb = Utils.castView(view, R.id.more_rb, "field 'more_rb'", RadioButton.class);
    moreRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    // radio_group gets no listener of its own; its buttons report clicks individually through
    // onCheckChanged.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // The field name officeRb differs from the id tab_office_rb; the three tab buttons share
    // radioButtonClick, which receives whichever was clicked.
    view = Utils.findRequiredView(source, R.id.tab_office_rb, "field 'officeRb' and method 'radioButtonClick'");
    target.officeRb = Utils.castView(view, R.id.tab_office_rb, "field 'officeRb'", RadioButton.class);
    officeRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_shops_rb, "field 'shopsRb' and method 'radioButtonClick'");
    target.shopsRb = Utils.castView(view, R.id.tab_shops_rb, "field 'shopsRb'", RadioButton.class);
    shopsRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_workshops_rb, "field 'workshopsRb' and method 'radioButtonClick'");
    target.workshopsRb = Utils.castView(view, R.id.tab_workshops_rb, "field 'workshopsRb'", RadioButton.class);
    workshopsRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    // search_iv is bound for its click only and shares finishClick with back_iv, so that handler
    // gets either image view and must tell them apart from its argument.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'finishClick'");
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishClick(Utils.castParam(p0, "doClick", 0, "finishClick", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated call fail at the
    // check instead of touching fields twice.
    MapHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it release the views; after this any use of them in the
    // activity throws NullPointerException.
    target.back_iv = null;
    target.map_view = null;
    target.house_detail_layout = null;
    target.tv_title = null;
    target.img_num_tv = null;
    target.land_area_tv = null;
    target.type_tv = null;
    target.address_tv = null;
    target.land_price_tv = null;
    target.img_iv = null;
    target.button_ly = null;
    target.land_updatetime_tv = null;
    target.location_iv = null;
    target.area_rb = null;
    target.rent_sell_rb = null;
    target.price_rb = null;
    target.more_rb = null;
    target.radio_group = null;
    target.officeRb = null;
    target.shopsRb = null;
    target.workshopsRb = null;

    // Listeners capture target, so each is cleared before its reference is dropped, otherwise a
    // view outliving the activity would keep it reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    houseDetailLayoutView.setOnClickListener(null);
    houseDetailLayoutView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
    areaRbView.setOnClickListener(null);
    areaRbView = null;
    rentSellRbView.setOnClickListener(null);
    rentSellRbView = null;
    priceRbView.setOnClickListener(null);
    priceRbView = null;
    moreRbView.setOnClickListener(null);
    moreRbView = null;
    officeRbView.setOnClickListener(null);
    officeRbView = null;
    shopsRbView.setOnClickListener(null);
    shopsRbView = null;
    workshopsRbView.setOnClickListener(null);
    workshopsRbView = null;
    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
