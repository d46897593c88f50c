/*
 * Connects the fields and click handlers of ReleaseDemandActivity to the views under a root view,
 * and undoes that in unbind. The one-argument constructor uses the activity window's decor view as
 * that root. Each view is looked up by id and cast to the field's type; the quoted field and
 * method names describe the view in the exception ButterKnife throws when it is missing or of the
 * wrong type. Views with click handlers are also kept in private fields so unbind can remove their
 * listeners, and unbind may run only once.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class ReleaseDemandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReleaseDemandActivity target;

  /**
   * These ten fields hold the clickable views only so unbind can detach their listeners.
   */
  private View tabOfficeRbView;

  private View tabShopsRbView;

  private View tabWorkshopsRbView;

  private View tabCountrysideRbView;

  private View tabDevelopmentRbView;

  private View rentRbView;

  private View buyRbView;

  private View priceUnitTvView;

  private View areaTvView;

  private View releaseOnlineTvView;

  @UiThread
  public ReleaseDemandActivity_ViewBinding(ReleaseDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseDemandActivity_ViewBinding(final ReleaseDemandActivity target, View source) {
    this.target = target;

    View view;
    target.editBt = Utils.findRequiredViewAsType(source, R.id.bt_edit, "field 'editBt'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_comm, "field 'toolbar'", Toolbar.class);
    target.type_layout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'type_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_office_rb, "field 'tab_office_rb' and method 'typeChoice'");
    target.tab_office_rb = Utils.castView(view, R.id.tab_office_rb, "field 'tab_office_rb'", RadioButton.class);
    tabOfficeRbView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five type buttons call the same typeChoice, which tells them apart by view id;
        // castParam casts the clicked view to RadioButton for it.
        target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_shops_rb, "field 'tab_shops_rb' and method 'typeChoice'");
    target.tab_shops_rb = Utils.castView(view, R.id.tab_shops_rb, "field 'tab_shops_rb'", RadioButton.class);
    tabShopsRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_workshops_rb, "field 'tab_workshops_rb' and method 'typeChoice'");
    target.tab_workshops_rb = Utils.castView(view, R.id.tab_workshops_rb, "field 'tab_workshops_rb'", RadioButton.class);
    tabWorkshopsRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_countryside_rb, "field 'tab_countryside_rb' and method 'typeChoice'");
    target.tab_countryside_rb = Utils.castView(view, R.id.tab_countryside_rb, "field 'tab_countryside_rb'", RadioButton.class);
    tabCountrysideRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_development_rb, "field 'tab_development_rb' and method 'typeChoice'");
    target.tab_development_rb = Utils.castView(view, R.id.tab_development_rb, "field 'tab_development_rb'", RadioButton.class);
    tabDevelopmentRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_rb, "field 'rent_rb' and method 'rentOrBuy'");
    target.rent_rb = Utils.castView(view, R.id.rent_rb, "field 'rent_rb'", RadioButton.class);
    rentRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rent and buy clicks go to the RadioButton overload of rentOrBuy, not the int one.
        target.rentOrBuy(Utils.castParam(p0, "doClick", 0, "rentOrBuy", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_rb, "field 'buy_rb' and method 'rentOrBuy'");
    target.buy_rb = Utils.castView(view, R.id.buy_rb, "field 'buy_rb'", RadioButton.class);
    buyRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rentOrBuy(Utils.castParam(p0, "doClick", 0, "rentOrBuy", 0, RadioButton.class));
      }
    });
    target.area_unit_tv = Utils.findRequiredViewAsType(source, R.id.area_unit_tv, "field 'area_unit_tv'", TextView.class);
    // price_unit_tv is bound both as a field and as a click target for the unit picker.
    view = Utils.findRequiredView(source, R.id.price_unit_tv, "field 'price_unit_tv' and method 'priceUnitChoiceClick'");
    target.price_unit_tv = Utils.castView(view, R.id.price_unit_tv, "field 'price_unit_tv'", TextView.class);
    priceUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.priceUnitChoiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'area_tv' and method 'choiceCity'");
    target.area_tv = Utils.castView(view, R.id.area_tv, "field 'area_tv'", TextView.class);
    areaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCity();
      }
    });
    // The four text fields and the radio group get fields only, with no click listener.
    target.area_et = Utils.findRequiredViewAsType(source, R.id.area_et, "field 'area_et'", ClearableEditText.class);
    target.price_et = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'price_et'", ClearableEditText.class);
    target.demand_title_et = Utils.findRequiredViewAsType(source, R.id.demand_title_et, "field 'demand_title_et'", ClearableEditText.class);
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", ClearableEditText.class);
    target.demand_type_rg = Utils.findRequiredViewAsType(source, R.id.demand_type_rg, "field 'demand_type_rg'", RadioGroup.class);
    // The release button has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.release_online_tv, "method 'releaseOnline'");
    releaseOnlineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseOnline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    ReleaseDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields stops it from holding views after unbind.
    target.editBt = null;
    target.titleTv = null;
    target.toolbar = null;
    target.type_layout = null;
    target.tab_office_rb = null;
    target.tab_shops_rb = null;
    target.tab_workshops_rb = null;
    target.tab_countryside_rb = null;
    target.tab_development_rb = null;
    target.rent_rb = null;
    target.buy_rb = null;
    target.area_unit_tv = null;
    target.price_unit_tv = null;
    target.area_tv = null;
    target.area_et = null;
    target.price_et = null;
    target.demand_title_et = null;
    target.content_et = null;
    target.demand_type_rg = null;

    // Removing the listeners keeps the views from calling back into the activity after unbind.
    tabOfficeRbView.setOnClickListener(null);
    tabOfficeRbView = null;
    tabShopsRbView.setOnClickListener(null);
    tabShopsRbView = null;
    tabWorkshopsRbView.setOnClickListener(null);
    tabWorkshopsRbView = null;
    tabCountrysideRbView.setOnClickListener(null);
    tabCountrysideRbView = null;
    tabDevelopmentRbView.setOnClickListener(null);
    tabDevelopmentRbView = null;
    rentRbView.setOnClickListener(null);
    rentRbView = null;
    buyRbView.setOnClickListener(null);
    buyRbView = null;
    priceUnitTvView.setOnClickListener(null);
    priceUnitTvView = null;
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    releaseOnlineTvView.setOnClickListener(null);
    releaseOnlineTvView = null;
  }
}
