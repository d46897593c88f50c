/*
 * Binds the views of a BoutiqueListActivity layout to its fields and routes clicks on nine views
 * to handler methods on the activity; unbind clears the fields and detaches those listeners. The
 * single-argument constructor uses the window's decor view as root; the other accepts any root
 * that already contains every required id. Four radio buttons share one handler and pass it the
 * clicked button, while the other handlers take no argument or the clicked ImageView. The target
 * reference and the nine held views are shared between the constructor and unbind, which may run
 * only once.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;
import com.lanvarex.widget.RequestFailLayout;

/**
 * 优质地块列表界面
 */
public class BoutiqueListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private BoutiqueListActivity target;

  /**
   * Each of these keeps a view carrying a click listener so unbind can remove it; field-only views
   * are not kept.
   */
  private View view2131296357;

  private View view2131297061;

  private View view2131297147;

  private View view2131296424;

  private View view2131296346;

  private View view2131296914;

  private View view2131296817;

  private View view2131297189;

  private View view2131296431;

  @UiThread
  public BoutiqueListActivity_ViewBinding(BoutiqueListActivity target) {
    // Uses the whole window as the search root, which requires the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoutiqueListActivity_ViewBinding(final BoutiqueListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgOnClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam converts the clicked View to an ImageView for the handler's first parameter
        // and throws, naming doClick and imgOnClick, if the view has another type.
        target.imgOnClick(Utils.castParam(v, "doClick", 0, "imgOnClick", 0, ImageView.class));
      }
    });
    // search_et is stored as a TextView, and a click on it goes to searchClick.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchClick'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", TextView.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClick();
      }
    });
    // Field-only views such as these get no listener, so unbind only nulls their fields.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tag_tv, "field 'tag_tv' and method 'tagTvClick'");
    target.tag_tv = Utils.castView(view, R.id.tag_tv, "field 'tag_tv'", TextView.class);
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tagTvClick();
      }
    });
    target.tags_layout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'tags_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.city_rb, "field 'city_rb' and method 'onCheckChanged'");
    target.city_rb = Utils.castView(view, R.id.city_rb, "field 'city_rb'", RadioButton.class);
    view2131296424 = view;
    // The radio buttons get click listeners, not checked-change listeners, so onCheckChanged runs
    // on every click, including a click on a button that is already checked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four radio buttons call the same onCheckChanged with the clicked button, so the
        // handler must tell them apart by the argument it receives.
        target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.area_rb, "field 'area_rb' and method 'onCheckChanged'");
    target.area_rb = Utils.castView(view, R.id.area_rb, "field 'area_rb'", RadioButton.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.price_rb, "field 'price_rb' and method 'onCheckChanged'");
    target.price_rb = Utils.castView(view, R.id.price_rb, "field 'price_rb'", RadioButton.class);
    view2131296914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_rb, "field 'more_rb' and method 'onCheckChanged'");
    target.more_rb = Utils.castView(view, R.id.more_rb, "field 'more_rb'", RadioButton.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckChanged(Utils.castParam(v, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    // The group is only assigned to a field; checked state changes reach the activity solely
    // through the button click listeners above.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top_img, "field 'to_top_img' and method 'onClickToTop'");
    target.to_top_img = Utils.castView(view, R.id.to_top_img, "field 'to_top_img'", ImageView.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_words_iv, "field 'clear_words_iv' and method 'clearKeyWords'");
    target.clear_words_iv = Utils.castView(view, R.id.clear_words_iv, "field 'clear_words_iv'", ImageView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearKeyWords();
      }
    });
    // iv_searcmap is only assigned, with no click binding.
    target.iv_searcmap = Utils.findRequiredViewAsType(source, R.id.iv_searcmap, "field 'iv_searcmap'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueListActivity target = this.target;
    // A second unbind throws here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_iv = null;
    target.search_et = null;
    target.xrefreshview = null;
    target.data_recycler = null;
    target.tag_tv = null;
    target.tags_layout = null;
    target.city_rb = null;
    target.area_rb = null;
    target.price_rb = null;
    target.more_rb = null;
    target.radio_group = null;
    target.fail_layout = null;
    target.to_top_img = null;
    target.clear_words_iv = null;
    target.iv_searcmap = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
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
