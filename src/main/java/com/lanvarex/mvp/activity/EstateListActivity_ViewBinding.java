/*
 * Connects an EstateListActivity's view fields and click handlers to the views in its layout, and
 * undoes that link on unbind. The constructor looks up each required view under a source root and
 * casts it into the activity's field. For each clickable view it also keeps the view in a private
 * field and installs a debouncing click listener that forwards to an activity method. unbind works
 * once per binding: it nulls the activity fields, then detaches the listeners from the kept views.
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

public class EstateListActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private EstateListActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; each of the following view
   * fields does the same for one other clickable view.
   */
  private View view2131296357;

  private View view2131297061;

  private View view2131296424;

  private View view2131296346;

  private View view2131296914;

  private View view2131296817;

  private View view2131297189;

  private View view2131296431;

  @UiThread
  public EstateListActivity_ViewBinding(EstateListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstateListActivity_ViewBinding(final EstateListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgOnClick'");
    // castView throws if the found view is not an ImageView, so a layout change of widget type
    // fails here at bind time.
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296357 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so
    // imgOnClick is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to ImageView before being passed, matching the parameter type
        // of imgOnClick.
        target.imgOnClick(Utils.castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchClick'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", TextView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // search_et is wired as a click target: tapping it calls searchClick with no argument.
        target.searchClick();
      }
    });
    // Views with no handler are only looked up and cast; no view field is kept for them because
    // unbind has no listener to remove.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    // city_rb, area_rb, price_rb and more_rb all route to the same onCheckChanged, which must tell
    // them apart by the RadioButton it receives; the handler fires on click, not on a check-state
    // change.
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    view2131296424 = view;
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
    // The return-to-top image calls onClickToTop with no argument.
    view = Utils.findRequiredView(source, R.id.to_top_img, "field 'to_top_img' and method 'onClickToTop'");
    target.to_top_img = Utils.castView(view, R.id.to_top_img, "field 'to_top_img'", ImageView.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToTop();
      }
    });
    // Clicking this image calls clearKeyWords.
    view = Utils.findRequiredView(source, R.id.clear_words_iv, "field 'clear_words_iv' and method 'clearKeyWords'");
    target.clear_words_iv = Utils.castView(view, R.id.clear_words_iv, "field 'clear_words_iv'", ImageView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearKeyWords();
      }
    });
    target.iv_searcmap = Utils.findRequiredViewAsType(source, R.id.iv_searcmap, "field 'iv_searcmap'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstateListActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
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
    target.iv_searcmap = null;

    // Listeners are removed before the view references are dropped, because each listener holds
    // the activity and the view would otherwise keep it reachable.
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
  }
}
