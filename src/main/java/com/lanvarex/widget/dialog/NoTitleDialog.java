/*
 * Supplies its own layout and overrides the base dialog's content, sure and cancel setters so they
 * write to this layout's message text and two buttons. The views are bound in the constructor, so
 * the setters can be called right after construction, before show.
 */
package com.lanvarex.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.changxin.lanvarex.R;

import com.vondear.rxtools.view.dialog.RxDialogSureCancel;

public class NoTitleDialog extends RxDialogSureCancel {
    private Button yes;//确定按钮
    private Button no;//取消按钮
    private TextView messageTv;//消息提示文本

    public NoTitleDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_no_title);
        yes = (Button) findViewById(R.id.yes);
        no = (Button) findViewById(R.id.no);
        messageTv = (TextView) findViewById(com.jaygoo.widget.R.id.message);
    }

    @Override
    public void setContent(String content) {
        messageTv.setText(content);
    }

    @Override
    public void setSure(String sure) {
        yes.setText(sure);
    }

    @Override
    public void setCancel(String cancel) {
        no.setText(cancel);
    }

    /**
     * Only sets the click handler; the dialog does not dismiss itself, so the listener has to.
     */
    @Override
    public void setSureListener(View.OnClickListener listener) {
        yes.setOnClickListener(listener);
    }

    @Override
    public void setCancelListener(View.OnClickListener listener) {
       no.setOnClickListener(listener);
    }

}
