/*
 * Shows a progress bar with a percentage label and cannot be dismissed by touching outside it;
 * callers push values through setProgress.
 */
package com.lanvarex.widget.dialog;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

public class ProgressBarDialog extends RxDialogSureCancel {
    private ProgressBar progress_bar;

    public ProgressBarDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_progress);
        progress_bar = findViewById(R.id.progress_bar);
        tvProgress = findViewById(R.id.tvProgress);
        setCanceledOnTouchOutside(false);
    }
    private TextView tvProgress;

    /**
     * The same value feeds the bar and the label, so 42 shows "42%" beside the bar.
     */
    public void setProgress(int progress) {
        progress_bar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }
}
