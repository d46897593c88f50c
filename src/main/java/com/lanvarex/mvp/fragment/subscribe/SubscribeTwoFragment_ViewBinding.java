/*
 * Binds a SubscribeTwoFragment's views and click handlers from a source view, and undoes that
 * binding later. The constructor looks up each required view, casts it into the target's field,
 * and attaches debouncing click listeners. Those listeners forward to typeChoice, demandChoice,
 * citySelect or submitClick. Each clicked view is also kept in a private field so that unbind can
 * find it again. unbind clears the target's fields, then detaches and drops every kept listener,
 * and it may run only once after construction.
 */
package com.lanvarex.mvp.fragment.subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class SubscribeTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as cleared, so a
   * second unbind throws.
   */
  private SubscribeTwoFragment target;

  /**
   * Each view field keeps one view that received a listener, so unbind can remove that listener;
   * the names are used as they stand.
   */
  private View view2131297140;

  private View view2131297143;

  private View view2131297144;

  private View view2131297141;

  private View view2131297136;

  private View view2131296425;

  private View view2131297131;

  /**
   * Must run on the UI thread, as the annotation marks, because it touches views and sets
   * listeners on them.
   */
  @UiThread
  public SubscribeTwoFragment_ViewBinding(final SubscribeTwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tab_office_rb, "field 'tab_office' and method 'typeChoice'");
    // castView throws if the found view is not a RadioButton, so a layout change of widget type
    // fails here rather than later.
    target.tab_office = Utils.castView(view, R.id.tab_office_rb, "field 'tab_office'", RadioButton.class);
    view2131297140 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches typeChoice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view to typeChoice as a RadioButton; office, shops and
        // workshops share this handler, so typeChoice must tell them apart by its argument.
        target.typeChoice(Utils.<RadioButton>castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_shops_rb, "field 'tab_shops' and method 'typeChoice'");
    target.tab_shops = Utils.castView(view, R.id.tab_shops_rb, "field 'tab_shops'", RadioButton.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChoice(Utils.<RadioButton>castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_workshops_rb, "field 'tab_workshops' and method 'typeChoice'");
    target.tab_workshops = Utils.castView(view, R.id.tab_workshops_rb, "field 'tab_workshops'", RadioButton.class);
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeChoice(Utils.<RadioButton>castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
      }
    });
    // Rent and buy share demandChoice, which likewise receives the pressed RadioButton.
    view = Utils.findRequiredView(source, R.id.tab_rent_rb, "field 'tab_rent' and method 'demandChoice'");
    target.tab_rent = Utils.castView(view, R.id.tab_rent_rb, "field 'tab_rent'", RadioButton.class);
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.demandChoice(Utils.<RadioButton>castParam(p0, "doClick", 0, "demandChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_buy_rb, "field 'tab_buy' and method 'demandChoice'");
    target.tab_buy = Utils.castView(view, R.id.tab_buy_rb, "field 'tab_buy'", RadioButton.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.demandChoice(Utils.<RadioButton>castParam(p0, "doClick", 0, "demandChoice", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'city_tv' and method 'citySelect'");
    target.city_tv = Utils.castView(view, R.id.city_tv, "field 'city_tv'", TextView.class);
    view2131296425 = view;
    // The city click passes no argument; citySelect reads what it needs from the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.citySelect();
      }
    });
    // The two area inputs get no listener, so no view field is kept for them and unbind only nulls
    // the target fields.
    target.min_area_et = Utils.findRequiredViewAsType(source, R.id.min_area_et, "field 'min_area_et'", EditText.class);
    target.max_area_et = Utils.findRequiredViewAsType(source, R.id.max_area_et, "field 'max_area_et'", EditText.class);
    // submit_tv gets a click handler only; no target field is assigned, so the fragment cannot
    // reach this view through a bound field.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submitClick'");
    view2131297131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeTwoFragment target = this.target;
    // Reading target into a local first lets the method null this.target before clearing the
    // fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_office = null;
    target.tab_shops = null;
    target.tab_workshops = null;
    target.tab_rent = null;
    target.tab_buy = null;
    target.city_tv = null;
    target.min_area_et = null;
    target.max_area_et = null;

    // The listeners are anonymous classes that hold the fragment, so removing them stops the views
    // from keeping it reachable after unbind.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131297131.setOnClickListener(null);
    view2131297131 = null;
  }
}
