/*
 * Connects the form activity's views to its fields and click handlers in the way Butter Knife
 * bindings do. The constructor looks up each view by id under the given root, stores it in the
 * activity, and attaches a debouncing click listener that forwards to the activity. All five radio
 * tabs call typeChoice with the tapped RadioButton, while the send-code, back and submit views
 * each call their own no-argument method. The views that carry listeners are also kept in this
 * object, so unbind can detach those listeners, clear every view field, and then refuse a second
 * call.
 */
package com.lanvarex.mvp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.changxin.lanvarex.R;

import com.lanvarex.widget.ClearableEditText;

public class EntrustNativeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, so a second unbind throws.
     */
    private EntrustNativeActivity target;

    /**
     * These views are kept only so unbind can remove their listeners; the et_* inputs get no
     * listener and so have no entry here.
     */
    private View tabOfficeRbView;
    private View tabShopsRbView;
    private View tabWorkshopsRbView;
    private View tabCountrysideRbView;
    private View tabDevelopmentRbView;
    private View sendCodeTvView;
    private View backIvView;
    private View submitTvView;

    @UiThread
    public EntrustNativeActivity_ViewBinding(EntrustNativeActivity target) {
        // Binds against the window's decor view, so every id is searched for across the activity's
        // whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntrustNativeActivity_ViewBinding(final EntrustNativeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException carrying this description if the id is
        // absent under source, so a layout that lacks any of these views fails at bind time rather
        // than on first use.
        view = Utils.findRequiredView(source, R.id.tab_office_rb, "field 'tab_office_rb' and method 'typeChoice'");
        target.tab_office_rb = Utils.castView(view, R.id.tab_office_rb, "field 'tab_office_rb'", RadioButton.class);
        tabOfficeRbView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced
        // click's re-enable has run on the main thread, so a quick double tap calls typeChoice
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam turns the generic clicked View into the RadioButton that typeChoice
                // takes; tapping the shops tab passes tab_shops_rb, which lets one handler tell
                // the five tabs apart.
                target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_shops_rb, "field 'tab_shops_rb' and method 'typeChoice'");
        target.tab_shops_rb = Utils.castView(view, R.id.tab_shops_rb, "field 'tab_shops_rb'", RadioButton.class);
        tabShopsRbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_workshops_rb, "field 'tab_workshops_rb' and method 'typeChoice'");
        target.tab_workshops_rb = Utils.castView(view, R.id.tab_workshops_rb, "field 'tab_workshops_rb'", RadioButton.class);
        tabWorkshopsRbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_countryside_rb, "field 'tab_countryside_rb' and method 'typeChoice'");
        target.tab_countryside_rb = Utils.castView(view, R.id.tab_countryside_rb, "field 'tab_countryside_rb'", RadioButton.class);
        tabCountrysideRbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_development_rb, "field 'tab_development_rb' and method 'typeChoice'");
        target.tab_development_rb = Utils.castView(view, R.id.tab_development_rb, "field 'tab_development_rb'", RadioButton.class);
        tabDevelopmentRbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.typeChoice(Utils.castParam(p0, "doClick", 0, "typeChoice", 0, RadioButton.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'send_code_tv' and method 'sendCodeClick'");
        target.send_code_tv = Utils.castView(view, R.id.send_code_tv, "field 'send_code_tv'", TextView.class);
        sendCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCodeClick();
            }
        });
        // These inputs are only read by the activity, so each is found and cast in one step with
        // no listener.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", ClearableEditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearableEditText.class);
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
        // submit_tv gets no activity field; it is found only to attach submitClick, which is why
        // the description names just the method.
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
        EntrustNativeActivity target = this.target;
        // Guards against a double unbind; target is cleared before anything else, so a repeated
        // call fails here instead of dereferencing the nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected even if the activity object
        // outlives its layout.
        target.tab_office_rb = null;
        target.tab_shops_rb = null;
        target.tab_workshops_rb = null;
        target.tab_countryside_rb = null;
        target.tab_development_rb = null;
        target.send_code_tv = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_details = null;
        target.et_code = null;
        target.back_iv = null;

        // Removing each listener releases the anonymous listener, which captures target, from its
        // view.
        tabOfficeRbView.setOnClickListener(null);
        tabOfficeRbView = null;
        tabShopsRbView.setOnClickListener(null);
        tabShopsRbView = null;
        tabWorkshopsRbView.setOnClickListener(null);
        tabWorkshopsRbView = null;
        tabCountrysideRbView.setOnClickListener(null);
        tabCountrysideRbView = null;
        tabDevelopmentRbView.setOnClickListener(null);
        tabDevelopmentRbView = null;
        sendCodeTvView.setOnClickListener(null);
        sendCodeTvView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
        submitTvView.setOnClickListener(null);
        submitTvView = null;
    }
}
