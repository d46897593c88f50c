/*
 * Reuses RxDialogSureCancel with its own layout. The constructor replaces the base content with
 * mysimpledialog and binds the buttons and texts, and each overridden setter targets these views
 * instead of the base class's. setGoneCancel hides or shows the cancel button and its divider
 * together, turning the dialog into a single-button alert.
 */
package com.lanvarex.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

public class SelfRxDialog extends RxDialogSureCancel {
    private Button yes;//确定按钮
    private Button no;//取消按钮
    private TextView titleTv;//消息标题文本
    private TextView messageTv;//消息提示文本
    private View line_center;//中间线

    public SelfRxDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        // setContentView runs inside the constructor, so every view is bound before any setter can
        // be called.
        setContentView(R.layout.mysimpledialog);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        // The title and message views are found by ids from the com.jaygoo.widget R class rather
        // than the app's own R.
        titleTv = (TextView) findViewById(com.jaygoo.widget.R.id.title);
        messageTv = (TextView) findViewById(com.jaygoo.widget.R.id.message);
        line_center = findViewById(R.id.line_center);
    }

    /**
     * The center line and the cancel button are toggled together, so hiding cancel leaves no
     * divider beside the lone confirm button.
     */
    public void setGoneCancel(boolean isGone) {
        if (isGone) {
            line_center.setVisibility(View.GONE);
            no.setVisibility(View.GONE);
        } else {
            line_center.setVisibility(View.VISIBLE);
            no.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(String str) {
        titleTv.setText(str);
    }

    @Override
    public void setContent(String str) {
        messageTv.setText(str);
    }

    @Override
    public void setSure(String str) {
        yes.setText(str);
    }

    @Override
    public void setCancel(String str) {
        no.setText(str);
    }

    @Override
    public void setSureListener(View.OnClickListener listener) {
        yes.setOnClickListener(listener);
    }

    @Override
    public void setCancelListener(View.OnClickListener listener) {
        no.setOnClickListener(listener);
    }

}
