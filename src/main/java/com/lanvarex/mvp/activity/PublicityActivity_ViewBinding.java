/*
 * Wires PublicityActivity's view fields and click handlers to the views found under a root view,
 * and undoes that wiring in unbind. The constructor looks up each required view in turn, casts it,
 * assigns it to the activity field and, for views that have a handler, keeps the view in a private
 * field and attaches a listener that calls the activity method. unbind reverses both steps: it
 * nulls the activity fields and then detaches and drops the kept views. Binding and unbinding are
 * a one-time pair, because the target is cleared on the first unbind and a second call throws.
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

public class PublicityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null target also marks this binding as
   * already cleared.
   */
  private PublicityActivity target;

  /**
   * The private View fields keep every view that has a listener, so unbind can still reach them
   * after the activity's own fields have been nulled.
   */
  private View view2131296357;

  private View view2131297061;

  private View view2131296664;

  private View view2131296424;

  private View view2131296907;

  private View view2131297168;

  private View view2131296817;

  private View view2131297189;

  private View view2131296431;

  @UiThread
  public PublicityActivity_ViewBinding(PublicityActivity target) {
    // Uses the window's decor view as the search root, so each required id must already be in the
    // activity's content when this runs; a required view that is not found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicityActivity_ViewBinding(final PublicityActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler because this one view feeds both; it
    // only shows up in the error raised for a missing or mistyped view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgOnClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296357 = view;
    // DebouncingOnClickListener drops a further click until its shared re-enable has run on the
    // main thread, and that gate is shared by all such listeners, so two bound views tapped in the
    // same frame fire only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // back_iv and iv_searcmap both go to imgOnClick with the clicked view cast to ImageView,
        // so the handler must tell the two apart from the view it receives.
        target.imgOnClick(Utils.<ImageView>castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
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
    view = Utils.findRequiredView(source, R.id.iv_searcmap, "field 'iv_searcmap' and method 'imgOnClick'");
    target.iv_searcmap = Utils.castView(view, R.id.iv_searcmap, "field 'iv_searcmap'", ImageView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgOnClick(Utils.<ImageView>castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
      }
    });
    // These two views have no handler, so a typed lookup is enough and no view is kept for unbind.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    view2131296424 = view;
    // The radio buttons are bound through click listeners, not checked-change listeners, so
    // onCheckChanged runs on every tap, including a tap on the button that is already checked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_rb, "field 'plan_rb' and method 'onCheckChanged'");
    target.plan_rb = Utils.castView(view, R.id.plan_rb, "field 'plan_rb'", RadioButton.class);
    view2131296907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.time_rb, "field 'time_rb' and method 'onCheckChanged'");
    target.time_rb = Utils.castView(view, R.id.time_rb, "field 'time_rb'", RadioButton.class);
    view2131297168 = view;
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
    // radio_group and fail_layout are bound only as fields, with no listener to remove later.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the activity.
    PublicityActivity target = this.target;
    // A second unbind fails here instead of running the nulling steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that touches one of these fields gets a
    // NullPointerException.
    target.back_iv = null;
    target.search_et = null;
    target.iv_searcmap = null;
    target.xrefreshview = null;
    target.data_recycler = null;
    target.city_rb = null;
    target.plan_rb = null;
    target.time_rb = null;
    target.more_rb = null;
    target.radio_group = null;
    target.fail_layout = null;
    target.to_top_img = null;
    target.clear_words_iv = null;

    // Each anonymous listener captures the activity, so detaching it stops the views from keeping
    // the activity reachable.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
