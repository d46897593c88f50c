/*
 * Binds FragmentBoutiqueAsset's recycler field to data_recycler in the inflated view; unbind
 * clears it and may run only once.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class FragmentBoutiqueAsset_ViewBinding implements Unbinder {
  private FragmentBoutiqueAsset target;

  @UiThread
  public FragmentBoutiqueAsset_ViewBinding(FragmentBoutiqueAsset target, View source) {
    this.target = target;

    // Throws if data_recycler is missing from the layout or is not a RecyclerView.
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBoutiqueAsset target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_recycler = null;
  }
}
