/*
 * Binds a SpecialAssetListActivity's views by looking each id up in a source view tree, casting it
 * and storing it in the activity's fields. It also attaches debouncing click listeners that
 * forward to the activity's handlers. The constructor does all binding at once. unbind() reverses
 * it: it clears the activity's fields, then detaches every listener through references kept here,
 * and refuses a second call. The four filter radio buttons share one handler, and the back and map
 * icons share another, so those handlers receive the clicked view to tell the sources apart.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.widget.RequestFailLayout;

public class SpecialAssetListActivity_ViewBinding implements Unbinder {
  private SpecialAssetListActivity target;

  /**
   * Each view field below keeps a view that got a click listener, so unbind can still reach it
   * after the activity's own fields are nulled.
   */
  private View view2131296357;

  private View view2131297061;

  private View view2131296424;

  private View view2131296346;

  private View view2131296914;

  private View view2131296817;

  private View view2131297189;

  private View view2131296431;

  private View view2131296664;

  @UiThread
  public SpecialAssetListActivity_ViewBinding(SpecialAssetListActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialAssetListActivity_ViewBinding(final SpecialAssetListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message, naming the field and method affected.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgOnClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296357 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers imgOnClick
    // once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView for the handler's parameter and throws,
        // naming the handler, if the type does not match.
        target.imgOnClick(Utils.castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchClick'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", TextView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    // Views with no click handler are found and cast in one call and need no stored reference,
    // since nothing must be detached later.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    view2131296424 = view;
    // city_rb, area_rb, price_rb and more_rb all call onCheckChanged with the clicked RadioButton,
    // so that handler must decide which filter was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.area_rb, "field 'area_rb' and method 'onCheckChanged'");
    target.area_rb = Utils.castView(view, R.id.area_rb, "field 'area_rb'", RadioButton.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.price_rb, "field 'price_rb' and method 'onCheckChanged'");
    target.price_rb = Utils.castView(view, R.id.price_rb, "field 'price_rb'", RadioButton.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_rb, "field 'more_rb' and method 'onCheckChanged'");
    target.more_rb = Utils.castView(view, R.id.more_rb, "field 'more_rb'", RadioButton.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top_img, "field 'to_top_img' and method 'onClickToTop'");
    target.to_top_img = Utils.castView(view, R.id.to_top_img, "field 'to_top_img'", ImageView.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_words_iv, "field 'clear_words_iv' and method 'clearKeyWords'");
    target.clear_words_iv = Utils.castView(view, R.id.clear_words_iv, "field 'clear_words_iv'", ImageView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearKeyWords();
      }
    });
    // Only a handler is bound for this id; the activity has no field for it, so the stored view
    // field is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_searcmap, "method 'imgOnClick'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgOnClick(Utils.castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAssetListActivity target = this.target;
    // Clearing target first makes any later unbind() throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_iv = null;
    target.search_et = null;
    target.xrefreshview = null;
    target.data_recycler = null;
    target.city_rb = null;
    target.area_rb = null;
    target.price_rb = null;
    target.more_rb = null;
    target.radio_group = null;
    target.fail_layout = null;
    target.to_top_img = null;
    target.clear_words_iv = null;

    // Detaching listeners drops the anonymous listeners, which hold the activity through the
    // captured target.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
  }
}
