/*
 * Binds DevelopLandListActivity's views and click handlers. The constructor looks up each required
 * view under the given root, stores it in the activity's field and attaches debounced click
 * listeners that forward to the activity's handler methods. Views that get a listener are also
 * kept in this object's own fields so that unbind can detach them later. unbind may run only once:
 * it clears the activity's view fields and listeners and drops the reference to the activity.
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

public class DevelopLandListActivity_ViewBinding implements Unbinder {
  private DevelopLandListActivity target;

  /**
   * Each of these View fields holds a view that gets a click listener below. It is kept only so
   * unbind can reset that listener to null, and it is null again after unbind.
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
  public DevelopLandListActivity_ViewBinding(DevelopLandListActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's content, and the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopLandListActivity_ViewBinding(final DevelopLandListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the given description if no view
    // with this id is under source. castView then checks the view's type before it is stored in
    // the activity field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgOnClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296357 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main loop, so a quick double tap runs imgOnClick once. castParam passes the clicked view
    // on as an ImageView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // Views bound with findRequiredViewAsType get no listener, so they are not kept here, and
    // unbind only clears the activity field.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    view2131296424 = view;
    // The city, area, price and more buttons all share onCheckChanged, which receives the tapped
    // RadioButton and must tell them apart itself. This is a click listener, so it also fires when
    // a button that is already checked is tapped again.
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
    // iv_searcmap has no field on the activity, only a listener. It shares imgOnClick with
    // back_iv, so the handler receives whichever ImageView was tapped.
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
    DevelopLandListActivity target = this.target;
    // A second call finds target null and throws, because this.target is cleared before the fields
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object
    // lives on. Any later use of them in the activity sees null.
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

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captured target.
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
