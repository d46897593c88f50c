/*
 * Connects EntrustNativeFragment to its inflated layout. The constructor runs inside
 * ButterKnife.bind: it finds each required view by id, casts it into the matching fragment field,
 * and installs debouncing click listeners. Those listeners forward to typeChoice for the five
 * tabs, to sendCodeClick, and to submitClick. Views that carry a listener are also kept in private
 * fields, so unbind can detach the listeners after nulling the fragment's view fields. unbind may
 * run only once.
 */
package com.lanvarex.mvp.fragment;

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

import com.lanvarex.widget.ClearableEditText;

public class EntrustNativeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what marks the bindings as already
   * cleared.
   */
  private EntrustNativeFragment target;

  /**
   * Kept only for the views that get a click listener, so unbind can remove those listeners.
   */
  private View tabOfficeRbView;
  private View tabShopsRbView;
  private View tabWorkshopsRbView;
  private View tabCountrysideRbView;
  private View tabDevelopmentRbView;
  private View sendCodeTvView;
  private View submitTvView;

  @UiThread
  public EntrustNativeFragment_ViewBinding(final EntrustNativeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tab_office_rb, "field 'tab_office_rb' and method 'typeChoice'");
    // castView checks that the found view is a RadioButton before it is stored in the fragment
    // field.
    target.tab_office_rb = Utils.castView(view, R.id.tab_office_rb, "field 'tab_office_rb'", RadioButton.class);
    tabOfficeRbView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton, which typeChoice needs to read the id.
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
    // Same view serves as the bound field and the click source for requesting a code.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'send_code_tv' and method 'sendCodeClick'");
    target.send_code_tv = Utils.castView(view, R.id.send_code_tv, "field 'send_code_tv'", TextView.class);
    sendCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // sendCodeClick takes no parameter, so nothing is cast here.
        target.sendCodeClick();
      }
    });
    // The text inputs get fields but no listeners, so no private View reference is kept for them.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", ClearableEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearableEditText.class);
    target.et_details = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'et_details'", ClearableEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // submit_tv has no field in the fragment; it is looked up only to attach submitClick.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submitClick'");
    submitTvView = view;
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
    EntrustNativeFragment target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so fragment code that runs after onDestroyView finds null rather
    // than a detached view.
    target.tab_office_rb = null;
    target.tab_shops_rb = null;
    target.tab_workshops_rb = null;
    target.tab_countryside_rb = null;
    target.tab_development_rb = null;
    target.send_code_tv = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_details = null;
    target.et_code = null;

    // Removing the listeners drops their captured reference to the fragment before the stored
    // views are released.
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
    sendCodeTvView.setOnClickListener(null);
    sendCodeTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
