/*
 * Drives one ProgressDialog from messages posted to this Handler. The implicit no-argument Handler
 * constructor binds it to the looper of the thread that creates it, so messages run on that
 * thread. The constructor wires the dialog's cancel callback to the listener before any message
 * arrives.
 */
package com.lanvarex.http.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * Shows (message 1) and dismisses (message 2) a subscriber's progress dialog; cancelling the
 * dialog tells the subscriber, which unsubscribes.
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private ProgressDialog dialog;

    public ProgressDialogHandler(Context context, final ProgressCancelListener listener, ProgressDialog dialog, boolean cancelable) {
        this.dialog = dialog;
        // With cancelable false the back key cannot cancel the dialog, so the listener is not
        // reached that way.
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                listener.onCancelProgress();
            }
        });
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value matches no case and is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                // The isShowing guards make a repeated show or dismiss message do nothing.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                break;
            case DISMISS_PROGRESS_DIALOG:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
