/*
 * Binds the views of WorkShopListActivity to its fields and attaches debounced click handlers that
 * call its methods, then undoes both in unbind. The constructor looks up each required id under a
 * root view, casts it to the field's type and stores it on the target. Every view that gets a
 * listener is also kept in one of the numbered fields below, so that unbind can remove the
 * listener later. unbind may be called once per instance, and only after the constructor has run.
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

public class WorkShopListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays set until unbind, which nulls it and so marks the
     * bindings as cleared.
     */
    private WorkShopListActivity target;

    /**
     * Holds each clicked view for unbind; iv_searcmap and house_list_all_rb are held only here,
     * since the target has no field for them.
     */
    private View view2131296357;
    private View view2131297061;
    private View view2131296586;
    private View view2131296346;
    private View view2131296987;
    private View view2131296914;
    private View view2131296817;
    private View view2131297189;
    private View view2131296431;
    private View view2131296664;
    private View view2131296585;

    @UiThread
    public WorkShopListActivity_ViewBinding(WorkShopListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkShopListActivity_ViewBinding(final WorkShopListActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error message if the id is missing or the view has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgOnClick'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to the handler's parameter type; imgOnClick is
                // shared with iv_searcmap, so the handler must tell the two apart by the view it
                // gets.
                target.imgOnClick((ImageView)Utils.castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
            }
        });
        // search_et is bound as a TextView and given only a click handler, so tapping it calls
        // searchClick rather than taking typed text here.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchClick'");
        target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", TextView.class);
        view2131297061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });
        // xrefreshview and data_recycler get no listener, so no extra reference is kept for them.
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
        target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
        // radioButtonClick is shared with house_list_all_rb further down.
        view = Utils.findRequiredView(source, R.id.house_list_best_rb, "field 'house_list_best_rb' and method 'radioButtonClick'");
        target.house_list_best_rb = Utils.castView(view, R.id.house_list_best_rb, "field 'house_list_best_rb'", RadioButton.class);
        view2131296586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.radioButtonClick((RadioButton)Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
            }
        });
        // onCheckChanged is wired as a click listener, not a checked-state listener, and is shared
        // by area_rb, rent_sell_rb, price_rb and more_rb; it runs on every tap, even on an already
        // checked button.
        view = Utils.findRequiredView(source, R.id.area_rb, "field 'area_rb' and method 'onCheckChanged'");
        target.area_rb = Utils.castView(view, R.id.area_rb, "field 'area_rb'", RadioButton.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckChanged((RadioButton)Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.rent_sell_rb, "field 'rent_sell_rb' and method 'onCheckChanged'");
        target.rent_sell_rb = Utils.castView(view, R.id.rent_sell_rb, "field 'rent_sell_rb'", RadioButton.class);
        view2131296987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckChanged((RadioButton)Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.price_rb, "field 'price_rb' and method 'onCheckChanged'");
        target.price_rb = Utils.castView(view, R.id.price_rb, "field 'price_rb'", RadioButton.class);
        view2131296914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckChanged((RadioButton)Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.more_rb, "field 'more_rb' and method 'onCheckChanged'");
        target.more_rb = Utils.castView(view, R.id.more_rb, "field 'more_rb'", RadioButton.class);
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckChanged((RadioButton)Utils.castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
            }
        });
        // radio_group and fail_layout are only assigned; they get no handler.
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
        // No target field is assigned here, only a click handler, so the activity can reach this
        // view only through the view tree.
        view = Utils.findRequiredView(source, R.id.iv_searcmap, "method 'imgOnClick'");
        view2131296664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgOnClick((ImageView)Utils.castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.house_list_all_rb, "method 'radioButtonClick'");
        view2131296585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.radioButtonClick((RadioButton)Utils.castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @CallSuper
    @Override
    public void unbind() {
        WorkShopListActivity target = this.target;
        // A second call finds target null and throws, so every binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the work makes any later call hit the check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the views, which belong to a
        // layout that is being released.
        target.back_iv = null;
        target.search_et = null;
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

        // Each anonymous listener captures target, so removing it stops the views from keeping the
        // activity reachable.
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
        view2131297061.setOnClickListener(null);
        view2131297061 = null;
        view2131296586.setOnClickListener(null);
        view2131296586 = null;
        view2131296346.setOnClickListener(null);
        view2131296346 = null;
        view2131296987.setOnClickListener(null);
        view2131296987 = null;
        view2131296914.setOnClickListener(null);
        view2131296914 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131297189.setOnClickListener(null);
        view2131297189 = null;
        view2131296431.setOnClickListener(null);
        view2131296431 = null;
        view2131296664.setOnClickListener(null);
        view2131296664 = null;
        view2131296585.setOnClickListener(null);
        view2131296585 = null;
    }
}
