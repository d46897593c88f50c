/*
 * Binds the views of a BoutiquePartnersListActivity layout to its fields and sends clicks on three
 * views to its clearKeyWords, imgClick and searchIv methods; unbind nulls the fields and removes
 * those listeners. ButterKnife.bind in the activity creates it with the window's decor view as
 * root, so it must run after setContentView.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.andview.refreshview.XRefreshView;

public class BoutiquePartnersListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private BoutiquePartnersListActivity target;

  /**
   * Views that get a listener are kept here so unbind can detach them.
   */
  private View view2131296431;

  private View view2131296357;

  private View view2131297066;

  @UiThread
  public BoutiquePartnersListActivity_ViewBinding(BoutiquePartnersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoutiquePartnersListActivity_ViewBinding(final BoutiquePartnersListActivity target, View source) {
    this.target = target;

    View view;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", TextView.class);
    target.oprationIv = Utils.findRequiredViewAsType(source, R.id.opration_iv, "field 'oprationIv'", ImageView.class);
    // clear_words_iv is both a field, whose visibility the activity toggles, and a click target,
    // so it is fetched once and used for both.
    view = Utils.findRequiredView(source, R.id.clear_words_iv, "field 'clear_words_iv' and method 'clearKeyWords'");
    target.clear_words_iv = Utils.castView(view, R.id.clear_words_iv, "field 'clear_words_iv'", ImageView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearKeyWords();
      }
    });
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.recycler_rv = Utils.findRequiredViewAsType(source, R.id.recycler_rv, "field 'recycler_rv'", RecyclerView.class);
    // back_iv and search_layout are bound only to methods, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'imgClick'");
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'searchIv'");
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchIv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiquePartnersListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.oprationIv = null;
    target.clear_words_iv = null;
    target.xrefreshview = null;
    target.recycler_rv = null;

    // Removing the listeners drops each listener's reference to the activity.
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
  }
}
