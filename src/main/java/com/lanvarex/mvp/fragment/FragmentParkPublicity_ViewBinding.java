/*
 * Connects a FragmentParkPublicity to its inflated view. The constructor looks up the RecyclerView
 * and the look-more text view and fails if either is absent. It wires the text view's click to
 * lookMoreClick, and unbind reverses all of this exactly once.
 */
package com.lanvarex.mvp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

public class FragmentParkPublicity_ViewBinding implements Unbinder {
  private FragmentParkPublicity target;

  /**
   * Holds the look_more_tv view so unbind can remove its click listener.
   */
  private View view2131296759;

  @UiThread
  public FragmentParkPublicity_ViewBinding(final FragmentParkPublicity target, View source) {
    this.target = target;

    View view;
    // The view must exist in the layout and be a RecyclerView, or the lookup throws with the
    // quoted field name in the message.
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.look_more_tv, "method 'lookMoreClick'");
    view2131296759 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps start
    // the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentParkPublicity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of running on
    // released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_recycler = null;

    // Removing the listener drops its reference to the fragment held through the final target.
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
