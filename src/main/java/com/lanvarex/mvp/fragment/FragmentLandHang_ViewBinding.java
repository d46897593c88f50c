/*
 * Connects a FragmentLandHang to its inflated layout. The constructor assigns data_recycler and
 * routes taps on the look-more text to lookMoreClick. unbind releases both, so the fragment and
 * the views stop referencing each other.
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

public class FragmentLandHang_ViewBinding implements Unbinder {
    private FragmentLandHang target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View view2131296759;

    @UiThread
    public FragmentLandHang_ViewBinding(final FragmentLandHang target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the layout lacks this id or it is not a
        // RecyclerView.
        target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.look_more_tv, "method 'lookMoreClick'");
        view2131296759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookMoreClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentLandHang target = this.target;
        // A second unbind fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_recycler = null;

        view2131296759.setOnClickListener(null);
        view2131296759 = null;
    }
}
