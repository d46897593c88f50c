/*
 * Finds the views of a RuralLandListActivity inside a root view, stores them in the activity's
 * fields and attaches debounced click listeners that call the activity's handler methods. Every
 * lookup is required, so the constructor must run after the activity's layout has been set;
 * Utils.findRequiredView throws if an id is missing. Each view that receives a listener is also
 * kept in a private field so that unbind can detach it. unbind nulls the activity's fields and may
 * be called only once.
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

public class RuralLandListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null to detect a second call.
   */
  private RuralLandListActivity target;

  /**
   * Holds the view that received a click listener so unbind can remove it; each of the other View
   * fields below does the same for one view.
   */
  private View view2131296357;

  private View view2131297061;

  private View view2131296346;

  private View view2131296424;

  private View view2131296914;

  private View view2131296817;

  private View view2131297189;

  private View view2131296431;

  private View view2131296664;

  @UiThread
  public RuralLandListActivity_ViewBinding(RuralLandListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuralLandListActivity_ViewBinding(final RuralLandListActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgOnClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296357 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView for imgOnClick. Both back_iv and
        // iv_searcmap route here, so imgOnClick must tell them apart by the view it receives.
        target.imgOnClick(Utils.<ImageView>castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
      }
    });
    // search_et is bound as a TextView, and a click on it calls searchClick with no argument.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchClick'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", TextView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    // xrefreshview and data_recycler get no listener, so no tracking field is needed and unbind
    // only nulls them.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    // city_rb, area_rb, price_rb and more_rb all forward to onCheckChanged with the clicked
    // RadioButton. Because this is a click listener and not a check-change listener, the handler
    // also runs when an already checked button is clicked again.
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.area_rb, "field 'area_rb' and method 'onCheckChanged'");
    target.area_rb = Utils.castView(view, R.id.area_rb, "field 'area_rb'", RadioButton.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.price_rb, "field 'price_rb' and method 'onCheckChanged'");
    target.price_rb = Utils.castView(view, R.id.price_rb, "field 'price_rb'", RadioButton.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_rb, "field 'more_rb' and method 'onCheckChanged'");
    target.more_rb = Utils.castView(view, R.id.more_rb, "field 'more_rb'", RadioButton.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    // radio_group and fail_layout are only looked up; neither gets a listener.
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
    // iv_searcmap is looked up only for its click and is assigned to no activity field, so unbind
    // only clears its listener.
    view = Utils.findRequiredView(source, R.id.iv_searcmap, "method 'imgOnClick'");
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgOnClick(Utils.<ImageView>castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field is nulled before any clearing, so a second call hits the
    // check and throws.
    RuralLandListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null.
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

    // Removing the listeners drops the anonymous listeners that hold the target, so the views no
    // longer keep the activity reachable.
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
