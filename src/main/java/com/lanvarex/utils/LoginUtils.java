/*
 * Validates form input. The empty-text check and the ID card check show a short toast themselves
 * when they fail, so callers only need to branch on the returned boolean.
 */
package com.lanvarex.utils;

import android.text.TextUtils;

import com.lanvarex.http.util.ToastUtil;

/**
 * @Description: 判断是否手机号码
 */
public class LoginUtils {
    public static boolean isMobile(String isNo) {
        if (TextUtils.isEmpty(isNo)) {
            return false;
        }
        // The whole string must be a 1 followed by exactly ten digits: "12345678901" passes, while
        // a leading "+86" or any non-digit fails.
        String expression = "[1]\\d{10}";
        return isNo.matches(expression);
    }

    /**判断空文本*/
    public static boolean isEmptyText(String isText ,String toast) {
        if (TextUtils.isEmpty(isText)) {
            ToastUtil.showShortToast(toast);
            return true;
        } else {
            return false;
        }
    }
    /**判断身份证格式  是否为18位*/
    public static boolean isIdentity(String str) {
        // Only the length is checked, so any 18 characters pass, and a null argument throws.
        if (str.length() != 18) {
            ToastUtil.showShortToast("请填写正确身份证信息");
            return false;
        } else {
            return true;
        }
    }
}
