/*
 * Wraps an editor-action listener that treats the keyboard search action or an Enter key as a
 * submit: it hides the soft keyboard, then calls back the EditorActionListenerView. The listener
 * is built once in the constructor and must be fetched with returnOnEditorActionListener and set
 * on the text field.
 */
package com.lanvarex.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lanvarex.app.LanvaRexApplication;
import com.lanvarex.mvp.view.EditorActionListenerView;

public class SelfOnEditorActionListener {
    private TextView.OnEditorActionListener editorActionListener;

    public SelfOnEditorActionListener(EditorActionListenerView editorActionListenerView) {
        initListener(editorActionListenerView);
    }

    private void initListener(final EditorActionListenerView editorActionListenerView) {
        editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // keyEvent is null for IME actions, so it is checked before reading its key code.
                // An Enter press also returns true on key down, so the down event is consumed, and
                // the work runs once on key up.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 按键事件只在抬起时响应一次
                    if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_UP)
                        return true;
                    // The application context's input service is enough here, because hiding goes
                    // by the field's window token.
                    InputMethodManager imm = (InputMethodManager) LanvaRexApplication.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    editorActionListenerView.EditorActionListenerBack();
                    return true;
                }
                // Any other action returns false, so the default handling still applies.
                return false;
            }
        };
    }

    public TextView.OnEditorActionListener returnOnEditorActionListener() {
        return editorActionListener;
    }
}
