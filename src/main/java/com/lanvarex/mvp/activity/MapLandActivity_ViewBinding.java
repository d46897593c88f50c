/*
 * Binds MapLandActivity to its inflated layout. The constructor looks up each required view by id,
 * stores it in the matching activity field as the expected widget type, and attaches debounced
 * click listeners that call the activity's handler methods. Four filter radio buttons share
 * onCheckChanged and two tab buttons share radioButtonClick, so each call passes the clicked
 * button for the handler to tell them apart. Each view given a listener is also kept here, so
 * unbind can detach every listener and null every activity field; unbind succeeds only once per
 * instance.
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

public class MapLandActivity_ViewBinding implements Unbinder
{
  /**
   * Activity whose fields this binding fills and whose handlers the listeners call; unbind sets it
   * to null, and that null is how a second unbind is detected.
   */
  private MapLandActivity target;
  
  /**
   * These view fields exist only so unbind can remove the listeners later, and each holds the same
   * view object that is also stored in the activity field, if there is one.
   */
  private View viewBackIv;
  
  private View viewHouseDetailLayout;
  
  private View viewCityRb;
  
  private View viewAreaRb;
  
  private View viewPriceRb;
  
  private View viewLocationIv;
  
  private View viewMoreRb;
  
  /**
   * The search view has no activity field, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View viewSearchIv;
  
  private View viewDevelopRb;
  
  private View viewShopsRb;
  
  @UiThread
  public MapLandActivity_ViewBinding(MapLandActivity activity)
  {
    // Searches from the window's decor view, so any view in the content layout can be found;
    // setContentView must already have run, or the required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public MapLandActivity_ViewBinding(final MapLandActivity target, View source)
  {
    this.target = target;
    
    // findRequiredView throws IllegalStateException with this description if source holds no view
    // with the id; castView then throws if the view is not an ImageView.
    View view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'finishClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    
    this.viewBackIv = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls finishClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        // castParam turns the clicked View into the ImageView parameter that finishClick expects
        // and throws if the view is of another type.
        target.finishClick(Utils.castParam(v, "doClick", 0, "finishClick", 0, ImageView.class));
      }
    });
    // findRequiredViewAsType does the lookup and cast in one step, for views that need a field but
    // no listener.
    target.map_view = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'map_view'", MapView.class);
    
    view = Utils.findRequiredView(source, R.id.house_detail_layout, "field 'house_detail_layout' and method 'HouseDetailClick'");
    target.house_detail_layout = Utils.castView(view, R.id.house_detail_layout, "field 'house_detail_layout'", RelativeLayout.class);
    
    this.viewHouseDetailLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.HouseDetailClick();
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
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.locationClick();
      }
    });
    
    // city_rb, area_rb, price_rb and more_rb all route to onCheckChanged with the clicked
    // RadioButton, so that handler must branch on which button it receives.
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    
    this.viewCityRb = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    
    view = Utils.findRequiredView(source, R.id.area_rb, "field 'area_rb' and method 'onCheckChanged'");
    target.area_rb = Utils.castView(view, R.id.area_rb, "field 'area_rb'", RadioButton.class);
    
    this.viewAreaRb = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    
    view = Utils.findRequiredView(source, R.id.price_rb, "field 'price_rb' and method 'onCheckChanged'");
    target.price_rb = Utils.castView(view, R.id.price_rb, "field 'price_rb'", RadioButton.class);
    
    this.viewPriceRb = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    
    view = Utils.findRequiredView(source, R.id.more_rb, "field 'more_rb' and method 'onCheckChanged'");
    target.more_rb = Utils.castView(view, R.id.more_rb, "field 'more_rb'", RadioButton.class);
    
    this.viewMoreRb = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    // All lookups search the same source, so finding the group after its buttons does not change
    // the result.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    
    // Id tab_develop_rb fills developRb and id tab_rural_rb fills shopsRb; both clicks go to
    // radioButtonClick with the clicked button.
    view = Utils.findRequiredView(source, R.id.tab_develop_rb, "field 'developRb' and method 'radioButtonClick'");
    target.developRb = Utils.castView(view, R.id.tab_develop_rb, "field 'developRb'", RadioButton.class);
    
    this.viewDevelopRb = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.radioButtonClick(Utils.castParam(v, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    
    view = Utils.findRequiredView(source, R.id.tab_rural_rb, "field 'shopsRb' and method 'radioButtonClick'");
    target.shopsRb = Utils.castView(view, R.id.tab_rural_rb, "field 'shopsRb'", RadioButton.class);
    
    this.viewShopsRb = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.radioButtonClick(Utils.castParam(v, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    
    // search_iv gets no field, and its clicks go to finishClick, the same handler as back_iv, so
    // castParam requires it to be an ImageView as well.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'finishClick'");
    this.viewSearchIv = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        target.finishClick(Utils.castParam(v, "doClick", 0, "finishClick", 0, ImageView.class));
      }
    });
  }
  
  @CallSuper
  public void unbind()
  {
    // Working through a local copy lets target be cleared first, so a repeated call fails at the
    // null check instead of touching fields again.
    MapLandActivity mapLandActivity = target;
    if (mapLandActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    
    // Nulling each field drops the activity's references to the view tree, and any use of these
    // fields after unbind finds null.
    mapLandActivity.back_iv = null;
    mapLandActivity.map_view = null;
    mapLandActivity.house_detail_layout = null;
    mapLandActivity.tv_title = null;
    mapLandActivity.img_num_tv = null;
    mapLandActivity.land_area_tv = null;
    mapLandActivity.type_tv = null;
    mapLandActivity.address_tv = null;
    mapLandActivity.land_price_tv = null;
    mapLandActivity.img_iv = null;
    mapLandActivity.button_ly = null;
    mapLandActivity.land_updatetime_tv = null;
    mapLandActivity.location_iv = null;
    mapLandActivity.city_rb = null;
    mapLandActivity.area_rb = null;
    mapLandActivity.price_rb = null;
    mapLandActivity.more_rb = null;
    mapLandActivity.radio_group = null;
    mapLandActivity.developRb = null;
    mapLandActivity.shopsRb = null;
    
    // Removing each listener breaks the chain from view to listener to activity, so a view that
    // outlives the activity cannot keep it reachable or call a handler on it.
    this.viewBackIv.setOnClickListener(null);
    this.viewBackIv = null;
    this.viewHouseDetailLayout.setOnClickListener(null);
    this.viewHouseDetailLayout = null;
    this.viewLocationIv.setOnClickListener(null);
    this.viewLocationIv = null;
    this.viewCityRb.setOnClickListener(null);
    this.viewCityRb = null;
    this.viewAreaRb.setOnClickListener(null);
    this.viewAreaRb = null;
    this.viewPriceRb.setOnClickListener(null);
    this.viewPriceRb = null;
    this.viewMoreRb.setOnClickListener(null);
    this.viewMoreRb = null;
    this.viewDevelopRb.setOnClickListener(null);
    this.viewDevelopRb = null;
    this.viewShopsRb.setOnClickListener(null);
    this.viewShopsRb = null;
    this.viewSearchIv.setOnClickListener(null);
    this.viewSearchIv = null;
  }
}
