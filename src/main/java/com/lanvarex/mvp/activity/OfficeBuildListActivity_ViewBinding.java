/*
 * Connects OfficeBuildListActivity's view fields and click methods to views in its layout, and
 * undoes the connections in unbind. Fourteen fields are filled, and eleven views get a
 * DebouncingOnClickListener that forwards to the activity. Some handlers are shared: back_iv and
 * iv_searcmap both call imgOnClick, house_list_best_rb and house_list_all_rb both call
 * radioButtonClick, and area, rent_sell, price and more all call onCheckChanged. Each shared
 * handler receives the clicked view so it can tell them apart. Every lookup is required and
 * throws, naming the field or method, if the id is missing or the view has the wrong type.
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

public class OfficeBuildListActivity_ViewBinding implements Unbinder {
  private OfficeBuildListActivity target;

  /**
   * One holder per view that received a listener, so unbind can detach each listener again.
   */
  private View backIvView;

  private View searchEtView;

  private View ivSearcmapView;

  private View houseListAllRbView;

  private View houseListBestRbView;

  private View areaRbView;

  private View rentSellRbView;

  private View priceRbView;

  private View moreRbView;

  private View toTopImgView;

  private View clearWordsIvView;

  @UiThread
  public OfficeBuildListActivity_ViewBinding(OfficeBuildListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeBuildListActivity_ViewBinding(final OfficeBuildListActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and used both for the field cast and for the listener, so the field
    // and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgOnClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView before the call. Both back_iv and
        // iv_searcmap land here, so imgOnClick must tell them apart by the view it receives.
        target.imgOnClick(Utils.castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
      }
    });
    // search_et is typed as TextView, and a click on it calls searchClick with no argument.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchClick'");
    target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", TextView.class);
    searchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_searcmap, "field 'iv_searcmap' and method 'imgOnClick'");
    target.iv_searcmap = Utils.castView(view, R.id.iv_searcmap, "field 'iv_searcmap'", ImageView.class);
    ivSearcmapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgOnClick(Utils.castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
      }
    });
    // xrefreshview and data_recycler are only looked up and type-checked; no listener is attached.
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.house_list_best_rb, "field 'house_list_best_rb' and method 'radioButtonClick'");
    target.house_list_best_rb = Utils.castView(view, R.id.house_list_best_rb, "field 'house_list_best_rb'", RadioButton.class);
    houseListBestRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
    // onCheckChanged is driven by a click listener, not a checked-change listener. It therefore
    // runs on every tap, including a tap on a button that is already checked, and it does not run
    // when the check state changes from code.
    view = Utils.findRequiredView(source, R.id.area_rb, "field 'area_rb' and method 'onCheckChanged'");
    target.area_rb = Utils.castView(view, R.id.area_rb, "field 'area_rb'", RadioButton.class);
    areaRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rent_sell_rb, "field 'rent_sell_rb' and method 'onCheckChanged'");
    target.rent_sell_rb = Utils.castView(view, R.id.rent_sell_rb, "field 'rent_sell_rb'", RadioButton.class);
    rentSellRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.price_rb, "field 'price_rb' and method 'onCheckChanged'");
    target.price_rb = Utils.castView(view, R.id.price_rb, "field 'price_rb'", RadioButton.class);
    priceRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_rb, "field 'more_rb' and method 'onCheckChanged'");
    target.more_rb = Utils.castView(view, R.id.more_rb, "field 'more_rb'", RadioButton.class);
    moreRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
      }
    });
    // radio_group and fail_layout are fields only, with no click handling bound here.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.fail_layout = Utils.findRequiredViewAsType(source, R.id.fail_layout, "field 'fail_layout'", RequestFailLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top_img, "field 'to_top_img' and method 'onClickToTop'");
    target.to_top_img = Utils.castView(view, R.id.to_top_img, "field 'to_top_img'", ImageView.class);
    toTopImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_words_iv, "field 'clear_words_iv' and method 'clearKeyWords'");
    target.clear_words_iv = Utils.castView(view, R.id.clear_words_iv, "field 'clear_words_iv'", ImageView.class);
    clearWordsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearKeyWords();
      }
    });
    // house_list_all_rb has no field on the activity. Only its listener reaches it, and it shares
    // radioButtonClick with house_list_best_rb.
    view = Utils.findRequiredView(source, R.id.house_list_all_rb, "method 'radioButtonClick'");
    houseListAllRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioButtonClick(Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
      }
    });
  }

  /**
   * Can run only once; a second call throws because target is nulled first. It nulls all fourteen
   * activity fields and then removes all eleven listeners. Any activity code that runs afterwards
   * and touches these fields will see null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OfficeBuildListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_iv = null;
    target.search_et = null;
    target.iv_searcmap = null;
    target.xrefreshview = null;
    target.data_recycler = null;
    target.house_list_best_rb = null;
    target.area_rb = null;
    target.rent_sell_rb = null;
    target.price_rb = null;
    target.more_rb = null;
    target.radio_group = null;
    target.fail_layout = null;
    target.to_top_img = null;
    target.clear_words_iv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    searchEtView.setOnClickListener(null);
    searchEtView = null;
    ivSearcmapView.setOnClickListener(null);
    ivSearcmapView = null;
    houseListBestRbView.setOnClickListener(null);
    houseListBestRbView = null;
    areaRbView.setOnClickListener(null);
    areaRbView = null;
    rentSellRbView.setOnClickListener(null);
    rentSellRbView = null;
    priceRbView.setOnClickListener(null);
    priceRbView = null;
    moreRbView.setOnClickListener(null);
    moreRbView = null;
    toTopImgView.setOnClickListener(null);
    toTopImgView = null;
    clearWordsIvView.setOnClickListener(null);
    clearWordsIvView = null;
    houseListAllRbView.setOnClickListener(null);
    houseListAllRbView = null;
  }
}
