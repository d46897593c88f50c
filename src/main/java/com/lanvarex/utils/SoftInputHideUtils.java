/*
 * Hides the soft keyboard for the window that holds a given view.
 */
package com.lanvarex.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @Description: 隐藏软键盘
 */
public class SoftInputHideUtils {

    /**
     * 隐藏v所在窗口的软键盘
     */
    public static void hideSoftinput(View v, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view supplies only its window token, and flag 0 asks for the keyboard to hide
            // even if it was shown explicitly.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
