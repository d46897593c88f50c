/*
 * Binds EntrustEvaluationActivity to its layout. It looks up each required view, casts it into the
 * activity's fields, and wires the three clickable views to sendCodeClick, imageViewClick and
 * submitClick. The clicked views are kept in fields so that unbind can detach their listeners.
 * unbind releases every reference once and refuses a second call.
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

public class EntrustEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private EntrustEvaluationActivity target;

    /**
     * These three fields hold the clickable views only so that unbind can remove their listeners.
     */
    private View view2131297082;
    private View view2131296357;
    private View view2131297131;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public EntrustEvaluationActivity_ViewBinding(EntrustEvaluationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntrustEvaluationActivity_ViewBinding(final EntrustEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with this description, if the id is
        // missing from the layout. A layout that lacks the view therefore fails here at bind time,
        // not on first use.
        view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'send_code_tv' and method 'sendCodeClick'");
        target.send_code_tv = Utils.castView(view, R.id.send_code_tv, "field 'send_code_tv'", TextView.class);
        view2131297082 = view;
        // DebouncingOnClickListener ignores a repeat click that comes before it re-enables itself
        // on the next frame, so a fast double tap calls sendCodeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCodeClick();
            }
        });
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", ClearableEditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearableEditText.class);
        target.et_details = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'et_details'", ClearableEditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'imageViewClick'");
        target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imageViewClick();
            }
        });
        // submit_tv has no field on the activity; it is looked up only to attach its click
        // handler.
        view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submitClick'");
        view2131297131 = view;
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
        // The field is copied to a local and nulled first, so a second unbind throws instead of
        // acting on cleared fields.
        EntrustEvaluationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.send_code_tv = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_details = null;
        target.et_code = null;
        target.back_iv = null;

        // Removing each listener breaks the link from the view back to the activity that the
        // anonymous listener holds.
        view2131297082.setOnClickListener(null);
        view2131297082 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
        view2131297131.setOnClickListener(null);
        view2131297131 = null;
    }
}
