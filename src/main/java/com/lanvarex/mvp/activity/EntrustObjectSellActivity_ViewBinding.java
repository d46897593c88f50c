/*
 * Connects the sale-request activity's views and clicks in the Butter Knife manner. The
 * constructor finds each view by id under source, casts it, stores it in the activity, and
 * attaches debouncing click listeners to the send-code, back and submit views. Those three views
 * are kept here so unbind can remove their listeners. Unbind also clears all eight view fields on
 * the activity and may run only once.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class EntrustObjectSellActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null as its first step.
     */
    private EntrustObjectSellActivity target;

    private View sendCodeTvView;
    private View backIvView;
    private View submitTvView;

    @UiThread
    public EntrustObjectSellActivity_ViewBinding(EntrustObjectSellActivity target) {
        // Uses the decor view, so ids are searched for across the whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntrustObjectSellActivity_ViewBinding(final EntrustObjectSellActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the layout has no send_code_tv, so
        // a missing or wrongly typed view fails at bind time.
        view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'send_code_tv' and method 'sendCodeClick'");
        target.send_code_tv = Utils.castView(view, R.id.send_code_tv, "field 'send_code_tv'", TextView.class);
        sendCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCodeClick();
            }
        });
        // These read-only inputs are found and cast in one call with no listener, so this object
        // keeps nothing for them.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", ClearableEditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearableEditText.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", ClearableEditText.class);
        target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", ClearableEditText.class);
        target.et_details = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'et_details'", ClearableEditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imageViewClick'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageViewClick();
            }
        });
        // The submit view gets no field on the activity; it is bound only to fire submitClick.
        view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submitClick'");
        submitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EntrustObjectSellActivity target = this.target;
        // A second unbind throws here instead of failing on the nulled listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.send_code_tv = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_price = null;
        target.et_area = null;
        target.et_details = null;
        target.et_code = null;
        target.back_iv = null;

        // Clearing the listeners frees the anonymous listeners that hold target.
        sendCodeTvView.setOnClickListener(null);
        sendCodeTvView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
        submitTvView.setOnClickListener(null);
        submitTvView = null;
    }
}
