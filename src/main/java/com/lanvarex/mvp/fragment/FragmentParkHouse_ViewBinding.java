/*
 * Connects a FragmentParkHouse to its inflated layout. The constructor assigns data_recycler and
 * routes look-more taps to lookMoreClick. unbind clears both, so the fragment and its views no
 * longer reference each other.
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

public class FragmentParkHouse_ViewBinding implements Unbinder {
    private FragmentParkHouse target;

    /**
     * Kept so unbind can detach the listener from the same view.
     */
    private View view2131296759;

    @UiThread
    public FragmentParkHouse_ViewBinding(final FragmentParkHouse target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is missing or the view is not a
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
        FragmentParkHouse target = this.target;
        // A repeated unbind fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_recycler = null;

        view2131296759.setOnClickListener(null);
        view2131296759 = null;
    }
}
