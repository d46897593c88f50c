/*
 * Connects NoticeCityplanActivity's view fields and click methods to views in its layout, and
 * undoes the connections in unbind. The one-argument constructor binds against the window's decor
 * view, so it needs the content view to be set already. Each required lookup throws, quoting the
 * field or method description, if the id is missing or the type does not match. Clicks on
 * clear_words_iv, back_iv and search_layout reach clearKeyWords, imgClick and searchIv through
 * DebouncingOnClickListener.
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

public class NoticeCityplanActivity_ViewBinding implements Unbinder {
  private NoticeCityplanActivity target;

  /**
   * Views that received a click listener are kept so unbind can detach those listeners.
   */
  private View clearWordsIvView;

  private View backIvView;

  private View searchLayoutView;

  @UiThread
  public NoticeCityplanActivity_ViewBinding(NoticeCityplanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeCityplanActivity_ViewBinding(final NoticeCityplanActivity target, View source) {
    this.target = target;

    View view;
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", TextView.class);
    target.oprationIv = Utils.findRequiredViewAsType(source, R.id.opration_iv, "field 'oprationIv'", ImageView.class);
    // clear_words_iv is both a field and a click target, so it is found once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.clear_words_iv, "field 'clear_words_iv' and method 'clearKeyWords'");
    target.clear_words_iv = Utils.castView(view, R.id.clear_words_iv, "field 'clear_words_iv'", ImageView.class);
    clearWordsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearKeyWords();
      }
    });
    target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
    target.recycler_rv = Utils.findRequiredViewAsType(source, R.id.recycler_rv, "field 'recycler_rv'", RecyclerView.class);
    // back_iv has no field on the activity; it is held here only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'imgClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'searchIv'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchIv();
      }
    });
  }

  /**
   * Can run only once. target is nulled first, so a second call throws IllegalStateException. It
   * nulls all five activity fields and then detaches all three listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoticeCityplanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_et = null;
    target.oprationIv = null;
    target.clear_words_iv = null;
    target.xrefreshview = null;
    target.recycler_rv = null;

    clearWordsIvView.setOnClickListener(null);
    clearWordsIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
