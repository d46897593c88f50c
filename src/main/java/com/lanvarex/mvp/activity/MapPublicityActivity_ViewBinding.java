/*
 * Binds MapPublicityActivity to its layout. The constructor finds each required view by id, casts
 * it into the activity's field, and attaches debounced click listeners that forward to the
 * activity's handlers. back_iv and search_layout get only a listener and no field. Both radio
 * buttons share onCheckChanged. unbind clears the target, every activity field and every listener,
 * and throws if it is called again.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.baidu.mapapi.map.MapView;

public class MapPublicityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings are already gone.
   */
  private MapPublicityActivity target;
  
  private View viewHouseDetailLayout;
  
  private View viewClearWordsIv;
  
  private View viewLocationIv;
  
  private View viewCityRb;
  
  private View viewGhytRb;
  
  private View viewBackIv;
  
  /**
   * back_iv and search_layout have no activity fields, so these references are the only way unbind
   * can reach them to detach their listeners.
   */
  private View viewSearchLayout;
  
  @UiThread
  public MapPublicityActivity_ViewBinding(MapPublicityActivity activity) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public MapPublicityActivity_ViewBinding(final MapPublicityActivity target, View source) {
    this.target = target;
    // A missing id or a view of the wrong type throws right away, naming the field in the message,
    // so a layout change that drops a view fails at bind time rather than later.
    target.oprationIv = Utils.findRequiredViewAsType(source, R.id.opration_iv, "field 'oprationIv'", ImageView.class);
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    View view = Utils.findRequiredView(source, R.id.house_detail_layout, "field 'house_detail_layout' and method 'HouseDetailClick'");
    target.house_detail_layout = Utils.castView(view, R.id.house_detail_layout, "field 'house_detail_layout'", RelativeLayout.class);
    this.viewHouseDetailLayout = view;
    // The debounced listener ignores a click arriving while an earlier one is still being handled,
    // so HouseDetailClick runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.HouseDetailClick();
          }
        });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", TextView.class);
    // The clear button needs both a field and a listener, so the view is found once, cast into the
    // field and then kept here for unbind.
    view = Utils.findRequiredView(source, R.id.clear_words_iv, "field 'clear_words_iv' and method 'clearKeyWords'");
    target.clear_words_iv = Utils.castView(view, R.id.clear_words_iv, "field 'clear_words_iv'", ImageView.class);
    this.viewClearWordsIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.clearKeyWords();
          }
        });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.land_no_tv = Utils.findRequiredViewAsType(source, R.id.land_no_tv, "field 'land_no_tv'", TextView.class);
    target.city_tv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'city_tv'", TextView.class);
    target.purpose_tv = Utils.findRequiredViewAsType(source, R.id.purpose_tv, "field 'purpose_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.area_tv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'area_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location_iv, "field 'location_iv' and method 'locationClick'");
    target.location_iv = Utils.castView(view, R.id.location_iv, "field 'location_iv'", ImageView.class);
    this.viewLocationIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.locationClick();
          }
        });
    // city_rb and ghyt_rb both call onCheckChanged with the clicked RadioButton; castParam throws
    // if the clicked view is not one.
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    this.viewCityRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
          }
        });
    view = Utils.findRequiredView(source, R.id.ghyt_rb, "field 'ghyt_rb' and method 'onCheckChanged'");
    target.ghyt_rb = Utils.castView(view, R.id.ghyt_rb, "field 'ghyt_rb'", RadioButton.class);
    this.viewGhytRb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
          }
        });
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // The description names only the method, since back_iv fills no activity field here; its click
    // calls imgClick.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'imgClick'");
    this.viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View v) {
            target.imgClick();
          }
        });
    // Taps anywhere on search_layout call searchIv, not only taps on the search field inside it.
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
    MapPublicityActivity mapPublicityActivity = this.target;
    // Runs only on the first call; target is nulled before the fields, so every later call skips
    // this branch.
    if (mapPublicityActivity != null) {
      this.target = null;
      mapPublicityActivity.oprationIv = null;
      mapPublicityActivity.map_view = null;
      mapPublicityActivity.house_detail_layout = null;
      mapPublicityActivity.search_et = null;
      mapPublicityActivity.clear_words_iv = null;
      mapPublicityActivity.tv_title = null;
      mapPublicityActivity.land_no_tv = null;
      mapPublicityActivity.city_tv = null;
      mapPublicityActivity.purpose_tv = null;
      mapPublicityActivity.price_tv = null;
      mapPublicityActivity.area_tv = null;
      mapPublicityActivity.location_iv = null;
      mapPublicityActivity.city_rb = null;
      mapPublicityActivity.ghyt_rb = null;
      mapPublicityActivity.radio_group = null;
      // Detaching listeners stops a view that outlives the activity from holding it through the
      // listener or calling its handlers.
      this.viewHouseDetailLayout.setOnClickListener(null);
      this.viewHouseDetailLayout = null;
      this.viewClearWordsIv.setOnClickListener(null);
      this.viewClearWordsIv = null;
      this.viewLocationIv.setOnClickListener(null);
      this.viewLocationIv = null;
      this.viewCityRb.setOnClickListener(null);
      this.viewCityRb = null;
      this.viewGhytRb.setOnClickListener(null);
      this.viewGhytRb = null;
      this.viewBackIv.setOnClickListener(null);
      this.viewBackIv = null;
      this.viewSearchLayout.setOnClickListener(null);
      this.viewSearchLayout = null;
      return;
    }
    // Reached only when target is already null, that is, after an earlier unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
