/*
 * Looks up the map screen's views under a root view, stores them in fields of the given
 * MapHangActivity, and attaches click listeners that call back into that activity. Four of the
 * clickable views are stored only in the binding, and three have no activity field at all, so the
 * binding keeps its own reference to each of them. unbind reverses this: it nulls every activity
 * field, removes each listener and drops the kept references. The expected order is one
 * constructor call, then at most one unbind; a second unbind throws.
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

public class MapHangActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MapHangActivity target;

  /**
   * This and the other View fields below hold clickable views only so unbind can remove their
   * listeners later.
   */
  private View houseDetailLayoutView;

  private View clearWordsIvView;

  private View locationIvView;

  private View cityRbView;

  private View ghytRbView;

  private View backIvView;

  private View searchLayoutView;

  @UiThread
  public MapHangActivity_ViewBinding(MapHangActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapHangActivity_ViewBinding(final MapHangActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted text names the field in that message.
    target.oprationIv = Utils.findRequiredViewAsType(source, R.id.opration_iv, "field 'oprationIv'", ImageView.class);
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    view = Utils.findRequiredView(source, R.id.house_detail_layout, "field 'house_detail_layout' and method 'HouseDetailClick'");
    target.house_detail_layout = Utils.castView(view, R.id.house_detail_layout, "field 'house_detail_layout'", RelativeLayout.class);
    houseDetailLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the next frame after an
    // earlier one, and that gate is shared by every view using it, so a quick double tap calls
    // HouseDetailClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.HouseDetailClick();
      }
    });
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_words_iv, "field 'clear_words_iv' and method 'clearKeyWords'");
    target.clear_words_iv = Utils.castView(view, R.id.clear_words_iv, "field 'clear_words_iv'", ImageView.class);
    clearWordsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    locationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    // city_rb and ghyt_rb both call onCheckChanged; castParam hands over the clicked view as a
    // RadioButton so the handler can tell which was pressed, and throws if it is not one.
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    cityRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ghyt_rb, "field 'ghyt_rb' and method 'onCheckChanged'");
    target.ghyt_rb = Utils.castView(view, R.id.ghyt_rb, "field 'ghyt_rb'", RadioButton.class);
    ghytRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    // radio_group is bound as a field only; selection reaches the activity through the per-button
    // click listeners above.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // back_iv is looked up only for its click, with no activity field, so backIvView is the
    // binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'imgClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'searchIv'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchIv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any other step means a second call
    // stops at the null check.
    MapHangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oprationIv = null;
    target.map_view = null;
    target.house_detail_layout = null;
    target.search_et = null;
    target.clear_words_iv = null;
    target.tv_title = null;
    target.land_no_tv = null;
    target.city_tv = null;
    target.purpose_tv = null;
    target.price_tv = null;
    target.area_tv = null;
    target.location_iv = null;
    target.city_rb = null;
    target.ghyt_rb = null;
    target.radio_group = null;

    // Each anonymous listener captures target, so clearing them keeps views that outlive the
    // activity from holding it reachable.
    houseDetailLayoutView.setOnClickListener(null);
    houseDetailLayoutView = null;
    clearWordsIvView.setOnClickListener(null);
    clearWordsIvView = null;
    locationIvView.setOnClickListener(null);
    locationIvView = null;
    cityRbView.setOnClickListener(null);
    cityRbView = null;
    ghytRbView.setOnClickListener(null);
    ghytRbView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
