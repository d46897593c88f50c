/*
 * Connects a ShopsListActivity to the views in its layout: the constructor looks up each required
 * view by id, stores it in the matching field on the activity, and attaches debounced click
 * listeners that forward taps to the activity's handler methods. Every view that gets a listener
 * is also kept in a private field here so unbind() can later detach it. unbind() reverses all of
 * this and can run only once, because it clears target and throws if target is already null.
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

public class ShopsListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value to detect that the
     * bindings were already cleared.
     */
    private ShopsListActivity target;

    /**
     * Each of these fields holds a view that received a click listener, so unbind() can remove it;
     * two of them belong to views that have no field on the activity at all.
     */
    private View view2131296357;
    private View view2131296664;
    private View view2131297061;
    private View view2131296586;
    private View view2131296346;
    private View view2131296987;
    private View view2131296914;
    private View view2131296817;
    private View view2131296431;
    private View view2131297189;
    private View view2131296585;

    @UiThread
    public ShopsListActivity_ViewBinding(ShopsListActivity target) {
        // Looks up views under the window's decor view, so the activity's content view must
        // already be set; otherwise every lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopsListActivity_ViewBinding(final ShopsListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException when the id is missing, and the
        // description string is used in that message to name the field and handler that needed it.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imgOnClick'");
        // castView throws if the found view is not an ImageView, so a layout type change fails
        // here rather than later at use.
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        view2131296357 = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a double tap on back triggers
        // imgOnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to the handler's parameter type; back_iv and
                // iv_searcmap both reach imgOnClick, so that method must tell them apart by the
                // view it receives.
                target.imgOnClick(Utils.<ImageView>castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
            }
        });

        // Bound as a TextView and given a click handler, so a tap calls searchClick rather than
        // being treated as text entry.
        view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchClick'");
        target.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", TextView.class);
        view2131297061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchClick();
            }
        });

        // These two views are only assigned to the activity and get no listener, so unbind() only
        // nulls their fields.
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
        target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.house_list_best_rb, "field 'house_list_best_rb' and method 'radioButtonClick'");
        target.house_list_best_rb = Utils.castView(view, R.id.house_list_best_rb, "field 'house_list_best_rb'", RadioButton.class);
        view2131296586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.radioButtonClick(Utils.<RadioButton>castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
            }
        });

        // area_rb, rent_sell_rb, price_rb and more_rb all call onCheckChanged with the tapped
        // button. Because this is a click listener, it fires on every tap, including a tap on a
        // button that is already checked.
        view = Utils.findRequiredView(source, R.id.area_rb, "field 'area_rb' and method 'onCheckChanged'");
        target.area_rb = Utils.castView(view, R.id.area_rb, "field 'area_rb'", RadioButton.class);
        view2131296346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.rent_sell_rb, "field 'rent_sell_rb' and method 'onCheckChanged'");
        target.rent_sell_rb = Utils.castView(view, R.id.rent_sell_rb, "field 'rent_sell_rb'", RadioButton.class);
        view2131296987 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.price_rb, "field 'price_rb' and method 'onCheckChanged'");
        target.price_rb = Utils.castView(view, R.id.price_rb, "field 'price_rb'", RadioButton.class);
        view2131296914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.more_rb, "field 'more_rb' and method 'onCheckChanged'");
        target.more_rb = Utils.castView(view, R.id.more_rb, "field 'more_rb'", RadioButton.class);
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckChanged(Utils.<RadioButton>castParam(p0, "doClick", 0, "onCheckChanged", 0, RadioButton.class));
            }
        });

        // The group is bound without a listener here; any check-change handling on it must be set
        // up by the activity itself.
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

        // Only a listener is attached here, with no activity field, so the view reference lives
        // solely in view2131296664 for unbind().
        view = Utils.findRequiredView(source, R.id.iv_searcmap, "method 'imgOnClick'");
        view2131296664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgOnClick(Utils.<ImageView>castParam(p0, "doClick", 0, "imgOnClick", 0, ImageView.class));
            }
        });

        // house_list_all_rb shares radioButtonClick with house_list_best_rb, so that handler
        // receives whichever RadioButton was tapped.
        view = Utils.findRequiredView(source, R.id.house_list_all_rb, "method 'radioButtonClick'");
        view2131296585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.radioButtonClick(Utils.<RadioButton>castParam(p0, "doClick", 0, "radioButtonClick", 0, RadioButton.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopsListActivity target = this.target;
        // A second call, or a call after a failed teardown, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before its fields are nulled, so any later call hits the check above.
        this.target = null;
        // Nulling the activity's view fields lets the views be reclaimed even if the activity
        // object outlives its layout.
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

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer keep the activity reachable through their listeners.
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
