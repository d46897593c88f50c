/*
 * Keeps one shared loading dialog in a static field. getInstance builds it on demand with show and
 * dismiss listeners, and showProgressDialog shows it so that outside touches cannot close it.
 * dismissProgressDialog closes it and clears the field. The hint text is written into the layout's
 * content_tv on every show, after onCreate has set the layout.
 */
package com.lanvarex.http.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

/**
 * 地图加载圈
 */
public class ProgressDialogMapUtil extends ProgressDialog {

    private static ProgressDialogMapUtil mCkcProgressDialog;
    /**
     * Holds the text view of the most recently shown dialog, looked up in onShow.
     */
    private static TextView content_tv;

    public ProgressDialogMapUtil(Context context) {
        super(context, R.style.map_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_map);
    }

    public static ProgressDialogMapUtil getInstance(Context context) {
        return getInstance(context, context.getResources().getString(R.string.map_load_hint));
    }

    /**
     * An existing dialog is returned as is unless its activity is finishing, so context and
     * content only take effect when it is created.
     */
    public static ProgressDialogMapUtil getInstance(Context context, final String content) {
        if (mCkcProgressDialog != null && mCkcProgressDialog.getOwnerActivity() != null
                && mCkcProgressDialog.getOwnerActivity().isFinishing()) {
            mCkcProgressDialog = null;
        }
        if (mCkcProgressDialog == null) {
            mCkcProgressDialog = new ProgressDialogMapUtil(context);

            mCkcProgressDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // The view is looked up at show time because the layout is only set in
                    // onCreate; an empty content falls back to the default hint.
                    content_tv = (TextView) mCkcProgressDialog.getWindow().
                            getDecorView().findViewById(R.id.content_tv);
                    if (TextUtils.isEmpty(content)) {
                        content_tv.setText(R.string.map_load_hint);
                    } else {
                        content_tv.setText(content);
                    }
                }
            });
            mCkcProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Only the tracked dialog clears the field, so dismissing an older dialog
                    // cannot drop a newer one that replaced it.
                    if (mCkcProgressDialog == dialog) {
                        mCkcProgressDialog.dismiss();
                        mCkcProgressDialog = null;
                    }
                }
            });
        }
        return mCkcProgressDialog;
    }

    public static void showProgressDialog(Context context) {
        if (context != null) {
            mCkcProgressDialog = ProgressDialogMapUtil.getInstance(context);
            // This is reapplied on every show, including on a reused dialog.
            mCkcProgressDialog.setCanceledOnTouchOutside(false);
            mCkcProgressDialog.show();
        }
    }

    public static void dismissProgressDialog() {
        if (mCkcProgressDialog != null) {
            mCkcProgressDialog.dismiss();
            // The field is cleared here rather than left to the dismiss listener, so the next
            // getInstance builds a fresh dialog.
            mCkcProgressDialog = null;
        }
    }
}
