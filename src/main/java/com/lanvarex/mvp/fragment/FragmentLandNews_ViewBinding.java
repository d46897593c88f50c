/*
 * Connects a FragmentLandNews to its inflated layout. The constructor assigns the four head views
 * and the recycler. It then attaches listeners that forward taps on the head layout to
 * headLayoutClick and taps on the look-more text to lookMoreClick. unbind reverses every
 * assignment and removes both listeners.
 */
package com.lanvarex.mvp.fragment;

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

public class FragmentLandNews_ViewBinding implements Unbinder {
    private FragmentLandNews target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131296573;
    private View view2131296759;

    @UiThread
    public FragmentLandNews_ViewBinding(final FragmentLandNews target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if its id is missing or of the
        // wrong type, so the layout must contain all five views.
        target.news_img = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'news_img'", ImageView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
        target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.head_layout, "method 'headLayoutClick'");
        view2131296573 = view;
        // DebouncingOnClickListener ignores rapid repeated taps, so a quick double tap does not
        // open the link twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.headLayoutClick();
            }
        });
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
        // Copying target into a local lets the method null the field and still clear the
        // fragment's views. A second call finds null and throws.
        FragmentLandNews target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.news_img = null;
        target.title_tv = null;
        target.time_tv = null;
        target.num_tv = null;
        target.data_recycler = null;

        // Removing the listeners drops the anonymous classes' hold on the fragment.
        view2131296573.setOnClickListener(null);
        view2131296573 = null;
        view2131296759.setOnClickListener(null);
        view2131296759 = null;
    }
}
