/*
 * Binds MapSpecialAssetActivity to its inflated layout. The constructor looks up the map, a detail
 * panel with its text and image views, a search field with its clear button, four filter radio
 * buttons and a radio group, storing each in the activity's field as the expected type. Clickable
 * views get debounced listeners that call the activity's handlers: all four filter buttons share
 * onCheckChanged, while back_iv and search_layout have listeners only and no field. Each
 * listened-to view is also kept here so unbind can later remove its listener and null all activity
 * fields.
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

public class MapSpecialAssetActivity_ViewBinding implements Unbinder {
  /**
   * Target of every field write and handler call; unbind nulls it and throws if it is already
   * null.
   */
  private MapSpecialAssetActivity target;
  
  private View viewHouseDetailLayout;
  
  private View viewClearWordsIv;
  
  private View viewAreaRb;
  
  /**
   * Holds back_iv only for unbind; the activity has no field for this view.
   */
  private View viewBackIv;
  
  private View viewLocationIv;
  
  private View viewCityRb;
  
  private View viewPriceRb;
  
  private View viewTypeRb;
  
  private View viewSearchLayout;
  
  @UiThread
  public MapSpecialAssetActivity_ViewBinding(MapSpecialAssetActivity activity) {
    // Searches from the window's decor view, which covers the whole content layout, so the layout
    // must already be set before this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public MapSpecialAssetActivity_ViewBinding(final MapSpecialAssetActivity target, View source) {
    this.target = target;
    // Throws IllegalStateException if map_view is missing from source or is not a MapView, naming
    // the field in the message.
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    // The view is found once and used three ways: cast into the activity field, kept in
    // viewHouseDetailLayout for unbind, and given the click listener.
    View view = Utils.findRequiredView(source, R.id.house_detail_layout, "field 'house_detail_layout' and method 'HouseDetailClick'");
    target.house_detail_layout = Utils.castView(view, R.id.house_detail_layout, "field 'house_detail_layout'", RelativeLayout.class);
    this.viewHouseDetailLayout = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still pending, so
    // a fast double tap opens the detail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.HouseDetailClick();
          }
        });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", TextView.class);
    // clear_words_iv is bound to clearKeyWords with no argument, so the handler does not receive
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.clear_words_iv, "field 'clear_words_iv' and method 'clearKeyWords'");
    target.clear_words_iv = Utils.castView(view, R.id.clear_words_iv, "field 'clear_words_iv'", ImageView.class);
    this.viewClearWordsIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.clearKeyWords();
          }
        });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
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
    this.viewLocationIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.locationClick();
          }
        });
    // The four filter buttons (city, area, price, type) all call onCheckChanged with the clicked
    // button cast to RadioButton; castParam throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    this.viewCityRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
          }
        });
    view = Utils.findRequiredView(source, R.id.area_rb, "field 'area_rb' and method 'onCheckChanged'");
    target.area_rb = Utils.castView(view, R.id.area_rb, "field 'area_rb'", RadioButton.class);
    this.viewAreaRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
          }
        });
    view = Utils.findRequiredView(source, R.id.price_rb, "field 'price_rb' and method 'onCheckChanged'");
    target.price_rb = Utils.castView(view, R.id.price_rb, "field 'price_rb'", RadioButton.class);
    this.viewPriceRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
          }
        });
    // type_rb is the fourth button routed to onCheckChanged, so that handler must also tell
    // type_rb apart from the other three.
    view = Utils.findRequiredView(source, R.id.type_rb, "field 'type_rb' and method 'onCheckChanged'");
    target.type_rb = Utils.castView(view, R.id.type_rb, "field 'type_rb'", RadioButton.class);
    this.viewTypeRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
          }
        });
    // The group is looked up with no listener; button clicks are handled above through each
    // button's own listener.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // The description mentions only the method because no field receives back_iv; its click calls
    // imgClick.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'imgClick'");
    this.viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.imgClick();
          }
        });
    // The listener sits on the search_layout container, so a tap anywhere in it calls searchIv.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'searchIv'");
    this.viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.searchIv();
          }
        });
  }
  
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the field clearing below after this.target
    // is set to null.
    MapSpecialAssetActivity mapSpecialAssetActivity = this.target;
    if (mapSpecialAssetActivity != null) {
      this.target = null;
      // Every field set in the constructor is nulled here, so the activity no longer references
      // the view tree.
      mapSpecialAssetActivity.map_view = null;
      mapSpecialAssetActivity.house_detail_layout = null;
      mapSpecialAssetActivity.search_et = null;
      mapSpecialAssetActivity.clear_words_iv = null;
      mapSpecialAssetActivity.tv_title = null;
      mapSpecialAssetActivity.img_num_tv = null;
      mapSpecialAssetActivity.land_area_tv = null;
      mapSpecialAssetActivity.type_tv = null;
      mapSpecialAssetActivity.address_tv = null;
      mapSpecialAssetActivity.land_price_tv = null;
      mapSpecialAssetActivity.img_iv = null;
      mapSpecialAssetActivity.button_ly = null;
      mapSpecialAssetActivity.land_updatetime_tv = null;
      mapSpecialAssetActivity.location_iv = null;
      mapSpecialAssetActivity.city_rb = null;
      mapSpecialAssetActivity.area_rb = null;
      mapSpecialAssetActivity.price_rb = null;
      mapSpecialAssetActivity.type_rb = null;
      mapSpecialAssetActivity.radio_group = null;
      // Each listener is removed before its reference is dropped, so a view that outlives the
      // activity cannot keep it reachable or call its handlers.
      this.viewHouseDetailLayout.setOnClickListener(null);
      this.viewHouseDetailLayout = null;
      this.viewClearWordsIv.setOnClickListener(null);
      this.viewClearWordsIv = null;
      this.viewLocationIv.setOnClickListener(null);
      this.viewLocationIv = null;
      this.viewCityRb.setOnClickListener(null);
      this.viewCityRb = null;
      this.viewAreaRb.setOnClickListener(null);
      this.viewAreaRb = null;
      this.viewPriceRb.setOnClickListener(null);
      this.viewPriceRb = null;
      this.viewTypeRb.setOnClickListener(null);
      this.viewTypeRb = null;
      this.viewBackIv.setOnClickListener(null);
      this.viewBackIv = null;
      this.viewSearchLayout.setOnClickListener(null);
      this.viewSearchLayout = null;
      return;
    }
    // A second unbind lands here, because the first call set target to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
