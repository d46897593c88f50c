/*
 * Asks the user for a name in a ClearableEditText and hands it to a listener. Confirm with an
 * empty field shows a toast and reports nothing. Neither button dismisses the dialog, so the
 * listener, which must be set before either button is tapped, decides when to close.
 */
package com.lanvarex.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import cn.changxin.lanvarex.R;

import com.lanvarex.http.util.ToastUtil;
import com.lanvarex.widget.ClearableEditText;

public class SelfEditRxDialog extends AlertDialog {

    private Button sure_bt,cancel_bt;
    private ClearableEditText content_edit_et;
    private OnClickLisenter onClickLisenter;

    public SelfEditRxDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_view);
        sure_bt = (Button) findViewById(R.id.sure_bt);
        cancel_bt = (Button) findViewById(R.id.cancel_bt);
        content_edit_et = (ClearableEditText) findViewById(R.id.content_edit_et);

        // An AlertDialog whose content is set in onCreate keeps these flags, which stop the soft
        // keyboard from showing for the text field. Clearing them lets the input method open.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        sure_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only empty text is rejected. Whitespace-only input passes TextUtils.isEmpty and
                // reaches the listener.
                if(TextUtils.isEmpty(content_edit_et.getText().toString())){
                    ToastUtil.showShortToast("请输入模板名称");
                    return;
                }
                // The dialog stays open after reporting, and closing it is left to the listener.
                onClickLisenter.OnSureLisenter(content_edit_et.getText().toString());
            }
        });
        cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLisenter.OnCancelLisenter();
            }
        });

    }

    public void setOnClickLisenter(OnClickLisenter onClickLisenter) {
        this.onClickLisenter = onClickLisenter;
    }

    public interface OnClickLisenter {
        void OnSureLisenter(String content);

        void OnCancelLisenter();
    }
}
