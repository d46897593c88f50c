/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.lanvarex.http.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密
 */
public class Md5 {

    /**
     * 加密码
     *
     * @param str 加密的字符串
     * @return 加密的字符串
     */
    static public String md5(String str) {
        // Null or empty input returns "" without hashing; a missing MD5 provider also yields "",
        // because the result is still empty when the exception is caught.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String resultStr = "";
        try {
            byte[] temp = str.getBytes();
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(temp);
            byte[] targets = messageDigest.digest();
            for (byte target : targets) {
                // Masking to 0..255 avoids negative hex for signed bytes, and single digits are
                // zero-padded: byte -1 gives "ff" and byte 10 gives "0a".
                int i = target & 0xff;
                String hexString = Integer.toHexString(i);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                resultStr += hexString;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return resultStr;
    }
}
