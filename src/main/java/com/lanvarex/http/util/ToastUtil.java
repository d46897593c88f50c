/*
 * Shows short or long messages through one lazily created SelfToast bound to the application
 * context, so every call reuses the same toast object.
 */
package com.lanvarex.http.util;

import android.widget.Toast;

import com.lanvarex.app.LanvaRexApplication;

public class ToastUtil {
    /**
     * 单例
     */
    private static Toast mToast;

    /**
     * 弹出Toast
     *
     * @param text 显示的文本
     */
    public static void showShortToast(String text) {
        if (mToast == null) {
            mToast = new SelfToast(LanvaRexApplication.context);
        }
        mToast.setText(text);
        // Duration is set on every call because the shared toast keeps whatever the last call set,
        // such as LENGTH_LONG.
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void showShortToast(int text) {
        if (mToast == null) {
            mToast = new SelfToast(LanvaRexApplication.context);
        }
        // The int is a string resource id, resolved through the application context.
        mToast.setText(LanvaRexApplication.context.getResources().getString(text));
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * 弹出Toast，长弹出
     *
     * @param text 显示的文本
     */
    public static void showLongToast(String text) {
        if (mToast == null) {
            mToast = new SelfToast(LanvaRexApplication.context);
        }
        mToast.setText(text);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.show();
    }

}
